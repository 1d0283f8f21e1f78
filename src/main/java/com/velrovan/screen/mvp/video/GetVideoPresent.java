/*
 * Fetches one page of videos and passes the parsed VideoListResponse list, or the failure message,
 * to the GetVideoView given at construction. Unlike the other presenters, its begin and end hooks
 * and its start and stop methods do nothing, so the view gets no loading signals from here.
 */
package com.velrovan.screen.mvp.video;

import com.app.core.base.BasePresenter;
import com.app.core.util.JsonUtils;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.video.VideoListResponse;
import com.velrovan.screen.network.NetWorkRequest;

import java.util.List;

public class GetVideoPresent implements BasePresenter {

    public GetVideoView getVideoView;

    public GetVideoPresent(GetVideoView getVideoView) {
        this.getVideoView = getVideoView;
    }

    public void getVideo(int page) {
        NetWorkCallBack callBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The response data is parsed as a JSON array of VideoListResponse before it
                // reaches the view.
                List<VideoListResponse> videoListResponseList = JsonUtils.fromJsonList(result.getData(), VideoListResponse.class);
                getVideoView.getVideoSuccess(videoListResponseList);
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                getVideoView.getVideoFailed(msg);
            }
        });
        NetWorkRequest.getVideo(page, callBack);
    }

    public void start() {

    }

    public void stop() {

    }
}
