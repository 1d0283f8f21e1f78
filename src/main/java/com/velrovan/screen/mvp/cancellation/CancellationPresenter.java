/*
 * Connects the view to the cancellation network call. The presenter keeps the view passed at
 * construction and, when cancellation is called, forwards the request's outcome to it. Its start
 * and stop hooks are empty, so work begins only when cancellation is called.
 */
package com.velrovan.screen.mvp.cancellation;

import com.app.core.base.BasePresenter;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.velrovan.screen.network.NetWorkRequest;

public class CancellationPresenter implements BasePresenter {

    /**
     * The callbacks read this field when the response arrives, not when the request is sent, so
     * reassigning it in between changes which view hears the outcome.
     */
    public CancellationViews cancellationViews;

    public CancellationPresenter(CancellationViews cancellationViews) {
        this.cancellationViews = cancellationViews;
    }

    /**
     * Sends the cancellation request. The view hears only the outcome: showError on failure or
     * onCancellation on success, with nothing at begin or end.
     */
    public void cancellation() {
        NetWorkRequest.cancellation(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult response, String msg) {
                cancellationViews.showError(msg);
            }

            @Override
            public void onSuccess(NetWordResult response) {
                cancellationViews.onCancellation();
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onBegin() {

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
