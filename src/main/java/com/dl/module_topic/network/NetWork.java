/*
 * Builds the Retrofit client for the topic module and keeps one NetWorkApi proxy in a static
 * field. getApi creates that proxy on its first call through getRetrofit with
 * NetWorkApi.Api.BASE_API. getRetrofit puts timeouts and a LogInterceptor on a fresh OkHttpClient
 * and adds Gson conversion and RxJava call adaptation. The interceptor reads each response body,
 * runs it through NetWorkStringUtil.responseString and rebuilds the response before Gson parses
 * it.
 */
package com.dl.module_topic.network;

import com.app.core.util.LogUtils;
import com.google.gson.Gson;

import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWork {
    /**
     * Stays null until getApi first runs; getApi fills it only while it is null.
     */
    public static NetWorkApi api;
    public static final int DEFAULT_TIMEOUT = 10;
    public static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());
    public static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();

    //获取一次后就保存下来
    public static NetWorkApi getApi() {
        if (api == null) {
            api = getRetrofit(NetWorkApi.Api.BASE_API).create(NetWorkApi.class);
        }
        return api;
    }
    /**
     * Each call builds a new OkHttpClient and Retrofit; only getApi keeps its result.
     */
    public static Retrofit getRetrofit(String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        // The same value sets three limits, each checked on its own, not one 10-second total for
        // the call.
        httpBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpBuilder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpBuilder.addInterceptor(new LogInterceptor());

        return builder.client(httpBuilder.build())
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
    }

    public static class LogInterceptor implements Interceptor {

        /**
         * Private, yet getRetrofit can still construct it because the class is nested in NetWork.
         */
        private LogInterceptor() {

        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            MediaType mediaType = null;
            String body = null;

            // Logged before proceed, so the request shows up even when the call then fails with an
            // IOException.
            LogUtils.i("request:" + chain.request().toString());

            Response response = chain.proceed(chain.request());
            mediaType = response.body().contentType();
            // string() consumes the body stream, so the original body can't be read again; that is
            // why a new body is built below.
            body = response.body().string();

            body = NetWorkStringUtil.responseString(body);

            if (response.body() != null) {
                // Keeps the original content type, so the converter reads the new text with the
                // same media type.
                ResponseBody responseBody = ResponseBody.create(mediaType, body);
                Response.Builder builder = response.newBuilder();
                builder.body(responseBody);
                response = builder.build();
            }
            return response;
        }
    }
}
