/*
 * Declares the server endpoints as a Retrofit interface. Every method posts a form-encoded field
 * map and returns an RxJava Observable of NetWordResult, so all responses share one envelope and
 * callers decode the payload themselves. The nested Api class holds the base URL, taken from
 * AppConfig, and the relative paths the annotations refer to.
 */
package com.velrovan.screen.network;

import com.base.core.config.AppConfig;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import rx.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NetWorkApi {

    class Api {

        /** 主站API */
        public static final String BASE_API = AppConfig.baseUrl;

        /**
         * A leading slash makes each path resolve from the host root, so any path segment in
         * BASE_API is dropped.
         */
        public static final String GET_USER_INFO = "/api/user/get";
        public static final String SAY_HELLO = "/api/user/greet";
        public static final String CANCELLATION = "/api/user/logout";

        public static final String CONFIG_DATA = "/api/v1/svc/loadData";

        /**
         * getUserList, getMatchList and getChatRoomList in NetWorkRequest all post to this one
         * path, distinguished only by the req parameters.
         */
        public static final String GET_USER_LIST = "/v1/svc/user";
        public static final String GET_VIDEO = "/v1/svc/video";
        public static final String GET_CIRCLE_LIST = "/v1/svc/circle";
        public static final String POST_COMMENT_LIST = "/v1/svc/circle/comments";

        public static final String FEEDBACK = "/api/v1/svc/feedback/add";

    }

    /** 获取用户信息 */
    @FormUrlEncoded
    @POST(NetWorkApi.Api.GET_USER_INFO)
    Observable<NetWordResult> getUser(@FieldMap Map<String, String> params);

    /** 注销用户信息 */
    @FormUrlEncoded
    @POST(NetWorkApi.Api.CANCELLATION)
    Observable<NetWordResult> cancellation(@FieldMap Map<String, String> params);

    /** 加载配置数据 */
    @FormUrlEncoded
    @POST(NetWorkApi.Api.CONFIG_DATA)
    Observable<NetWordResult> loadConfigData(@FieldMap Map<String, String> params);

    /** 获取用户列表 */
    @FormUrlEncoded
    @POST(NetWorkApi.Api.GET_USER_LIST)
    Observable<NetWordResult> getUserList(@FieldMap Map<String, String> params);

    /** 打一声招呼 */
    @FormUrlEncoded
    @POST(NetWorkApi.Api.SAY_HELLO)
    Observable<NetWordResult> sayHello(@FieldMap Map<String, String> params);

    /** 获取视频*/
    @FormUrlEncoded
    @POST(NetWorkApi.Api.GET_VIDEO)
    Observable<NetWordResult> getVideo(@FieldMap Map<String, String> params);

    /** 获取朋友圈 */
    @FormUrlEncoded
    @POST(NetWorkApi.Api.GET_CIRCLE_LIST)
    Observable<NetWordResult> getCircleList(@FieldMap Map<String, String> params);

    /** 获取朋友圈评论*/
    @FormUrlEncoded
    @POST(NetWorkApi.Api.POST_COMMENT_LIST)
    Observable<NetWordResult> getCommentList(@FieldMap Map<String, String> params);

    /** 反馈*/
    @FormUrlEncoded
    @POST(NetWorkApi.Api.FEEDBACK)
    Observable<NetWordResult> feedBack(@FieldMap Map<String, String> params);

}
