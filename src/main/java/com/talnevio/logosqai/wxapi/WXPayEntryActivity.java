/*
 * Receives WeChat payment result intents. On create and on each new intent it hands the intent to
 * the WeChat SDK, which calls onResp when the intent holds a response. onResp posts the result on
 * EventBus as event type 0 and closes the activity. Requests from WeChat go to onReq and are
 * ignored.
 */
package com.talnevio.logosqai.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talnevio.logosqai.R;
import com.talnevio.logosqai.event.MessageEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activiy_wx_pay_entry);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in line with the newest result when an existing instance is
        // reused instead of a new one being created.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * Any response, whatever its kind, is posted as event 0, with errCode in the event's type
     * field and errStr as its message.
     */
    @Override
    public void onResp(BaseResp resp) {
        //支付结果, errCode 0 为成功
        EventBus.getDefault().post(new MessageEvent(0, resp.errStr, resp.errCode));
        // A plain post reaches only subscribers registered at that moment. A screen waiting for
        // the payment result must therefore still be registered when this activity finishes.
        finish();
    }
}
