package com.media.core.util;

import com.transcode.ffmpeg.task.FFmpegTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class VideoUtil {

    /** A video file's length in milliseconds, as ffprobe reads it; 0 when it cannot. */
    public static long getDuration(String path) {
        try {
            Process process = new ProcessBuilder(FFmpegTask.program("ffprobe"), "-v", "error",
                    "-show_entries", "format=duration", "-of", "csv=p=0", path).start();
            String seconds;
            try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                seconds = out.readLine();
            }
            process.waitFor();
            return seconds == null ? 0 : (long) (Double.parseDouble(seconds.trim()) * 1000);
        } catch (Exception e) {
            return 0;
        }
    }
}
