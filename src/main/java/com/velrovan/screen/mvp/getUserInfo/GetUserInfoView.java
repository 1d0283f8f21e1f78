/*
 * Callbacks through which GetUserInfoPresenter delivers the parsed user details or a failure
 * message to the view.
 */
package com.velrovan.screen.mvp.getUserInfo;

import com.app.core.base.BaseView;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

public interface GetUserInfoView extends BaseView {

    /**
     * 获取用户信息成功
     */
    public void getUserInfoSuccess(UserDetailResponse response);

    /**
     * 获取用户信息失败
     */
    public void getUserInfoFailed(String msg);
}
