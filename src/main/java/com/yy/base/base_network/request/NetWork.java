/*
 * Builds the shared NetWorkApi from AppConfig.baseUrl with 10-second timeouts, Gson conversion and
 * RxJava call adapting. getApi rebuilds it when the cache is empty or AppConfig.needRefresh is
 * set, and clears that flag after rebuilding. The client carries only LogInterceptor, which logs
 * the request and replaces the response body with the text from NetWorkStringUtil.responseString.
 * CommonParamInterceptor rewrites a POST form body: it merges the form fields over the common
 * parameters, serializes the map to JSON, encodes it into one "req" field and appends every
 * user-info entry.
 */
package com.yy.base.base_network.request;

import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.gson.Gson;
import com.base.core.config.AppConfig;
import com.app.core.util.JsonUtils;
import com.app.core.util.LogUtils;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Holds one cached NetWorkApi built from AppConfig.baseUrl; all members are static, so every
 * caller shares it.
 */
public class NetWork {
    private static final int DEFAULT_TIMEOUT = 10;
    private static NetWorkApi api;


    private static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());
    private static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();

    /**
     * Clears the cache so the next getApi() builds a fresh client from the current
     * AppConfig.baseUrl.
     */
    public static void destroyRetrofit() {
        api = null;
    }

    public static NetWorkApi getApi() {
        if (api == null || AppConfig.needRefresh) {
            api = getRetrofit(AppConfig.baseUrl).create(NetWorkApi.class);
            // Resetting the flag limits each refresh request to one rebuild; later calls reuse the
            // new instance until the flag is set again.
            AppConfig.needRefresh = false;
        }
        return api;
    }

    private static Retrofit getRetrofit(String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
        okhttpBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okhttpBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okhttpBuilder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // This client gets only the logging interceptor, so form bodies reach the server as the
        // caller built them.
        okhttpBuilder.addInterceptor(new LogInterceptor());

        return builder.client(okhttpBuilder.build()).baseUrl(baseUrl).addConverterFactory(gsonConverterFactory).addCallAdapterFactory(rxJavaCallAdapterFactory).build();
    }

    public static class CommonParamInterceptor implements Interceptor {


        @Override
        public Response intercept(Chain chain) throws IOException {
            // 拿到request
            Request request = chain.request();
            String method = request.method();
            // Only POST requests with a FormBody are rewritten; every other request passes through
            // untouched.
            if (method.equals("POST")) {
                RequestBody body = request.body();
                if (body instanceof FormBody) {
                    FormBody.Builder builder = new FormBody.Builder();
                    FormBody formBody = (FormBody) body;
                    Map<String, String> commonParams = CommonParams.commonParam();
                    // Form fields are put after the common parameters, so a duplicate key takes
                    // the form's value: common "v"="1" plus form "v"="2" yields "v"="2".
                    for (int i = 0; i < formBody.size(); i++) {
                        String key = formBody.name(i);
                        String value = formBody.value(i);
                        commonParams.put(key, value);
                    }
                    // Serializes the merged map to JSON before NetWorkStringUtil.requestString
                    // transforms it into the single "req" value.
                    String param = JsonUtils.toJson(commonParams);
                    param = NetWorkStringUtil.requestString(param);
                    builder.add("req", param);
                    //下面加入用户信息


                    Map<String, String> userInfo = CommonParams.userInfo();
                    if (userInfo.size() > 0) {
                        Iterator iter = userInfo.keySet().iterator();
                        while (iter.hasNext()) {
                            Object key = iter.next();
                            // Prints each user-info key and value to standard output as it is
                            // added.
                            System.out.println("键为 " + (String) key + "     值为 " + userInfo.get(key));
                            // Unlike the null check in the new_net version, each entry is added
                            // whatever its value.
                            builder.add((String) key, userInfo.get(key));
                        }
                    }


                    RequestBody newFormBody = builder.build();
                    // 重新build一个请求体
                    Request.Builder newBuilder = request.newBuilder();
                    newBuilder.post(newFormBody);
                    request = newBuilder.build();
                }
            }

            return chain.proceed(request);
        }

    }

    public static class LogInterceptor implements Interceptor {

        private LogInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // 这个chain里面包含了request和response，所以你要什么都可以从这里拿
            LogUtils.d("request:" + chain.request().toString());
            // Reading string() consumes the stream, so the response is rebuilt below from the
            // converted text for the Gson converter to read.
            Response response = chain.proceed(chain.request());
            MediaType mediaType = response.body().contentType();
            String s = NetWorkStringUtil.responseString(response.body().string());
            LogUtils.i("response:" + s);
            Response response2;
            if(response.body()==null)
                return response;
            else
                response2 = response.newBuilder()
                        .body(ResponseBody.create(mediaType, s))
                        .build();
            return response2;
        }
    }

}
