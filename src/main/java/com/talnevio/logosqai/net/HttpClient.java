/*
 * Wraps a Retrofit builder and an OkHttp client builder so callers can set the base URL,
 * interceptors and timeouts, then create service proxies.
 */
package com.talnevio.logosqai.net;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * desc : 网络请求客户端
 */

public class HttpClient {

    private Retrofit.Builder retrofit;
    private OkHttp builder;

    public HttpClient() {
        builder = new OkHttp();
        retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    public void baseUrl(String url) {
        retrofit.baseUrl(url);
    }

    /**
     * Builds a new OkHttpClient and Retrofit on each call, so settings added beforehand apply. The
     * base URL must be set first, or Retrofit's build throws.
     */
    public <T> T creatService(Class<T> uClass) {
        retrofit.client(builder.getBuilder().build());
        return retrofit.build().create(uClass);
    }

    public HttpClient addInterceptor(Interceptor interceptor) {
        builder.addInterceptor(interceptor);
        return this;
    }

    public Retrofit.Builder getRetrofit() {
        return retrofit;
    }

    /**
     * @param time 超时时间
     */
    public HttpClient setConnectTimeOut(int time) {
        OkHttpClient.Builder httpBuilder = builder.getBuilder();
        // One value sets the connect, read and write timeouts alike, in seconds.
        httpBuilder.connectTimeout(time, TimeUnit.SECONDS)
                .readTimeout(time, TimeUnit.SECONDS)
                .writeTimeout(time, TimeUnit.SECONDS);
        return this;
    }

}
