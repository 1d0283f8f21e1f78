package com.velrovan.screen.mvp.initConfig;

import c.g.a.a.a_2;
import c.g.a.e.b_2;
import c.g.a.e.c_2;
import c.g.a.e.f_2;
import c.g.a.e.k;
import c.g.a.e.p;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.velrovan.screen.network.NetWorkRequest;

import java.util.HashMap;
import java.util.Map;

public class ConfigPresenter implements a_2 {

    public ConfigView configView;

    public ConfigPresenter(ConfigView configView) {
        this.configView = configView;
    }

    /**
     * Builds the config query from app and device details and posts it. The view gets onBegin and
     * onFinish around the request.
     */
    public void getConfigData() {
        String appChannel = p.a(BaseApplication.d());
        byte os = k.ANDROID.a();
        p.a();
        String appVersion = c_2.c(BaseApplication.d());
        String deviceId = p.b(BaseApplication.d());
        // uid stays 0 unless the cached init data exists and holds a nonzero unique id. The null
        // checks stop the chained calls from failing before init data is present.
        long uid = 0;
        if (b_2.a() != null && b_2.a().getInitDataVo() != null && b_2.a().getInitDataVo().getUniqueId() != 0) {
            uid = b_2.a().getInitDataVo().getUniqueId();
        }
        String packName = c_2.b(BaseApplication.d());
        String mingcheng = c_2.a(BaseApplication.d());
        Map<String, String> paramaters = new HashMap<>();
        paramaters.put("packName", packName);
        paramaters.put("appVersion", appVersion);
        paramaters.put("appChannel", appChannel);
        paramaters.put("mingcheng", mingcheng);
        // The byte is sent as its decimal text, so a byte 3 becomes "3".
        paramaters.put("os", "" + os);
        // With uid 0 the uniqueId key is left out entirely rather than sent as "0".
        if (uid != 0) {
            paramaters.put("uniqueId", "" + uid);
        }
        paramaters.put("mac", deviceId);

        NetWorkRequest.loadConfigData(paramaters, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {

            @Override
            public void onBegin() {
                configView.onBegin();
            }

            @Override
            public void onFail(NetWordResult response, String Msg) {
                //加载失败
                configView.getDataFailed(Msg);
            }

            @Override
            public void onSuccess(NetWordResult response) {
                //加载成功
                ConfigResponse configInfo = f_2.a(response.getData(), ConfigResponse.class);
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
