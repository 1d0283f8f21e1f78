/*
 * Builds an ffmpeg command from the bundled binary, "-y" and the caller's arguments, then runs it
 * as a child process on a thread named ffmpeg and reads its merged output line by line. Each time=
 * stamp in the output becomes a progress call in milliseconds, and the whole output is kept as a
 * log. The exit code picks success, with the last argument as the output path, or failure with the
 * log. All callback calls are posted to the main looper, so they arrive in the order they were
 * made.
 */
package com.transcode.ffmpeg.task;

import android.os.Handler;
import android.os.Looper;

import org.bytedeco.javacpp.Loader;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs the ffmpeg program on a worker thread with the given arguments, and reports its start, the
 * time it has reached (read from its "time=" lines), and its end to the callback on the main
 * thread.
 */
public class FFmpegTask {

    /**
     * Matches ffmpeg's time=HH:MM:SS.xx stamps, capturing hours, minutes, seconds and hundredths.
     */
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+)\\.(\\d+)");
    private final Handler main = new Handler(Looper.getMainLooper());
    private FFmpegCallback callback;

    /** The path of a program of the served ffmpeg package, "ffmpeg" or "ffprobe". */
    public static String program(String name) {
        try {
            // Loader.load on the named class gives the path of the executable it prepares.
            return Loader.load(Class.forName("org.bytedeco.ffmpeg." + name));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public FFmpegTask setCallback(FFmpegCallback callback) {
        this.callback = callback;
        return this;
    }

    public void execute(String[] args) {
        // callback is read here at once, so setCallback must come before execute or this throws.
        // Posting first also keeps onStart ahead of every later post.
        main.post(callback::onStart);
        new Thread(() -> {
            StringBuilder log = new StringBuilder();
            int exit;
            try {
                List<String> command = new ArrayList<>();
                command.add(program("ffmpeg"));
                // -y lets ffmpeg overwrite an existing output file instead of asking on its input.
                command.add("-y");
                command.addAll(Arrays.asList(args));
                // ffmpeg writes its progress to stderr, so merging stderr into stdout lets one
                // reader see the time= lines and drain both streams.
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    for (String line; (line = out.readLine()) != null; ) {
                        log.append(line).append('\n');
                        Matcher time = TIME.matcher(line);
                        while (time.find()) {
                            // For example, time=00:01:02.50 gives ((0*60+1)*60+2)*1000+50*10 =
                            // 62500 ms.
                            int ms = ((Integer.parseInt(time.group(1)) * 60 + Integer.parseInt(time.group(2))) * 60
                                    + Integer.parseInt(time.group(3))) * 1000 + Integer.parseInt(time.group(4)) * 10;
                            main.post(() -> callback.onProgress(ms));
                        }
                    }
                }
                // waitFor comes after the output has ended, so the exit code is read once the
                // process has closed its output.
                exit = process.waitFor();
            } catch (Exception e) {
                log.append(e);
                // A failure to start or read counts like a nonzero exit and is reported with the
                // exception appended to the log.
                exit = -1;
            }
            if (exit == 0) {
                main.post(() -> callback.onSuccess(args[args.length - 1]));
            } else {
                main.post(() -> callback.onFailure(log.toString()));
            }
        }, "ffmpeg").start();
    }
}
