/*
 * Mutable holder for one payment order: an order number and an id, an expiry given both as a
 * string and as a long, and a nested PaymentInfoBean of request data. Nothing ties the two expiry
 * fields together, and each setter stores only its own value.
 */
package com.talnevio.logosqai.entity;

public class PaymentBean {

    private String expireTime;
    private long expireTs;
    private String id;
    private String orderNo;
    private PaymentInfoBean jsReqData;


    public PaymentInfoBean getJsReqData() {
        return jsReqData;
    }

    public void setJsReqData(PaymentInfoBean jsReqData) {
        this.jsReqData = jsReqData;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public long getExpireTs() {
        return expireTs;
    }

    public void setExpireTs(long expireTs) {
        this.expireTs = expireTs;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
