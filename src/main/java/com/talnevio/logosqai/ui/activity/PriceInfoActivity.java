/*
 * Shows a price breakdown sheet for one download item and lets the user pay from it.
 * PayDownLoadActivity supplies the total, discount, actual price, goods id and both ids through
 * the intent. Paying places a WeChat order the same way PayDownLoadActivity does, then posts a
 * type-1 MessageEvent with the order id so the open PayDownLoadActivity polls that order. The
 * sheet finishes when a MessageEvent whose getType() is 0 arrives.
 */
package com.talnevio.logosqai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnevio.logosqai.Pay.WeChatAppPay;
import com.talnevio.logosqai.R;
import com.talnevio.logosqai.entity.WXPayBean;
import com.talnevio.logosqai.event.MessageEvent;
import com.talnevio.logosqai.net.AppHttpFactory;
import com.talnevio.logosqai.net.NetObserver;
import com.talnevio.logosqai.toast.ToastUtils;
import com.talnevio.logosqai.utils.SpannableUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PriceInfoActivity extends CompanyBaseActivity {

    private TextView textTotalPrice;
    private TextView textBottomTotalPrice;
    private TextView textCouponPrice;
    private TextView textBottomCoupon;
    private TextView textActualPrice;
    private TextView textButtonPrice;

    private LinearLayout lineLayout_pay_button;

    /**
     * Goods id of the item to buy, taken from the id extra.
     */
    private int id;
    private long tmpId;
    private long userLogoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_info);
        //设置弹窗宽高
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Intent intent = getIntent();
        double totalPrice = intent.getDoubleExtra("totalPrice", 0);
        // The discount arrives as a string and is shown verbatim in both discount labels.
        String couponPrice = intent.getStringExtra("couponPrice");
        double actualPrice = intent.getDoubleExtra("actualPrice", 0);
        id = getIntent().getIntExtra("id", 0);
        tmpId = getIntent().getLongExtra("tmpId", 0);
        userLogoId = getIntent().getLongExtra("userLogoId", 0);
        initData(totalPrice, couponPrice, actualPrice);
        // Registered after the views are set up, so the close-on-result handler is active;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 0) {//微信支付回调结果
            finish();
        }
    }

    /**
     * Fills the headline and bottom versions of the total, discount and actual price labels, and
     * wires the pay button.
     */
    private void initData(double totalPrice, String couponPrice, double actualPrice) {
        textTotalPrice = findViewById(R.id.text_total_price);
        textTotalPrice.setText(SpannableUtils.textSpannableString("¥" + totalPrice, 12, 20));

        textBottomTotalPrice = findViewById(R.id.text_bt_total_price);
        textBottomTotalPrice.setText("小计¥" + totalPrice);

        textCouponPrice = findViewById(R.id.text_coupon_price);
        textCouponPrice.setText(SpannableUtils.textSpannableString("减¥" + couponPrice, 12, 20));

        textBottomCoupon = findViewById(R.id.text_bt_coupon);
        textBottomCoupon.setText("共减￥" + couponPrice);

        textActualPrice = findViewById(R.id.text_actual_price);
        textActualPrice.setText(SpannableUtils.textSpannableString("¥" + actualPrice, 12, 20));

        textButtonPrice = findViewById(R.id.text_button_money);
        textButtonPrice.setText(SpannableUtils.textSpannableString("¥" + actualPrice, 12, 20));

        lineLayout_pay_button = findViewById(R.id.lineLayout_pay_button);
        lineLayout_pay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoPayMoney();
            }
        });
    }

    /**
     * A userLogoId of 0 orders by tmpId; otherwise the order uses userLogoId. On success the
     * WeChat app payment starts and the order id is broadcast to the payment sheet.
     */
    private void gotoPayMoney() {
        showLoad();
        if (userLogoId == 0) {
            AppHttpFactory.paymentOrdersForTmpId(id, tmpId).subscribe(new NetObserver<WXPayBean>(null) {
                @Override
                public void doOnSuccess(WXPayBean bean) {
                    super.doOnSuccess(bean);
                    if (bean != null) {
                        WeChatAppPay weChatAppPay = new WeChatAppPay();
                        weChatAppPay.pay(PriceInfoActivity.this, bean);
                        EventBus.getDefault().post(new MessageEvent(1, bean.getWx().getId(), 0));//保存支付id
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    ToastUtils.getInstance().show(throwable.getMessage());
                }
            });
        } else {
            AppHttpFactory.paymentOrdersForLogoId(id, userLogoId).subscribe(new NetObserver<WXPayBean>(null) {
                @Override
                public void doOnSuccess(WXPayBean bean) {
                    super.doOnSuccess(bean);
                    if (bean != null) {
                        WeChatAppPay weChatAppPay = new WeChatAppPay();
                        weChatAppPay.pay(PriceInfoActivity.this, bean);
                        EventBus.getDefault().post(new MessageEvent(1, bean.getWx().getId(), 0));//保存支付id
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    ToastUtils.getInstance().show(throwable.getMessage());
                }
            });
        }
    }

    public void closeActivity(View view) {
        finish();
    }
}
