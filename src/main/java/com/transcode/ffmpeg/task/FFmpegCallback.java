/*
 * Receives an FFmpegTask's start, its progress in milliseconds, and then either the output path or
 * the error log; FFmpegTask posts every call to the main looper.
 */
package com.transcode.ffmpeg.task;

/** What an FFmpegTask reports, on the main thread. */
public interface FFmpegCallback {
    void onStart();

    /** How far the output has got, in milliseconds of video. */
    void onProgress(Integer time);

    /** Done; videoPath is the output file, the command's last argument. */
    void onSuccess(String videoPath);

    void onFailure(String errorMsg);
}
