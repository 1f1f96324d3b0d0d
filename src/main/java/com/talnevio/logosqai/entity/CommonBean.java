/*
 * Generic response wrapper holding a success flag, a payload of type T and a message. The payload
 * is null whenever nothing filled it.
 */
package com.talnevio.logosqai.entity;

public class CommonBean<T> {

    private boolean success;
    private T data;
    private String message;

    public boolean getSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
