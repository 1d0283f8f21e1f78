package com.base.account.login.mvp;

import com.app.core.base.BaseView;
import com.miriria.base_self_innovate.model.LoginResponse;

public interface LoginView extends BaseView {
    void onLoginSuccess(LoginResponse loginResponse);
}
