package common.module.core.manager;

/** The shortcut that the download screen prepared: its tool type, file and tail id. */
public class ShortcutHelper {

    private static final ShortcutHelper instance = new ShortcutHelper();

    private int type;
    private String filePath;
    private long tailId;

    public static ShortcutHelper getInstance() {
        return instance;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getTailId() {
        return tailId;
    }

    public void setTailId(long tailId) {
        this.tailId = tailId;
    }
}
