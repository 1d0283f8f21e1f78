package com.velrovan.screen.mvp.feedback;

import c.g.a.a.a_2;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.velrovan.screen.network.NetWorkRequest;

public class FeedbackPresenter implements a_2 {

    public FeedbackView feedbackView;

    public FeedbackPresenter(FeedbackView feedbackView) {
        this.feedbackView = feedbackView;
    }

    /**
     * Contact and content are sent exactly as given, with no local check for empty text. Success
     * calls onFeedBakc and failure passes Msg to a.
     */
    public void feedBack(String contact, String content) {
        NetWorkRequest.feedback(contact, content, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onFail(NetWordResult response, String Msg) {
                feedbackView.a(Msg);
            }

            @Override
            public void onSuccess(NetWordResult response) {
                feedbackView.onFeedBakc();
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
