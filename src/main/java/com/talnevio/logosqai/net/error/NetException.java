/*
 * Unchecked failure that carries a numeric code alongside the message text. ExceptionEngine
 * returns both unchanged.
 */
package com.talnevio.logosqai.net.error;

/**
 * 类描述：请求失败的异常，message为提示给用户的文字
 */
public class NetException extends RuntimeException {

    private int code;

    public NetException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
