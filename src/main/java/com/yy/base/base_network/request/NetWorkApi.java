/*
 * Retrofit turns each method into a form POST: @FormUrlEncoded sends the body as form fields, and
 * @FieldMap adds one field per map entry. Every call returns an RxJava 1 Observable of
 * NetWordResult, so all endpoints share one result type and differ only in path and fields. The
 * paths begin with a slash, which Retrofit resolves against the host of the base URL, dropping any
 * path the base URL has.
 */
package com.yy.base.base_network.request;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The server's endpoints for NetWorkRequest: each is a form POST of the fields NetWorkRequest
 * builds, answered with a NetWordResult. Paths shared with the app's other API interfaces are
 * the same here.
 */
public interface NetWorkApi {

    /**
     * Retrofit rejects a null key or value in the params map with IllegalArgumentException, so
     * every field must be filled before the call.
     */
    @FormUrlEncoded
    @POST("/api/behavior/add")
    Observable<NetWordResult> addBehavior(@FieldMap Map<String, String> params);

    /**
     * The circle calls use /v1/svc with no /api in front, unlike most paths here.
     */
    @FormUrlEncoded
    @POST("/v1/svc/circle/add")
    Observable<NetWordResult> addCircle(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v1/svc/circle/comment/add")
    Observable<NetWordResult> addComment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/behavior/download/add")
    Observable<NetWordResult> addDownloadBehavior(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/user/photo/add")
    Observable<NetWordResult> addPhoto(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/behavior/quantification/add")
    Observable<NetWordResult> addQuantificationRecord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/match/topic/add")
    Observable<NetWordResult> addTopic(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/user/relation/add")
    Observable<NetWordResult> addUserRelation(@FieldMap Map<String, String> params);

    /**
     * autoLogin, materialAutoLogin, socialAutoLogin and toolAutoLogin each have their own path
     * prefix, so the four reach separate endpoints.
     */
    @FormUrlEncoded
    @POST("/api/user/autoLogin")
    Observable<NetWordResult> autoLogin(@FieldMap Map<String, String> params);

    /**
     * cancellation posts to the logout path; the method name and the path differ.
     */
    @FormUrlEncoded
    @POST("/api/user/logout")
    Observable<NetWordResult> cancellation(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/vip/checkTime")
    Observable<NetWordResult> checkVipTime(@FieldMap Map<String, String> params);

    /**
     * codeGet and codeValid share the /api/sms/code prefix and differ only in the last segment.
     */
    @FormUrlEncoded
    @POST("/api/sms/code/get")
    Observable<NetWordResult> codeGet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/sms/code/valid")
    Observable<NetWordResult> codeValid(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/shop/commodity/detail")
    Observable<NetWordResult> commodityDtail(@FieldMap Map<String, String> params);

    /**
     * Several calls, feedBack among them, sit under /api/v1/svc, a third prefix besides /api and
     * /v1/svc.
     */
    @FormUrlEncoded
    @POST("/api/v1/svc/feedback/add")
    Observable<NetWordResult> feedBack(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/shop/address/get")
    Observable<NetWordResult> getAddress(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v1/svc/article")
    Observable<NetWordResult> getArticle(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v1/svc/banner")
    Observable<NetWordResult> getBanner(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v1/svc/circle")
    Observable<NetWordResult> getCircle(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v1/svc/circle/detail")
    Observable<NetWordResult> getCircleDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v1/svc/circle/comments")
    Observable<NetWordResult> getComment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/user/hobby/list")
    Observable<NetWordResult> getHobbyList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v1/svc/protocol")
    Observable<NetWordResult> getProtocol(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v1/svc/circle/someone")
    Observable<NetWordResult> getSomeoneCircle(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/tool/user/get")
    Observable<NetWordResult> getToolUserDetail(@FieldMap Map<String, String> params);

    /**
     * getUser and userGet post to the same path, so either one sends the same request.
     */
    @FormUrlEncoded
    @POST("/api/user/get")
    Observable<NetWordResult> getUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v1/svc/user")
    Observable<NetWordResult> getUserList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v1/svc/video")
    Observable<NetWordResult> getVideo(@FieldMap Map<String, String> params);

    /**
     * getVipItem and checkVipTime both sit under /api/vip.
     */
    @FormUrlEncoded
    @POST("/api/vip/items")
    Observable<NetWordResult> getVipItem(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/social/loadData")
    Observable<NetWordResult> initSocialConfig(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/user/phone/input")
    Observable<NetWordResult> inputPhone(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v1/svc/circle/laud")
    Observable<NetWordResult> laudCircle(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v1/svc/loadData")
    Observable<NetWordResult> loadConfigData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/user/loginToken/success")
    Observable<NetWordResult> loginTokenSuccess(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/user/loginToken/verify")
    Observable<NetWordResult> loginTokenVerify(@FieldMap Map<String, String> params);

    /**
     * The material, social and tool families each repeat the login, auto login, user and
     * config-loading calls under their own prefix.
     */
    @FormUrlEncoded
    @POST("/api/material/user/autoLogin")
    Observable<NetWordResult> materialAutoLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/material/loadData")
    Observable<NetWordResult> materialConfig(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/material/user/get")
    Observable<NetWordResult> materialGetUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/material/user/login")
    Observable<NetWordResult> materialLogin(@FieldMap Map<String, String> params);

    /**
     * orderList, payOrder and payShop share the /api/pay prefix.
     */
    @FormUrlEncoded
    @POST("/api/pay/order/list")
    Observable<NetWordResult> orderList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/pay/order")
    Observable<NetWordResult> payOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/pay/shop")
    Observable<NetWordResult> payShop(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/user/report")
    Observable<NetWordResult> reportUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/user/greet")
    Observable<NetWordResult> sayHello(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/user/message/send")
    Observable<NetWordResult> sendMessage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/social/user/autoLogin")
    Observable<NetWordResult> socialAutoLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/social/user/get")
    Observable<NetWordResult> socialGetUserInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/social/user/login")
    Observable<NetWordResult> socialUserLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/tool/user/autoLogin")
    Observable<NetWordResult> toolAutoLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/tool/loadData")
    Observable<NetWordResult> toolLoadConfigData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/tool/user/login")
    Observable<NetWordResult> toolUserLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/match/topic/list")
    Observable<NetWordResult> topicList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/shop/address/update")
    Observable<NetWordResult> updateAddress(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v1/svc/updateData")
    Observable<NetWordResult> updateConfigData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/user/phone/update")
    Observable<NetWordResult> updatePhone(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/user/update")
    Observable<NetWordResult> updateUser(@FieldMap Map<String, String> params);

    /**
     * Same path as getUser.
     */
    @FormUrlEncoded
    @POST("/api/user/get")
    Observable<NetWordResult> userGet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/user/login")
    Observable<NetWordResult> userLogin(@FieldMap Map<String, String> params);

    /**
     * userRegiste, userLogin and the other user calls share /api/user, while getUserList uses
     * /v1/svc/user.
     */
    @FormUrlEncoded
    @POST("/api/user/register")
    Observable<NetWordResult> userRegiste(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/user/relation/list")
    Observable<NetWordResult> userRelationList(@FieldMap Map<String, String> params);
}
