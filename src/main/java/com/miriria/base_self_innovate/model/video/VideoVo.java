/*
 * Holds a video's title, video address and cover address as the parser fills them; each is null
 * when the reply leaves it out.
 */
package com.miriria.base_self_innovate.model.video;

/** A video: its title, the address of the video and of its cover. */
public class VideoVo {

    private String title;
    private String videoUrl;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
