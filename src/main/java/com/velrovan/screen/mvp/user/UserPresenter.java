/*
 * Loads lists of users for a screen through three requests that share one handling path. Each
 * method wraps a callback that parses the response data into a list of UserVo and passes it, or
 * the failure message, to the UserView given at construction. The three differ only in the
 * NetWorkRequest call and its arguments, so the view cannot tell which request produced a list.
 * Begin and end hooks go to the view's onBegin and onFinish, which start and stop also call.
 */
package com.velrovan.screen.mvp.user;

import com.app.core.base.BasePresenter;
import com.app.core.util.JsonUtils;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.velrovan.screen.network.NetWorkRequest;

import java.util.List;

public class UserPresenter implements BasePresenter {

    public UserView userView;

    public UserPresenter(UserView userView) {
        this.userView = userView;
    }

    /** 获取用户列表 */
    public void getUserList(Long userId, int sex, int size, int page) {
        NetWorkCallBack callBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                // result.getData() is parsed as a JSON array of UserVo; handling of empty or
                // missing data is left to JsonUtils.fromJsonList.
                List<UserVo> userVoList = JsonUtils.fromJsonList(result.getData(), UserVo.class);
                userView.getListSuccess(userVoList);
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                userView.getListFailed(msg);
            }

            @Override
            public void onBegin() {
                userView.onBegin();
            }

            @Override
            public void onEnd() {
                userView.onFinish();
            }
        });
        // userId is sent both as relationId inside the encoded req and as the outer userId field;
        // sex, size and page go inside req as strings.
        NetWorkRequest.getUserList(userId, sex, size, page, callBack);
    }

    /** 获取匹配列表 */
    public void getMatchList(int page) {
        NetWorkCallBack callBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                List<UserVo> userVoList = JsonUtils.fromJsonList(result.getData(), UserVo.class);
                userView.getListSuccess(userVoList);
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                userView.getListFailed(msg);
            }

            @Override
            public void onBegin() {
                userView.onBegin();
            }

            @Override
            public void onEnd() {
                userView.onFinish();
            }
        });
        // NetWorkRequest fixes the size at one, so each call fetches a single user for the given
        // page.
        NetWorkRequest.getMatchList(page, callBack);
    }

    /** 获取聊天室列表 */
    public void getChatroomList(int size) {
        NetWorkCallBack callBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                List<UserVo> userVoList = JsonUtils.fromJsonList(result.getData(), UserVo.class);
                userView.getListSuccess(userVoList);
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                userView.getListFailed(msg);
            }

            @Override
            public void onBegin() {
                userView.onBegin();
            }

            @Override
            public void onEnd() {
                userView.onFinish();
            }
        });
        // The chat room request reuses the user list endpoint with page fixed at 1, which is why
        // results arrive as UserVo.
        NetWorkRequest.getChatRoomList(size, callBack);
    }

    public void start() {
        userView.onBegin();
    }

    public void stop() {
        userView.onFinish();
    }

}
