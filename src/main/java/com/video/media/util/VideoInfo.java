/*
 * Wraps a file path and asks VideoUtil for its duration on every call, with no caching.
 */
package com.video.media.util;

import com.media.core.util.VideoUtil;

/** Facts about one video file. */
public class VideoInfo {

    private final String path;

    public VideoInfo(String path) {
        this.path = path;
    }

    /** Its length in milliseconds, as text. */
    public String getDuration() {
        return String.valueOf(VideoUtil.getDuration(path));
    }
}
