/*
 * Adapts an RxJava Subscriber to a plain callback: onStart maps to onBegin, each reply is sorted
 * into onSuccess or onFail by its code, and both completion and error end with onEnd. Each call of
 * getNetWorkSubscriber makes a new subscriber, and all of them feed the same BaseCallBack.
 */
package com.miriria.base_self_innovate.base_network;

import rx.Subscriber;

/**
 * Turns a request's stream into the four callbacks of BaseCallBack. A reply whose code is 0 or 1000
 * is a success; any other code, and a failed request, go to onFail with the message to show.
 */
public class NetWorkCallBack {

    public interface BaseCallBack {
        void onBegin();

        void onEnd();

        void onFail(NetWordResult response, String Msg);

        void onSuccess(NetWordResult response);
    }

    private final BaseCallBack callBack;

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    public Subscriber<NetWordResult> getNetWorkSubscriber() {
        return new Subscriber<NetWordResult>() {
            @Override
            public void onStart() {
                callBack.onBegin();
            }

            @Override
            public void onNext(NetWordResult result) {
                // A null reply, or a code such as 500, goes to onFail; only codes 0 and 1000 pass.
                if (result != null && (result.getCode() == 0 || result.getCode() == 1000)) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onFail(result, result == null ? "服务器无响应" : result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // There is no reply here, so onFail gets null. onEnd must follow because Rx ends a
                // stream with either onError or onCompleted, never both.
                callBack.onFail(null, "网络请求失败，请稍后重试");
                callBack.onEnd();
            }

            @Override
            public void onCompleted() {
                callBack.onEnd();
            }
        };
    }
}
