package com.yy.common.util;

import com.app.core.util.JsonUtils;
import com.base.core.util.AppDataCache;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.vo.ConfigVo;
import com.miriria.base_self_innovate.model.vo.ToolUpVo;
import com.yy.base.base_network.request.NetWorkRequest;

/** The settings of the config that the app last loaded. */
public class ConfigManager {

    private static final ConfigManager instance = new ConfigManager();

    public static ConfigManager getInstance() {
        return instance;
    }

    public ConfigVo getConfigVo() {
        return AppDataCache.getConfigResponse().getConfigVo();
    }

    public ToolUpVo getToolUpVo() {
        return AppDataCache.getConfigResponse().getToolUpVo();
    }

    /** Loads the config again and keeps it. */
    public static void refresh() {
        NetWorkRequest.loadConfigData(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onFail(NetWordResult response, String Msg) {
            }

            @Override
            public void onSuccess(NetWordResult response) {
                AppDataCache.saveConfigResponse(JsonUtils.fromJson(response.getData(), ConfigResponse.class));
            }
        }));
    }
}
