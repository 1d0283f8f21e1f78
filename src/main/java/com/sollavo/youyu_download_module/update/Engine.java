/*
 * A lazily built, process-wide Retrofit client for streaming file downloads. getInstance creates
 * the single Engine with double-checked locking on a volatile field. Its constructor builds
 * Retrofit around the OkHttp client from createHttpClient, whose network interceptor wraps each
 * response body in DownloadResponseBody. downloadFile takes the full URL on each call, and an
 * absolute @Url replaces the base URL set in the builder.
 */
package com.sollavo.youyu_download_module.update;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import com.base.common.download.DownloadResponseBody;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Engine {
    public DownloadApi api;
    public static volatile Engine instance;

    public Engine() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://www.baidu.com")
                .client(createHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        api = retrofit.create(DownloadApi.class);
    }

    public static OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Allows 30 seconds each for connect, write and read, and retries when a connection fails.
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        // wraps every response body before it reaches the caller
        builder.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain)
                    throws IOException {
                // As a network interceptor it runs on each network exchange, including redirects,
                // but not on responses served from cache.
                Response originalResponse = chain.proceed(chain.request());
                Response.Builder responseBuilder = originalResponse.newBuilder();
                responseBuilder.body(new DownloadResponseBody(originalResponse.body()));
                return responseBuilder.build();
            }
        });
        return builder.build();
    }

    /**
     * volatile makes other threads see a fully built instance, and the lock is taken only while
     * the instance is still null.
     */
    public static final Engine getInstance() {
        if (instance == null) {
            synchronized (Engine.class) {
                if (instance == null) {
                    instance = new Engine();
                }
            }
        }
        return instance;
    }

    public DownloadApi getApi() {
        return api;
    }

    public interface DownloadApi {

        @Streaming
        @GET
        Call<ResponseBody> downloadFile(@Url String url);
    }
}
