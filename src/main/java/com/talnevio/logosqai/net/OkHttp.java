/*
 * Thin holder around one OkHttpClient.Builder. addInterceptor appends to that builder, and
 * getBuilder exposes the same builder so callers can configure and build the client from it.
 */
package com.talnevio.logosqai.net;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * desc : OkHttpClient的构建器
 */
public class OkHttp {

    private OkHttpClient.Builder builder;

    public OkHttp() {
        builder = new OkHttpClient.Builder();
    }

    public OkHttpClient.Builder getBuilder() {
        return builder;
    }

    public void addInterceptor(Interceptor interceptor) {
        builder.addInterceptor(interceptor);
    }
}
