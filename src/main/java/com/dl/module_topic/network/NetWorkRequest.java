/*
 * Builds the request for each topic-module call and passes the resulting Observable to a shared
 * subscription holder. Each method puts its parameters on top of CommonParams.commonParam, turns
 * that map into JSON and passes it through NetWorkStringUtil.requestString. The result goes out as
 * the form field req, together with user fields. addObservable runs the call on the io scheduler
 * and delivers results on the Android main thread to the callback's subscriber.
 */
package com.dl.module_topic.network;

import com.app.core.util.JsonUtils;
import com.base.core.util.AppDataCache;

import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.base_network.RxUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import rx.schedulers.Schedulers;

public class NetWorkRequest {
    public static <M> void addObservable(Observable<M> observable, Subscriber<M> subscriber) {
        // Hands the Subscription to RxUtils instead of returning it to the caller.
        RxUtils.getInstance().addSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    //获取用户信息
    public static void getUserInfo(Long userId, Long toUserId, final NetWorkCallBack callback) {
        Map<String, String> param = CommonParams.commonParam();
        // String concatenation turns a null userId into the text "null" instead of throwing.
        param.put("userId",""+userId);
        param.put("toUserId",""+toUserId);
        String req = NetWorkStringUtil.requestString(JsonUtils.toJson(param));
        Map<String, String> map = new HashMap<>();
        map.put("req",req);
        map.put("userId", ""+userId);
        // Needs a logged-in state, because the token is read from the cached login response.
        map.put("token", AppDataCache.getLoginResponse().getUserTokenVo().getToken());
        NetWorkRequest.addObservable(NetWork.getApi().userGet(map), callback.getNetWorkSubscriber());
    }

    //添加话题
    public static void topicAdd(long userId, String topic, final NetWorkCallBack callback) {
        Map<String, String> param = CommonParams.commonParam();
        param.put("userId", "" + userId);
        param.put("topic", topic);

        String req = NetWorkStringUtil.requestString(JsonUtils.toJson(param));
        Map<String, String> map = new HashMap<>();
        map.put("req", req);
        // User fields come from CommonParams.userInfo here, instead of being set by hand as in
        // getUserInfo.
        map.putAll(CommonParams.userInfo());
        NetWorkRequest.addObservable(NetWork.getApi().addTopic(map), callback.getNetWorkSubscriber());
    }

    //话题列表
    public static void topicList(final NetWorkCallBack callback) {
        Map<String, String> param = CommonParams.commonParam();
        // Always asks for the first page of six items; no argument changes the paging.
        param.put("page", "1");//分页传的参数
        param.put("size", "6");//每页显示数量

        String req = NetWorkStringUtil.requestString(JsonUtils.toJson(param));
        Map<String, String> map = new HashMap<>();
        map.put("req", req);
        map.putAll(CommonParams.userInfo());
        NetWorkRequest.addObservable(NetWork.getApi().topicList(map), callback.getNetWorkSubscriber());
    }
}
