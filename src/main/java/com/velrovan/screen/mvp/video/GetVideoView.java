/*
 * Receives a parsed page of videos or a failure message from GetVideoPresent's single request.
 */
package com.velrovan.screen.mvp.video;

import com.app.core.base.BaseView;

import com.miriria.base_self_innovate.model.video.VideoListResponse;

import java.util.List;

public interface GetVideoView extends BaseView {

    void getVideoSuccess(List<VideoListResponse> videoListResponseList);

    void getVideoFailed(String msg);

}
