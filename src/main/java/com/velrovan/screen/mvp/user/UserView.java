/*
 * Receives user lists, or a failure message, from UserPresenter's three list requests.
 */
package com.velrovan.screen.mvp.user;

import com.app.core.base.BaseView;

import com.miriria.base_self_innovate.model.vo.UserVo;

import java.util.List;

public interface UserView extends BaseView {

    void getListSuccess(List<UserVo> userVoList);

    void getListFailed(String msg);
}
