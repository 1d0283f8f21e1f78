/*
 * Adapts an RxJava subscriber to the four-method NewBaseCallBack. onStart maps to onBegin, onNext
 * to onSuccess and onCompleted to onEnd. Every error path calls onFail with a null response and
 * then onEnd. A BaseException with the login flag also opens the login route, and code 200000
 * opens the phone-verification route. When callBack is null, every event is ignored.
 */
package com.yy.base.base_network.new_net;

import com.yy.base.BaseApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.core.util.NetworkUtil;

public class NewNetWorkCallBack<T> {
    private NewBaseCallBack<T> callBack = null;
    /**
     * Created as a field initializer, so it exists before the constructor runs; it reads callBack
     * only when an event arrives, by which point the constructor has set it.
     */
    private NewNetWorkSubscriber<T> netWorkSubscriber = new NewNetWorkSubscriber<T>() {

        @Override
        public void onCompleted() {
            if (callBack != null) {
                callBack.onEnd();
            }
        }

        @Override
        public void onError(Throwable e) {
            // Any Throwable from the callbacks or from navigation is caught and printed, so
            // onError itself never throws.
            try {
                if (callBack == null) {
                    return;
                }
                if (e instanceof BaseException) {
                    BaseException baseException = (BaseException) e;
                    // Return early so the login case skips the code check below and does not
                    // report twice.
                    if (baseException.isLogin()) {

                        callBack.onFail(null, baseException.getMessage());
                        callBack.onEnd();
                        ARouter.getInstance().build("/module_login_register/login").navigation();
                        return;
                    }
                    // Opens phone verification but does not return; onFail and onEnd still follow.
                    if (baseException.getCode() ==200000){
                        ARouter.getInstance().build("/login_register/verifyPhone").navigation();
                    }
                    callBack.onFail(null, baseException.getMessage());
                    callBack.onEnd();
                } else {
                    // A non-BaseException gets its own message when the device is online, or the
                    // fixed "not connected" text otherwise.
                    if (NetworkUtil.isNetworkConnected(BaseApplication.getContext())) {
                        callBack.onFail(null, e.getMessage());
                    } else {
                        callBack.onFail(null, "网络未连接");
                    }
                    callBack.onEnd();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        @Override
        public void onNext(T t) {
            if (callBack != null) {
                callBack.onSuccess(t);
            }
        }

        @Override
        public void onStart() {

            if (callBack != null) {
                callBack.onBegin();
            }
        }
    };


    public NewNetWorkCallBack(NewBaseCallBack<T> callBack) {
        this.callBack = callBack;
    }

    public NewNetWorkSubscriber<T> getNetWorkSubscriber() {

        return netWorkSubscriber;
    }

    public interface NewBaseCallBack<T> {
        void onBegin();

        void onEnd();

        void onFail(T response, String msg);

        void onSuccess(T response);
    }
}
