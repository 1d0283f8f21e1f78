package com.velrovan.screen.mvp.getUserInfo;

import c.g.a.a.b_2;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

/**
 * GetUserInfoPresenter calls one of these from each success or failure callback.
 */
public interface GetUserInfoView extends b_2 {

    /**
     * 获取用户信息成功
     */
    public void getUserInfoSuccess(UserDetailResponse response);

    /**
     * 获取用户信息失败
     */
    public void getUserInfoFailed(String msg);
}
