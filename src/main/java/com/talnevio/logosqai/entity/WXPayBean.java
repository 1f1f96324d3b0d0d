/*
 * Wraps one PaymentBean in a field named wx, with a getter and setter.
 */
package com.talnevio.logosqai.entity;

public class WXPayBean {

    private PaymentBean wx;



    public PaymentBean getWx() {
        return wx;
    }

    public void setWx(PaymentBean wx) {
        this.wx = wx;
    }
}
