/*
 * Builds a WeChat SDK PayReq from the prepay data in a WXPayBean and hands it to the WeChat
 * client; pay registers the app id first and returns sendReq's result, which reports whether the
 * request was sent, not whether payment succeeded.
 */
package com.talnevio.logosqai.Pay;

import android.app.Activity;

import com.talnevio.logosqai.entity.WXPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatAppPay {
    //微信支付
    public boolean pay(Activity activity, WXPayBean bean) {
        //创建微信支付api的对象
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        //将应用的appid注册到微信中
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = "YOUR_WECHAT_PARTNER_ID";

        // Every pay field except the fixed package value comes from the same nested JsReqData, so
        // a null wx or JsReqData throws NullPointerException here.
        request.prepayId = bean.getWx().getJsReqData().getPrepay_id();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.getWx().getJsReqData().getNonceStr();
        request.timeStamp = bean.getWx().getJsReqData().getTimeStamp();
        request.sign = bean.getWx().getJsReqData().getPaySign();
        return iwxapi.sendReq(request);

    }
}
