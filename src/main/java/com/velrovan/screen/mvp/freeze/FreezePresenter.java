/*
 * Looks up a user's details for a view and drives its loading state. getUser forwards onBegin and
 * onEnd to the view's onBegin and onFinish, and start and stop call the same two methods. A
 * success callback yields data only for codes 0 and 1000, which is parsed into UserDetailResponse.
 * Any other code, and any failure, reaches getUserFreezeFailed with a message.
 */
package com.velrovan.screen.mvp.freeze;

import com.app.core.base.BasePresenter;
import com.app.core.util.JsonUtils;
import com.app.core.util.LogUtils;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.velrovan.screen.network.NetWorkRequest;

public class FreezePresenter implements BasePresenter {

    public FreezeView freezeView;

    public FreezePresenter(FreezeView freezeView) {
        this.freezeView = freezeView;
    }

    public void getUser(long userId, long uniqueId) {
        NetWorkRequest.getUserInfo(userId, uniqueId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                freezeView.onBegin();
            }

            @Override
            public void onFail(NetWordResult response, String msg) {
                //加载失败
                LogUtils.i("getUser  fail:" + JsonUtils.toJson(response));
                freezeView.getUserFreezeFailed(msg);
            }

            @Override
            public void onSuccess(NetWordResult response) {
                //加载成功
                if (response.getCode() == 0 || response.getCode() == 1000) {
                    LogUtils.i("getUser  success:" + JsonUtils.toJson(response));
                    UserDetailResponse userDetailResponse = JsonUtils.fromJson(response.getData(), UserDetailResponse.class);
                    freezeView.getUserFreezeSucc(userDetailResponse);
                } else {
                    LogUtils.i("getUser  fail:" + JsonUtils.toJson(response));
                    // This path has no msg argument, so the message comes from the response
                    // itself.
                    freezeView.getUserFreezeFailed(response.getMessage());
                }
            }

            @Override
            public void onEnd() {
                freezeView.onFinish();
            }

        }));
    }

    @Override
    public void start() {
        freezeView.onBegin();
    }

    @Override
    public void stop() {
        freezeView.onFinish();
    }
}
