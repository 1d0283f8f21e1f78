package com.velrovan.screen.mvp.freeze;

import com.app.core.base.BaseView;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

/**
 * Result callbacks for the user lookup. onBegin and onFinish come from the inherited BaseView.
 */
public interface FreezeView extends BaseView {

    public void getUserFreezeSucc(UserDetailResponse userDetailResponse);

    public void getUserFreezeFailed(String msg);

}
