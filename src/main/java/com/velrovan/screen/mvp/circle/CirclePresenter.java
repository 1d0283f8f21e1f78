/*
 * Loads a page of circle list entries for a view. getCircleList passes its four integers unchanged
 * to the network request. On success the response data is parsed as a JSON list of
 * CircleListRespone and handed to getCircleSuccess, and on failure the response's message goes to
 * getCircleFailed. The begin and end callbacks and the lifecycle hooks are empty.
 */
package com.velrovan.screen.mvp.circle;

import com.app.core.base.BasePresenter;
import com.app.core.util.JsonUtils;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.CircleListRespone;
import com.velrovan.screen.network.NetWorkRequest;

import java.util.List;

public class CirclePresenter implements BasePresenter {

    public CircleView circleView;

    public CirclePresenter(CircleView circleView) {
        this.circleView = circleView;
    }

    public void getCircleList(int currentPage, int pageSize, int type, int circleType) {
        NetWorkRequest.getCircleList(currentPage, pageSize, type, circleType, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }
            @Override
            public void onFail(NetWordResult response, String msg) {
                //加载失败
                circleView.getCircleFailed(response.getMessage());
            }

            @Override
            public void onSuccess(NetWordResult response) {
                //加载成功
                List<CircleListRespone> list = JsonUtils.fromJsonList(response.getData(), CircleListRespone.class);
                circleView.getCircleSuccess(list);
            }

            @Override
            public void onEnd() {
            }

        }));

    }

    @Override
    public void start() {
    }
    @Override
    public void stop() {
    }

}
