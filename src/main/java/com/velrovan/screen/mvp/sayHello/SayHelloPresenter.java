/*
 * Drives the greeting request for a screen: sayHello wraps a callback that logs the result as
 * JSON, then reports success or the failure message to the SayHelloViews given at construction,
 * and hands it to NetWorkRequest.sayHello. The callback's begin and end hooks map to the view's
 * onBegin and onFinish, which start and stop also call directly.
 */
package com.velrovan.screen.mvp.sayHello;

import com.app.core.base.BasePresenter;
import com.app.core.util.JsonUtils;
import com.app.core.util.LogUtils;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.velrovan.screen.network.NetWorkRequest;

public class SayHelloPresenter implements BasePresenter {

    public SayHelloViews sayHelloViews;

    public SayHelloPresenter(SayHelloViews sayHelloViews) {
        this.sayHelloViews = sayHelloViews;
    }

    public void sayHello() {
        // The view is read from the field each time a callback runs, not captured, so reassigning
        // sayHelloViews redirects results of requests still in flight.
        NetWorkCallBack callBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                LogUtils.i("sayHello  success:" + JsonUtils.toJson(result));
                sayHelloViews.sayHelloSuccess();
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                LogUtils.i("sayHello  fail:" + JsonUtils.toJson(result));
                sayHelloViews.sayHelloFailed(msg);
            }

            @Override
            public void onBegin() {
                sayHelloViews.onBegin();
            }

            @Override
            public void onEnd() {
                sayHelloViews.onFinish();
            }
        });
        NetWorkRequest.sayHello(callBack);
    }

    public void start() {
        sayHelloViews.onBegin();
    }

    public void stop() {
        sayHelloViews.onFinish();
    }

}
