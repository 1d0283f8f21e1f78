/*
 * Builds and sends each API request. Most methods start from CommonParams.commonParam, add their
 * own fields, serialize the map to JSON and pass it through NetWorkStringUtil.requestString into a
 * single req form field; some also add userId and token from AppDataCache or
 * CommonParams.userInfo. addObservable then subscribes the caller's NetWorkCallBack subscriber
 * with the call on the IO scheduler and delivery on the Android main thread, and registers the
 * subscription with RxUtils. Methods return at once; results arrive only through the callback.
 */
package com.velrovan.screen.network;

import com.app.core.util.JsonUtils;
import com.app.core.util.LogUtils;
import com.base.core.util.AppDataCache;

import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.base_network.RxUtils;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import rx.schedulers.Schedulers;

/**
 * The TYPE_ constants are the resourceType codes meant for getCircleList's type argument.
 */
public class NetWorkRequest {

    /** 纯文本 */
    public static final int TYPE_TEXT = 0;
    /** 图片 */
    public static final int TYPE_IMAGE = 1;
    /** 声音 */
    public static final int TYPE_VOICE = 2;
    /** 视频 */
    public static final int TYPE_VIDEO = 3;
    /** 全部 */
    public static final int TYPE_ALL = -1;

    /**
     * subscribeOn runs the HTTP call on the IO pool and observeOn brings callbacks back to the
     * main thread, so presenters update views on the UI thread. The subscription goes to RxUtils
     * instead of being returned, so callers hold no handle to cancel it.
     */
    public static <M> void addObservable(Observable<M> observable, Subscriber<M> observer) {
        Subscription subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        RxUtils.getInstance().addSubscription(subscription);
    }

    /** 获取个人信息 */
    public static void getUserInfo(Long userId, Long toUserId, NetWorkCallBack callBack) {
        Map<String, String> paramsMap = CommonParams.commonParam();
        // Concatenating with an empty string turns a null Long into the text null rather than
        // throwing.
        paramsMap.put("userId", "" + userId);
        paramsMap.put("toUserId", toUserId+"");
        // The parameter map is serialized to JSON and passed through requestString; only that
        // result travels, as req, beside the plain userId and token fields.
        String params = NetWorkStringUtil.requestString(JsonUtils.toJson(paramsMap));
        Map<String, String> map = new HashMap<>();
        map.put("req", params);
        map.put("userId", ""+userId);
        map.put("token", AppDataCache.getLoginResponse().getUserTokenVo().getToken());

        Observable<NetWordResult> observable = NetWork.getApi().getUser(map);

        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    /** 注销 */
    public static void cancellation(NetWorkCallBack callBack) {
        Map<String, String> paramsMap = CommonParams.commonParam();
        String params = NetWorkStringUtil.requestString(JsonUtils.toJson(paramsMap));
        Map<String, String> map = new HashMap<>();
        map.put("req", params);
        // userId and token come from AppDataCache, not from arguments.
        map.put("userId", "" + AppDataCache.getLoginResponse().getUserVo().getUserId());
        map.put("token", AppDataCache.getLoginResponse().getUserTokenVo().getToken());

        Observable<NetWordResult> observable = NetWork.getApi().cancellation(map);

        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    /** 加载配置数据 */
    public static void loadConfigData(Map<String, String> paramsMap, NetWorkCallBack callBack) {
        // paramsMap is used as given, without commonParam fields, and logged before encoding; no
        // userId or token is sent.
        LogUtils.i("configParam:" + paramsMap.toString());
        String params = NetWorkStringUtil.requestString(JsonUtils.toJson(paramsMap));
        Map<String, String> map = new HashMap<>();
        map.put("req", params);

        Observable<NetWordResult> observable = NetWork.getApi().loadConfigData(map);

        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    /** 获取用户列表 */
    public static void getUserList(Long userId, int sex, int size, int page, NetWorkCallBack callBack) {
        Map<String, String> paramsMap = CommonParams.commonParam();
        // The same userId goes inside req as relationId and outside as userId: with userId 42, req
        // holds relationId "42" and the form also carries userId "42".
        paramsMap.put("relationId", "" + userId);
        paramsMap.put("size", "" + size);
        paramsMap.put("sex", ""+sex);
        paramsMap.put("page", ""+page);
        String params = NetWorkStringUtil.requestString(JsonUtils.toJson(paramsMap));
        Map<String, String> map = new HashMap<>();
        map.put("req", params);
        map.put("userId", "" + userId);
        map.put("token", AppDataCache.getLoginResponse().getUserTokenVo().getToken());

        Observable<NetWordResult> observable = NetWork.getApi().getUserList(map);

        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    /** 获取匹配列表 */
    public static void getMatchList(int page, NetWorkCallBack callBack) {
        // Size 1 and sex 2 are fixed, so page 3 sends page "3", size "1", sex "2". Only req is
        // posted, with no userId or token, to the user list endpoint.
        Map<String, String> paramsMap = CommonParams.commonParam();
        paramsMap.put("size", "1");
        paramsMap.put("page", ""+page);
        paramsMap.put("sex", "2");

        Map<String, String> map = new HashMap<>();
        map.put("req", NetWorkStringUtil.requestString(JsonUtils.toJson(paramsMap)));

        Observable<NetWordResult> observable = NetWork.getApi().getUserList(map);

        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    /** 获取聊天室列表 */
    public static void getChatRoomList(int size, NetWorkCallBack callBack) {
        // Page is fixed at 1 and sex at 2 while size comes from the caller: size 20 sends size
        // "20", page "1". The user list endpoint is reused.
        Map<String, String> paramsMap = CommonParams.commonParam();
        paramsMap.put("size", ""+size);
        paramsMap.put("page", "1");
        paramsMap.put("sex", "2");

        Map<String, String> map = new HashMap<>();
        map.put("req", NetWorkStringUtil.requestString(JsonUtils.toJson(paramsMap)));

        Observable<NetWordResult> observable = NetWork.getApi().getUserList(map);

        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    /** 发送打招呼 */
    public static void sayHello(NetWorkCallBack callBack) {
        Map<String, String> paramsMap = CommonParams.commonParam();
        String params = NetWorkStringUtil.requestString(JsonUtils.toJson(paramsMap));
        Map<String, String> map = new HashMap<>();
        map.put("req", params);
        // Instead of adding userId and token one by one, every entry of CommonParams.userInfo is
        // merged into the outer form next to req.
        Map<String, String> userMap = CommonParams.userInfo();
        map.putAll(userMap);

        Observable<NetWordResult> observable = NetWork.getApi().sayHello(map);
        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    /** 获取视频 */
    public static void getVideo(int page, NetWorkCallBack callBack) {
        Map<String, String> paramsMap = CommonParams.commonParam();
        // Only page is added inside req; identity fields travel outside it.
        paramsMap.put("page", ""+page);
        String params = NetWorkStringUtil.requestString(JsonUtils.toJson(paramsMap));
        Map<String, String> map = new HashMap<>();
        map.put("req", params);
        // userId and token come from AppDataCache, not from arguments.
        map.put("userId", ""+ AppDataCache.getLoginResponse().getUserVo().getUserId());
        map.put("token", AppDataCache.getLoginResponse().getUserTokenVo().getToken());

        Observable<NetWordResult> observable = NetWork.getApi().getVideo(map);

        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    /** resourceType 资源类型，这里用来做文本或者图片或者视频类别使用，0-文本；1-图片；2-声音；3-视频,-1 全部；*/
    public static void getCircleList(int page, int size, int sex, int type, NetWorkCallBack callBack) {
        Map<String, String> paramsMap = CommonParams.commonParam();
        paramsMap.put("size", ""+size);
        paramsMap.put("page", ""+page);
        paramsMap.put("resourceType", ""+type);
        // A sex of 0 leaves the field out of req, so no sex filter is sent; any other value, such
        // as 1, is sent as "1". type is put in unchecked, so values outside the TYPE_ codes pass
        // through.
        if(sex != 0 ){
            paramsMap.put("sex", ""+sex);
        }
        // The plain JSON is logged here, before requestString transforms it.
        LogUtils.i("circleParams:" + JsonUtils.toJson(paramsMap));
        String params = NetWorkStringUtil.requestString(JsonUtils.toJson(paramsMap));
        Map<String, String> map = new HashMap<>();
        map.put("req", params);

        Observable<NetWordResult> observable = NetWork.getApi().getCircleList(map);

        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    /**
     * Comments for relationId are requested with size fixed at 50 and page at 1; there is no
     * paging argument.
     */
    public static void getCircleCommentList(long relationId, NetWorkCallBack callBack) {
        Map<String, String> paramsMap = CommonParams.commonParam();
        paramsMap.put("relationId", ""+relationId);
        paramsMap.put("size", ""+50);
        paramsMap.put("page", ""+1);
        String params = NetWorkStringUtil.requestString(JsonUtils.toJson(paramsMap));
        Map<String, String> map = new HashMap<>();
        map.put("req", params);

        Observable<NetWordResult> observable = NetWork.getApi().getCommentList(map);

        addObservable(observable, callBack.getNetWorkSubscriber());
    }

    /** 反馈 */
    public static void feedback(String contact, String content, NetWorkCallBack callBack) {
        Map<String, String> paramsMap = CommonParams.commonParam();
        // Both strings are stored as given, with no trimming or length checks.
        paramsMap.put("content", content);
        paramsMap.put("contact", contact);
        String params = NetWorkStringUtil.requestString(JsonUtils.toJson(paramsMap));
        Map<String, String> map = new HashMap<>();
        map.put("req", params);
        // As in cancellation and getVideo, identity comes from the cached login rather than from
        // arguments.
        map.put("userId", ""+ AppDataCache.getLoginResponse().getUserVo().getUserId());
        map.put("token", AppDataCache.getLoginResponse().getUserTokenVo().getToken());

        Observable<NetWordResult> observable = NetWork.getApi().feedBack(map);

        addObservable(observable, callBack.getNetWorkSubscriber());
    }
}
