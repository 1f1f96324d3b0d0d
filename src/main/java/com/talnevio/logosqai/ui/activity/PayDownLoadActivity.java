/*
 * Shows a payment sheet for buying a logo download. It reads the logo and template ids from the
 * launching intent, fetches the purchasable goods, lets the user pick PNG or SVG, and starts a
 * WeChat app payment for the matching item. The goods list, the current selection and payType
 * decide which item currentBuyDownLoadBean returns, and updateView, gotoPayMoney and showPriceInfo
 * all read that item. Payment results arrive as EventBus MessageEvents: type 1 carries an order
 * id, and type 0 reports the WeChat callback. After a successful callback, a Runnable polls the
 * order status every three seconds through the shared Handler until the order is confirmed or the
 * retry budget runs out.
 */
package com.talnevio.logosqai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnevio.logosqai.Pay.WeChatAppPay;
import com.talnevio.logosqai.R;
import com.talnevio.logosqai.entity.BuyDownLoadBean;
import com.talnevio.logosqai.entity.PageBean;
import com.talnevio.logosqai.entity.WXPayBean;
import com.talnevio.logosqai.event.MessageEvent;
import com.talnevio.logosqai.imgload.ImageLoader;
import com.talnevio.logosqai.net.AppHttpFactory;
import com.talnevio.logosqai.net.NetObserver;
import com.talnevio.logosqai.toast.ToastUtils;
import com.talnevio.logosqai.utils.SpannableUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PayDownLoadActivity extends CompanyBaseActivity {
    private LinearLayout linearLayoutPay;//是否显示支付选项

    private LinearLayout linearLayoutPayPng;//PNG
    private LinearLayout linearLayoutPaySvg;//SVG
    private LinearLayout linearLayoutPayDiff;//svg相比png识图

    private View viewPngBg;
    private TextView textBuyPngTag;
    private TextView textBuyPngTitle;

    private View viewSvgBg;
    private TextView textBuySvgTag;
    private TextView textBuySvgTitle;

    private ImageView imgBuyHint;
    private ImageView imgLogo;

    private TextView textMoney;
    private TextView textPriceOrigin;
    private TextView textCouponHint;

    private TextView textBottomPriceOrigin;
    private TextView textBottomCoupon;
    private TextView textButtonMoney;

    private LinearLayout lineLayout_pay_button;
    private TextView buy_contract;

    /**
     * Read once in onCreate. currentBuyDownLoadBean, updateView and showPriceInfo branch on it: 1
     * always resolves the svgDownload item and derives the discount from the price gap.
     */
    private int payType;
    /**
     * tmpId and userLogoId are passed on unchanged to the goods query, the order request, the
     * price sheet and the download screen.
     */
    private long tmpId;
    private long userLogoId;
    /**
     * When 0, a confirmed payment also opens LogoDownloadActivity; any other value only closes
     * this sheet.
     */
    private int bLogoDownloadActivityIn;
    private String logoUrl;

    //是否选中PNG是选中SVG
    private String currentSelected = "SVG";

    private Handler handler = new Handler();
    /**
     * Set either by gotoPayMoney from the order response or by a type-1 event from
     * PriceInfoActivity, and read by the status poll.
     */
    private String wxPayId;//微信支付id
    /**
     * Remaining status checks. Tracing the code: it is reset to 5, the first post takes it to 4,
     * and each failed check reposts while it is above 0 (4, 3, 2, 1, then 0). Five checks
     * therefore run three seconds apart, and the fifth failure reports payment failure.
     */
    private int maxPayResultCount = 5;
    /**
     * Kept in a field so the error handler can repost the same runnable and onDestroy can cancel a
     * pending check.
     */
    private Runnable requestsPayResultRunnable;

    /**
     * Filled by requestData and searched by type string in currentBuyDownLoadBean.
     */
    ArrayList<BuyDownLoadBean> goods = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_download);
        //设置弹窗宽高
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Intent intent = getIntent();
        payType = intent.getIntExtra("payType", 0);
        tmpId = intent.getLongExtra("tmpId", 0);
        userLogoId = intent.getLongExtra("userLogoId", 0);
        logoUrl = intent.getStringExtra("logoUrl");
        bLogoDownloadActivityIn = intent.getIntExtra("bLogoDownloadActivityIn", 0);

        // initDataAndView must run before requestData, because the request's success path calls
        // selectPayOption, which writes into the views bound there.
        initDataAndView();
        requestData();
        // Lets the payment events reach this sheet; the registration is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops any queued status check so it does not run after the activity is gone.
        handler.removeCallbacks(requestsPayResultRunnable);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        if (event.getEventType() == 1) {//支付
            // Records the order id placed from PriceInfoActivity, so the poll checks that order.
            wxPayId = event.getMessage();
        } else if (event.getEventType() == 0) {
            // Each callback starts a fresh retry budget.
            maxPayResultCount = 5;
            if (event.getType() == 0) {//微信支付回调成功
                requestsPayResultRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Queries the order by wxPayId. A success response counts as paid; an
                        // error counts as not yet confirmed.
                        AppHttpFactory.paymentOrdersStatus(wxPayId).subscribe(new NetObserver<Object>(null) {
                            @Override
                            public void doOnSuccess(Object o) {
                                super.doOnSuccess(o);
                                ToastUtils.getInstance().show("支付成功");
                                // The type-3 event tells other subscribers that the purchase went
                                // through.
                                EventBus.getDefault().post(new MessageEvent(3, "", 0));
                                if (bLogoDownloadActivityIn == 0) {
                                    Intent intent = new Intent(PayDownLoadActivity.this, LogoDownloadActivity.class);
                                    intent.putExtra("logoUrl", logoUrl);
                                    intent.putExtra("tmpId", tmpId);
                                    intent.putExtra("userLogoId", userLogoId);
                                    startActivity(intent);
                                }
                                hideLoad();
                                finish();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                if (maxPayResultCount > 0) {
                                    // Schedules another check three seconds later while budget
                                    // remains, then spends one unit.
                                    handler.postDelayed(requestsPayResultRunnable, 3000);
                                    maxPayResultCount = maxPayResultCount - 1;
                                } else {
                                    ToastUtils.getInstance().show("支付失败");
                                    hideLoad();
                                }
                            }
                        });
                    }
                };
                // The first check is also delayed three seconds and uses one unit of the budget.
                handler.postDelayed(requestsPayResultRunnable, 3000);
                maxPayResultCount -= 1;
            } else {
                // Any non-zero result type shows the message carried by the event and clears the
                // loading state.
                ToastUtils.getInstance().show(event.getMessage());
                hideLoad();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls see the new intent; the fields read in onCreate keep their values.
        setIntent(intent);
    }

    private void requestData() {
        // Loads the goods for this template or user logo. On success, the list is appended and SVG
        // is selected, which also refreshes the prices.
        AppHttpFactory.paymentDownLoadGoods(tmpId, userLogoId).subscribe(new NetObserver<PageBean<BuyDownLoadBean>>(null) {
            @Override
            public void doOnSuccess(PageBean<BuyDownLoadBean> bean) {
                super.doOnSuccess(bean);
                if (bean != null) {
                    goods.addAll(bean.getList());
                    selectPayOption("SVG");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ToastUtils.getInstance().show(throwable.getMessage());
            }
        });
    }

    /**
     * Writes the selected item's prices into the sheet and does nothing while no item of the
     * needed type is loaded. With payType 0 the discount shown is the setting's buy_discount. With
     * payType 1 it is price_origin minus price, so 30 and 20 show a discount of 10.
     */
    private void updateView() {
        BuyDownLoadBean buyBean = currentBuyDownLoadBean();
        if (buyBean != null) {
            textMoney.setText(SpannableUtils.textSpannableString("券后价 ¥" + buyBean.getPrice(), 12, 20));
            textPriceOrigin.setText(String.valueOf(buyBean.getPrice_origin()));
            textCouponHint.setText("购生图卡赠券抵扣¥" + buyBean.getSetting().getBuy_discount());

            textBottomPriceOrigin.setText("小计¥" + buyBean.getPrice_origin() + ",");
            textBottomCoupon.setText("共减¥" + buyBean.getSetting().getBuy_discount());
            if (payType == 1) {
                textCouponHint.setText("购生图卡赠券抵扣¥" + (buyBean.getPrice_origin() - buyBean.getPrice()));
                textBottomCoupon.setText("共减¥" + (buyBean.getPrice_origin() - buyBean.getPrice()));
            }
            textButtonMoney.setText(SpannableUtils.textSpannableString("  ¥" + buyBean.getPrice(), 12, 20));
        }
    }

    /**
     * Places a WeChat order for the selected item and launches the WeChat app payment with the
     * response. A userLogoId of 0 keys the order by tmpId; otherwise it is keyed by userLogoId.
     * The returned order id is kept in wxPayId for the later status poll, and the loading state
     * stays on until a payment event ends it.
     */
    private void gotoPayMoney() {
        showLoad();
        BuyDownLoadBean buyBean = currentBuyDownLoadBean();
        if (userLogoId == 0) {
            AppHttpFactory.paymentOrdersForTmpId(buyBean.getId(), tmpId).subscribe(new NetObserver<WXPayBean>(null) {
                @Override
                public void doOnSuccess(WXPayBean bean) {
                    super.doOnSuccess(bean);
                    if (bean != null) {
                        WeChatAppPay weChatAppPay = new WeChatAppPay();
                        weChatAppPay.pay(PayDownLoadActivity.this, bean);
                        wxPayId = bean.getWx().getId();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    ToastUtils.getInstance().show(throwable.getMessage());
                }
            });
        } else {
            AppHttpFactory.paymentOrdersForLogoId(buyBean.getId(), userLogoId).subscribe(new NetObserver<WXPayBean>(null) {
                @Override
                public void doOnSuccess(WXPayBean bean) {
                    super.doOnSuccess(bean);
                    if (bean != null) {
                        WeChatAppPay weChatAppPay = new WeChatAppPay();
                        weChatAppPay.pay(PayDownLoadActivity.this, bean);
                        wxPayId = bean.getWx().getId();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    ToastUtils.getInstance().show(throwable.getMessage());
                    hideLoad();
                }
            });
        }
    }

    /**
     * Binds the views, loads the logo, and wires the contract, PNG, SVG and pay clicks. It then
     * shows either the normal PNG/SVG picker or the price-difference panel, depending on payType.
     */
    private void initDataAndView() {
        linearLayoutPay = findViewById(R.id.lineLayout_pay);
        linearLayoutPayPng = findViewById(R.id.lineLayout_png);
        linearLayoutPaySvg = findViewById(R.id.lineLayout_svg);
        linearLayoutPayDiff = findViewById(R.id.lineLayout_pay_diff);

        viewPngBg = findViewById(R.id.view_png_bg);
        textBuyPngTag = findViewById(R.id.text_bug_png_tag);
        textBuyPngTitle = findViewById(R.id.text_bug_png_title);

        viewSvgBg = findViewById(R.id.view_svg_bg);
        textBuySvgTag = findViewById(R.id.text_buy_svg_tag);
        textBuySvgTitle = findViewById(R.id.text_buy_svg_title);

        imgBuyHint = findViewById(R.id.img_bug_hint);
        imgLogo = findViewById(R.id.img_logo);
        ImageLoader.getLoader().load(this, imgLogo, logoUrl);

        textMoney = findViewById(R.id.text_money);
        textPriceOrigin = findViewById(R.id.text_price_origin);
        textCouponHint = findViewById(R.id.text_coupon_hint);

        textBottomPriceOrigin = findViewById(R.id.text_bottom_price_origin);
        textBottomCoupon = findViewById(R.id.text_bottom_coupon);
        textButtonMoney = findViewById(R.id.text_button_money);

        lineLayout_pay_button = findViewById(R.id.lineLayout_pay_button);
        buy_contract = findViewById(R.id.buy_contract);

        // Opens the usage contract page in WebViewActivity.
        buy_contract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PayDownLoadActivity.this, WebViewActivity.class);
                intent.putExtra("title", "使用合同");
                intent.putExtra("web_url", "https://pay-terms.example/mobile/payreadme");
                startActivity(intent);
            }
        });

        linearLayoutPayPng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPayOption("PNG");
            }
        });

        linearLayoutPaySvg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPayOption("SVG");
            }
        });

        lineLayout_pay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoPayMoney();
            }
        });

        Boolean isDiffPay = payType == 1;

        //支付类型 0：PNG+SVG支付，1：SVG补差价支付
        //是否显示正常支付
        linearLayoutPay.setVisibility(isDiffPay ? View.GONE : View.VISIBLE);
        linearLayoutPayPng.setVisibility(isDiffPay ? View.GONE : View.VISIBLE);
        linearLayoutPayPng.setVisibility(isDiffPay ? View.GONE : View.VISIBLE);
        //是否显示补差价
        linearLayoutPayDiff.setVisibility(isDiffPay ? View.VISIBLE : View.GONE);

        // Initial hint image; selectPayOption replaces it once the goods arrive.
        imgBuyHint.setImageResource(isDiffPay ? R.drawable.icon_svg_card : R.drawable.icon_png_card);
    }

    /**
     * Records the chosen format and swaps the red and gray styles between the PNG and SVG cards,
     * so only one card looks selected. It then refreshes the prices for that format.
     */
    private void selectPayOption(String downLoadType) {
        currentSelected = downLoadType;
        Boolean isPng = (currentSelected == "PNG");

        //是否选中
        viewPngBg.setBackgroundResource(isPng ? R.drawable.shape_corners_red_stroke12 : R.drawable.shape_corners_gray_stroke12);
        textBuyPngTag.setBackgroundResource(isPng ? R.drawable.shape_bg_gradient_red : R.drawable.shape_corner_orange);
        textBuyPngTag.setTextColor(isPng ? 0xffffffff : 0xffcb9748);
        textBuyPngTitle.setTextColor(isPng ? 0xffe7341c : 0xff000000);
        //是否选中
        viewSvgBg.setBackgroundResource(isPng ? R.drawable.shape_corners_gray_stroke12 : R.drawable.shape_corners_red_stroke12);
        textBuySvgTag.setBackgroundResource(isPng ? R.drawable.shape_corner_orange : R.drawable.shape_bg_gradient_red);
        textBuySvgTag.setTextColor(isPng ? 0xffcb9748 : 0xffffffff);
        textBuySvgTitle.setTextColor(isPng ? 0xff000000 : 0xffe7341c);

        imgBuyHint.setImageResource(isPng ? R.drawable.icon_png_card : R.drawable.icon_svg_card);

        // The prices depend on currentSelected, so the refresh must follow the assignment above.
        updateView();
    }

    public void closeActivity(View view) {
        finish();
    }

    /**
     * Maps the state to a type string and returns the first goods entry of that type, or null.
     * payType 0 with PNG selected looks for pngDownload, payType 0 otherwise looks for
     * pngSvgDownload, and any other payType looks for svgDownload.
     */
    private BuyDownLoadBean currentBuyDownLoadBean() {
        for (int i = 0; i < goods.size(); i++) {
            BuyDownLoadBean buyBean = goods.get(i);
            String downLoadType = payType == 0 ? (currentSelected == "PNG" ? "pngDownload" : "pngSvgDownload") : "svgDownload";
            if (buyBean.getType().equals(downLoadType)) {
                return buyBean;
            }
        }
        return null;
    }

    /**
     * Opens the price breakdown for the selected item. It passes the totals, the discount, the
     * goods id and both ids, so PriceInfoActivity can place the same order.
     */
    public void showPriceInfo(View vi) {
        BuyDownLoadBean downBean = currentBuyDownLoadBean();
        Intent intent = new Intent(this, PriceInfoActivity.class);
        intent.putExtra("totalPrice", downBean.getPrice_origin());
        intent.putExtra("couponPrice", downBean.getSetting().getBuy_discount());
        // For the price-difference case the couponPrice extra is overwritten with the price gap,
        // sent as a string.
        if (payType == 1) {
            intent.putExtra("couponPrice", String.valueOf(downBean.getPrice_origin() - downBean.getPrice()));
        }
        intent.putExtra("actualPrice", downBean.getPrice());
        intent.putExtra("id", downBean.getId());
        intent.putExtra("tmpId", tmpId);
        intent.putExtra("userLogoId", userLogoId);
        startActivity(intent);
    }
}
