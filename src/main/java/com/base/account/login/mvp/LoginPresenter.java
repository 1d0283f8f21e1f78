package com.base.account.login.mvp;

import com.app.core.base.BasePresenter;
import com.app.core.util.JsonUtils;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.yy.base.base_network.request.NetWorkRequest;

/** Logs a known user in again by id, for a new token. */
public class LoginPresenter implements BasePresenter {

    public LoginView loginView;

    public LoginPresenter(LoginView loginView) {
        this.loginView = loginView;
    }

    public void login(long userId) {
        NetWorkRequest.autoLogin(userId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                loginView.onBegin();
            }

            @Override
            public void onFail(NetWordResult response, String Msg) {
                loginView.showError(Msg);
            }

            @Override
            public void onSuccess(NetWordResult response) {
                loginView.onLoginSuccess(JsonUtils.fromJson(response.getData(), LoginResponse.class));
            }

            @Override
            public void onEnd() {
                loginView.onFinish();
            }
        }));
    }

    @Override
    public void start() {
        loginView.onBegin();
    }

    @Override
    public void stop() {
        loginView.onFinish();
    }
}
