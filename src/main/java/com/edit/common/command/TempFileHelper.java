package com.edit.common.command;

import com.miriria.base_self_innovate.base_.BaseApplication;

import java.io.File;

/** Where edited videos are written, and the ffmpeg arguments of the edits. */
public class TempFileHelper {

    /** A new file in the app's video_edit folder. */
    public static String createOutputPath() {
        File dir = new File(BaseApplication.getContext().getFilesDir(), "video_edit");
        dir.mkdirs();
        return new File(dir, "edit_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }

    /** Keeps start to end, in seconds, of input. */
    public static String[] buildCutCommand(String input, String output, long start, long end) {
        return new String[]{"-ss", "" + start, "-i", input, "-t", "" + (end - start), "-c:v", "mpeg4", "-q:v", "5", "-c:a", "aac", output};
    }

    /** Plays input at speed times its pace: sound and picture alike. */
    public static String[] buildSpeedCommand(String input, String output, float speed) {
        return new String[]{"-i", input, "-filter:v", "setpts=PTS/" + speed, "-filter:a", "atempo=" + speed, "-c:v", "mpeg4", "-q:v", "5", output};
    }
}
