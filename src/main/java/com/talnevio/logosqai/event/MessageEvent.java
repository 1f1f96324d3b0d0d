/*
 * Immutable event posted on EventBus. eventType selects the meaning, and message and type carry
 * the details. WXPayEntryActivity posts eventType 0 with WeChat's errStr as the message and
 * errCode as the type.
 */
package com.talnevio.logosqai.event;

/**
 * EventBus消息：0 支付结果，1 保存订单id，2 购买次数/会员成功，3 购买下载成功
 */
public class MessageEvent {

    private int eventType;
    private String message;
    private int type;

    public MessageEvent(int eventType, String message, int type) {
        this.eventType = eventType;
        this.message = message;
        this.type = type;
    }

    public int getEventType() {
        return eventType;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }
}
