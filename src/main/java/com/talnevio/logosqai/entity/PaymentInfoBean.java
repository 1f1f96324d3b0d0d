/*
 * Holds four payment parameters as strings; timeStamp is also kept as text rather than a number.
 * There are no setters, so each field stays null until it is filled reflectively.
 */
package com.talnevio.logosqai.entity;

public class PaymentInfoBean {

    private String prepay_id;
    private String nonceStr;
    private String timeStamp;
    private String paySign;

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPaySign() {
        return paySign;
    }
}
