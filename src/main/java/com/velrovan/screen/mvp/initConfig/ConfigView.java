package com.velrovan.screen.mvp.initConfig;

import c.g.a.a.b_2;

import com.miriria.base_self_innovate.model.ConfigResponse;

/**
 * Result callbacks for config loading. onBegin and onFinish come from the inherited b_2.
 */
public interface ConfigView extends b_2{

    public void getDataSuccess(ConfigResponse configResponse);

    public void getDataFailed(String msg);
}
