/*
 * Fetches a user's details for a view and reports either the parsed UserDetailResponse or a
 * failure message. A success callback is taken as data only with code 1000. Other codes come back
 * as failures carrying the response's message, while transport failures carry the callback's msg.
 * No loading state is signalled, because begin, end, start and stop are empty.
 */
package com.velrovan.screen.mvp.getUserInfo;

import com.app.core.base.BasePresenter;
import com.app.core.util.JsonUtils;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.velrovan.screen.network.NetWorkRequest;

public class GetUserInfoPresenter implements BasePresenter {

    public GetUserInfoView getUserInfoView;

    public GetUserInfoPresenter(GetUserInfoView getUserInfoView) {
        this.getUserInfoView = getUserInfoView;
    }

    public void getUserInfo(Long uid, Long operId) {
        NetWorkRequest.getUserInfo(uid, operId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult response, String msg) {
                getUserInfoView.getUserInfoFailed(msg);
            }

            @Override
            public void onSuccess(NetWordResult response) {
                // For example, code 0 lands in the failure branch here, whereas FreezePresenter
                // would parse it as data.
                if (response.getCode() == 1000) {
                    UserDetailResponse userDetail = JsonUtils.fromJson(response.getData(), UserDetailResponse.class);
                    getUserInfoView.getUserInfoSuccess(userDetail);
                } else {
                    getUserInfoView.getUserInfoFailed(response.getMessage());
                }
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onBegin() {

            }
        }));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
    }
}
