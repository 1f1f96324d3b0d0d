/*
 * Generic mutable holder that pairs an int flag, a payload of any type T and a message string,
 * with a plain getter and setter for each.
 */
package com.talnevio.logosqai.entity;

public class CommonBean2<T> {

    private int bflag;
    private T tdata;
    private String msg;


    public int getBflag() {
        return bflag;
    }

    public void setBflag(int bflag) {
        this.bflag = bflag;
    }

    public T getTdata() {
        return tdata;
    }

    public void setTdata(T tdata) {
        this.tdata = tdata;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
