package common.file.core.util;

import java.io.File;

/** What the app keeps of a downloaded file. */
public class FileInfoUtils {

    /** The file's details, or null when there is no such file or it is empty. */
    public static FileInfo parse(File file) {
        if (file == null || !file.isFile() || file.length() == 0) {
            return null;
        }
        return new FileInfo(file.getAbsolutePath());
    }

    public static class FileInfo {
        private final String filePath;

        FileInfo(String filePath) {
            this.filePath = filePath;
        }

        public String getFilePath() {
            return filePath;
        }
    }
}
