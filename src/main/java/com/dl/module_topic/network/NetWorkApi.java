/*
 * Declares the three form-encoded POST calls the topic module makes. Retrofit turns each into an
 * Observable of NetWordResult, sends the map entries as form fields and resolves each path against
 * Api.BASE_API.
 */
package com.dl.module_topic.network;

import com.base.core.config.AppConfig;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import rx.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NetWorkApi {

    class Api {
        /**
         * 基础网络请求接口
         */
        public static final String BASE_API = AppConfig.baseUrl;

        public static final String GET_USER="/api/user/get";
        public static final String TOPIC_LIST="/api/match/topic/list";
        public static final String ADD_TOPIC="/api/match/topic/add";
    }

    //获取用户信息
    @FormUrlEncoded
    @POST(NetWorkApi.Api.GET_USER)
    Observable<NetWordResult> userGet(@FieldMap Map<String, String> options);

    //话题列表
    @FormUrlEncoded
    @POST(NetWorkApi.Api.TOPIC_LIST)
    Observable<NetWordResult> topicList(@FieldMap Map<String, String> options);

    //添加话题
    @FormUrlEncoded
    @POST(NetWorkApi.Api.ADD_TOPIC)
    Observable<NetWordResult> addTopic(@FieldMap Map<String, String> options);
}
