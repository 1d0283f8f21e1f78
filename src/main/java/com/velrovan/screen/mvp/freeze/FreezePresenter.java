package com.velrovan.screen.mvp.freeze;

import c.g.a.a.a_2;
import c.g.a.e.f_2;
import c.g.a.e.h_2;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.velrovan.screen.network.NetWorkRequest;

public class FreezePresenter implements a_2 {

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
                h_2.a("getUser  fail:" + f_2.a(response));
                FreezePresenter.this.FreezeView.getUserFreezeFailed(Msg);
            }

            @Override
            public void onSuccess(NetWordResult response) {
                //加载成功
                if (response.getCode() == 0 || response.getCode() == 1000) {
                    h_2.a("getUser  success:" + f_2.a(response));
                    UserDetailResponse userDetailResponse = f_2.a(response.getData(), UserDetailResponse.class);
                    FreezePresenter.this.FreezeView.getUserFreezeSucc(userDetailResponse);
                } else {
                    h_2.a("getUser  fail:" + f_2.a(response));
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
