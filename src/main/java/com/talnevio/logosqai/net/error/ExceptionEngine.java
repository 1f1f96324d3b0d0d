/*
 * Maps a request failure to a code and a user-facing message, and both methods use the same branch
 * order. A NetException keeps its own code and message. A Retrofit HttpException uses its HTTP
 * status. Any other IOException counts as a network failure, and anything else is unknown.
 */
package com.talnevio.logosqai.net.error;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * 类描述：异常转换为错误码和提示文字
 */
public class ExceptionEngine {

    /**
     * Both local codes lie above the HTTP status range, so they cannot be confused with a status
     * taken from an HttpException.
     */
    public static final int NETWORK_ERROR = 1001;
    public static final int UNKNOWN = 1000;

    public static int handleExceptionCode(Throwable e) {
        // For example, an HTTP 500 response gives code 500 and 服务器错误(500). A
        // SocketTimeoutException is an IOException, so it gives 1001 and the network message. A
        // NullPointerException gives 1000.
        if (e instanceof NetException) {
            return ((NetException) e).getCode();
        } else if (e instanceof HttpException) {
            return ((HttpException) e).code();
        } else if (e instanceof IOException) {
            return NETWORK_ERROR;
        }
        return UNKNOWN;
    }

    public static String handleException(Throwable e) {
        if (e instanceof NetException) {
            return e.getMessage();
        } else if (e instanceof HttpException) {
            return "服务器错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof IOException) {//连接失败、超时
            return "网络连接失败，请检查网络";
        }
        return "未知错误";
    }
}
