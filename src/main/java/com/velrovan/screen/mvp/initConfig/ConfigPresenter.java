/*
 * Builds the request parameters for initial config loading from device and package info, sends
 * them, and reports the parsed ConfigResponse or a failure message to the view. The request's
 * begin and end map to the view's onBegin and onFinish, which start and stop also call. A unique
 * id from the config response already held in AppDataCache is included when it is nonzero.
 */
package com.velrovan.screen.mvp.initConfig;

import com.app.core.base.BasePresenter;
import com.app.core.util.JsonUtils;
import com.base.core.util.AppDataCache;
import com.sdk.core.utils.ChannelUtils;
import com.sdk.core.utils.DeviceUtils;
import com.sdk.core.utils.OsType;
import com.sdk.core.utils.PackageUtils;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.velrovan.screen.network.NetWorkRequest;

import java.util.HashMap;
import java.util.Map;

public class ConfigPresenter implements BasePresenter {

    public ConfigView configView;

    public ConfigPresenter(ConfigView configView) {
        this.configView = configView;
    }

    public void getConfigData() {
        String appChannel = ChannelUtils.getChannel(BaseApplication.getContext());
        byte os = OsType.ANDROID.getValue();
        String appVersion = PackageUtils.getVersionName(BaseApplication.getContext());
        String deviceId = DeviceUtils.getDeviceId(BaseApplication.getContext());
        // Zero means no id. It stays zero unless the cached config, its init data and a nonzero
        // unique id are all present, so with nothing cached the uniqueId key is left out.
        long uid = 0;
        if (AppDataCache.getConfigResponse() != null && AppDataCache.getConfigResponse().getInitDataVo() != null && AppDataCache.getConfigResponse().getInitDataVo().getUniqueId() != 0) {
            uid = AppDataCache.getConfigResponse().getInitDataVo().getUniqueId();
        }
        String packName = PackageUtils.getPackageName(BaseApplication.getContext());
        String appName = PackageUtils.getAppName(BaseApplication.getContext());
        // Because this is a HashMap, parameter order carries no meaning, and each key is put only
        // once.
        Map<String, String> parameters = new HashMap<>();
        parameters.put("packName", packName);
        parameters.put("appVersion", appVersion);
        parameters.put("appChannel", appChannel);
        parameters.put("mingcheng", appName);
        // String concatenation sends the byte as its decimal text.
        parameters.put("os", "" + os);
        if (uid != 0) {
            parameters.put("uniqueId", "" + uid);
        }
        // The device id is sent under the key mac.
        parameters.put("mac", deviceId);

        NetWorkRequest.loadConfigData(parameters, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {

            @Override
            public void onBegin() {
                configView.onBegin();
            }

            @Override
            public void onFail(NetWordResult response, String msg) {
                //加载失败
                configView.getDataFailed(msg);
            }

            @Override
            public void onSuccess(NetWordResult response) {
                //加载成功
                ConfigResponse configInfo = JsonUtils.fromJson(response.getData(), ConfigResponse.class);
                configView.getDataSuccess(configInfo);
            }

            @Override
            public void onEnd() {
                configView.onFinish();
            }

        }));

    }

    @Override
    public void start() {
        configView.onBegin();
    }
    
    @Override
    public void stop() {
        configView.onFinish();
    }
}
