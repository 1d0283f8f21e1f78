/*
 * Sends user feedback through the network layer and reports the result to the view given at
 * construction. The begin and end callbacks and the start and stop hooks are all empty, so the
 * view gets no loading signal and hears only success or failure.
 */
package com.velrovan.screen.mvp.feedback;

import com.app.core.base.BasePresenter;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.velrovan.screen.network.NetWorkRequest;

public class FeedbackPresenter implements BasePresenter {

    /**
     * The callbacks read this field when they run, so the view held at response time is the one
     * notified.
     */
    public FeedbackView feedbackView;

    public FeedbackPresenter(FeedbackView feedbackView) {
        this.feedbackView = feedbackView;
    }

    /**
     * Contact and content are sent exactly as given, with no local check for empty text. Success
     * calls onFeedBack and failure passes msg to showError.
     */
    public void feedBack(String contact, String content) {
        NetWorkRequest.feedback(contact, content, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onFail(NetWordResult response, String msg) {
                feedbackView.showError(msg);
            }

            @Override
            public void onSuccess(NetWordResult response) {
                feedbackView.onFeedBack();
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
