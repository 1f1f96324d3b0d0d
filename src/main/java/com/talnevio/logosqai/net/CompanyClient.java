/*
 * Builds the shared HttpClient once, under the class lock. It points the client at BASE_URL and
 * adds an interceptor that reads the stored Authorization token on every request. Because the
 * token is read per request rather than when the client is built, logging in or out takes effect
 * on the next call without rebuilding the client.
 */
package com.talnevio.logosqai.net;

import android.text.TextUtils;

import com.talnevio.logosqai.utils.SharedPreferencesUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * desc : 应用的网络请求客户端（单例）
 */
public class CompanyClient {

    //默认服务器地址
    public static final String BASE_URL = "https://api.logo-ai.example/";

    private static HttpClient httpClient;

    /**
     * Being static synchronized makes the first-time creation and interceptor setup happen exactly
     * once, even when several threads call this together.
     */
    public static synchronized HttpClient getInstance() {
        if (httpClient == null) {
            httpClient = new HttpClient();
            httpClient.baseUrl(BASE_URL);
            //请求头带上登录token
            httpClient.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request.Builder builder = chain.request().newBuilder();
                    // Requires SharedPreferencesUtils.init to have run, which LogoApplication does
                    // at startup. Before that, getInstance returns null and this line throws
                    // inside the request.
                    String token = SharedPreferencesUtils.getInstance().getString("Authorization");
                    // A missing key reads as an empty string, in which case no header is added.
                    // Otherwise the stored value is sent unchanged, with no prefix.
                    if (!TextUtils.isEmpty(token)) {
                        builder.header("Authorization", token);
                    }
                    return chain.proceed(builder.build());
                }
            });
        }
        return httpClient;
    }
}
