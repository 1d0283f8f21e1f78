/*
 * Wraps one VideoVo, which is null if the entry lacks it.
 */
package com.miriria.base_self_innovate.model.video;

/** One entry of the video list from /v1/svc/video. */
public class VideoListResponse {

    private VideoVo videoVo;

    public VideoVo getVideoVo() {
        return videoVo;
    }
}
