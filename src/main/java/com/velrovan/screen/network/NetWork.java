/*
 * Builds the Retrofit client behind every request in NetWorkRequest. getApi lazily creates one
 * NetWorkApi against the base URL and caches it in a static field; getRetrofit sets ten-second
 * connect, write and read timeouts, Gson conversion, an RxJava call adapter and a logging
 * interceptor. LogInterceptor reads each response body, passes it through
 * NetWorkStringUtil.responseString and rebuilds the response with the result, so the Gson
 * converter parses the processed text rather than the raw body.
 */
package com.velrovan.screen.network;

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
     * Seconds, applied to the connect, write and read timeouts alike.
     */
    public static final int DEFAULT_TIMEOUT = 10;
    public static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());
    public static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();

    public static NetWorkApi api;

    /** 获取聚合的接口 */
    public static NetWorkApi getApi() {
        // Created on first use; later calls return the cached proxy without rebuilding the client.
        if(api == null){
            api = getRetrofit(NetWorkApi.Api.BASE_API).create(NetWorkApi.class);
        }
        return api;
    }

    public static Retrofit getRetrofit(String url) {
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        //设置超时时间
        client.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        client.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        client.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

        client.addInterceptor(new LogInterceptor());

        return builder.client(client.build()).baseUrl(url)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
    }


    public static class LogInterceptor implements Interceptor {
        private LogInterceptor() {}

        @Override
        public Response intercept(Chain chain) throws IOException {
            LogUtils.d("request:" +chain.request().toString());
            Response response = chain.proceed(chain.request());
            MediaType mediaType = response.body().contentType();
            String responseStr = response.body().string();
            responseStr = NetWorkStringUtil.responseString(responseStr);
            LogUtils.i("response:" + responseStr);
            if (response.body() != null) {
                // string() consumed the original body, so the response is rebuilt with a new body
                // that carries the processed text and the original content type; without this,
                // later readers would find the stream already read.
                ResponseBody body = ResponseBody.create(mediaType, responseStr);
                response = response.newBuilder().body(body).build();
            }
            return response;
        }
    }
}
