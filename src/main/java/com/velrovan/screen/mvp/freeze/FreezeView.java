package com.velrovan.screen.mvp.freeze;

import c.g.a.a.b_2;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

/**
 * Result callbacks for the user lookup. onBegin and onFinish come from the inherited b_2.
 */
public interface FreezeView extends b_2 {

    public void getUserFreezeSucc(UserDetailResponse userDetailResponse);

    public void getUserFreezeFailed(String msg);

}
