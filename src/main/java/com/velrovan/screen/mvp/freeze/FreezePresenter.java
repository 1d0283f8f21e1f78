package com.velrovan.screen.mvp.freeze;

import com.app.core.base.BasePresenter;
import com.app.core.util.JsonUtils;
import com.app.core.util.LogUtils;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.velrovan.screen.network.NetWorkRequest;

public class FreezePresenter implements BasePresenter {

    public FreezeView FreezeView;

    public FreezePresenter(FreezeView freezeView) {
        this.FreezeView = freezeView;
    }

    /**
     * Each request brackets its result between onBegin and onFinish on the view, so loading state
     * is shown and then cleared.
     */
    public void getUser(long userId, long uniqueId) {
        NetWorkRequest.getUserInfo(userId, uniqueId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                FreezePresenter.this.FreezeView.onBegin();
            }

            @Override
            public void onFail(NetWordResult response, String Msg) {
                //加载失败
                LogUtils.i("getUser  fail:" + JsonUtils.toJson(response));
                FreezePresenter.this.FreezeView.getUserFreezeFailed(Msg);
            }

            @Override
            public void onSuccess(NetWordResult response) {
                //加载成功
                if (response.getCode() == 0 || response.getCode() == 1000) {
                    LogUtils.i("getUser  success:" + JsonUtils.toJson(response));
                    UserDetailResponse userDetailResponse = JsonUtils.fromJson(response.getData(), UserDetailResponse.class);
                    FreezePresenter.this.FreezeView.getUserFreezeSucc(userDetailResponse);
                } else {
                    LogUtils.i("getUser  fail:" + JsonUtils.toJson(response));
                    FreezePresenter.this.FreezeView.getUserFreezeFailed(response.getMessage());
                }
            }

            @Override
            public void onEnd() {
                FreezePresenter.this.FreezeView.onFinish();
            }

        }));
    }

    /**
     * start and stop only switch the view's begin and finish state. They send no request.
     */
    @Override
    public void start() {
        this.FreezeView.onBegin();
    }

    @Override
    public void stop() {
        this.FreezeView.onFinish();
    }
}
