package com.velrovan.screen.mvp.initConfig;

import com.app.core.base.BaseView;

import com.miriria.base_self_innovate.model.ConfigResponse;

/**
 * Result callbacks for config loading. onBegin and onFinish come from the inherited BaseView.
 */
public interface ConfigView extends BaseView{

    public void getDataSuccess(ConfigResponse configResponse);

    public void getDataFailed(String msg);
}
