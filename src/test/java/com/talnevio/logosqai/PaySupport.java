package com.talnevio.logosqai;

import com.talnevio.logosqai.net.AppService;
import com.talnevio.logosqai.net.CompanyClient;
import com.talnevio.logosqai.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;

import stubserver.AppServer;

/** Helpers of the payment tests: the app's own service called directly, WeChat's answer. */
final class PaySupport {

    private PaySupport() {
    }

    static AppService api() {
        // Comes from the same CompanyClient singleton the app uses, so it calls the same base URL
        // the app does.
        return CompanyClient.getInstance().creatService(AppService.class);
    }

    /** Buys a download goods for a logo: the order through the app's API, the payment by the stand-in's test call. */
    static void buyDownload(AppServer server, long goodsId, long logoId) {
        // blockingFirst waits until the order exists, so lastOrder() on the next line names this
        // order.
        api().paymentOrdersForTmpId(goodsId, logoId).blockingFirst();
        server.pay(server.lastOrder());
    }

    /** Plays WeChat's pay answer into WXPayEntryActivity. */
    static void wxAnswer(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // setup() takes the activity through creation and resume before onResp gets the answer.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
    }
}
