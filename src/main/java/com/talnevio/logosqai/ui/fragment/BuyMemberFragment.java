/*
 * Lets the user choose one of two membership packages, pay for it, and confirm the payment by
 * polling the server. requestData, started in onCreate, keeps the goods of the first "logoPeriod"
 * group and calls updateView. updateView fills the two child item fragments found in onCreateView
 * and routes their clicks through selectedPosition to updateSelectView. The pay button orders
 * goodsList[selectedPosition], starts the app payment and stores the order id in wxPayId. A
 * pay-result MessageEvent then starts Handler polling of paymentOrdersStatus, bounded by
 * maxPayResultCount and cancelled in onDestroy.
 */
package com.talnevio.logosqai.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.talnevio.logosqai.Pay.WeChatAppPay;
import com.talnevio.logosqai.R;
import com.talnevio.logosqai.entity.BuyImageCountGoodsBean;
import com.talnevio.logosqai.entity.GoodsTypeBean;
import com.talnevio.logosqai.entity.PageBean;
import com.talnevio.logosqai.entity.WXPayBean;
import com.talnevio.logosqai.event.MessageEvent;
import com.talnevio.logosqai.net.AppHttpFactory;
import com.talnevio.logosqai.net.NetObserver;
import com.talnevio.logosqai.toast.ToastUtils;
import com.talnevio.logosqai.ui.activity.CompanyBaseActivity;
import com.talnevio.logosqai.ui.activity.WebViewActivity;
import com.talnevio.logosqai.utils.SpannableUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BuyMemberFragment extends Fragment {
    /**
     * Item fragments for goods positions 0 and 1, found in onCreateView; they are null until then.
     */
    private BuyMemberItemFragment buyMemberItemFragment1;
    private BuyMemberItemFragment buyMemberItemFragment2;

    private TextView textMoney;
    private TextView buy_contract;

    private LinearLayout lineLayout_pay_button;


    /**
     * Goods of the "logoPeriod" group in server order; position i backs item fragment i+1.
     */
    ArrayList<BuyImageCountGoodsBean> goodsList = new ArrayList<>();
    /**
     * Stays 0 after loading, matching the selected flag given to the first item, until a click
     * sets it to 0 or 1.
     */
    private int selectedPosition = 0;

    /**
     * Schedules the delayed status checks, and onDestroy cancels them through it.
     */
    private Handler handler = new Handler();
    private Runnable requestsPayResultRunnable;
    /**
     * Remaining status requests; reset to 5 per pay-result event and decremented each time a check
     * is scheduled.
     */
    private int maxPayResultCount = 5;
    /**
     * Set from the order reply in gotoPayMoney and read by every status check.
     */
    private String wxPayId;

    public BuyMemberFragment() {
        // Required empty public constructor
    }

    public static BuyMemberFragment newInstance(String param1, String param2) {
        BuyMemberFragment fragment = new BuyMemberFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestData();
        // Registration lets pay results reach onMessageEvent; onDestroy must undo it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes any scheduled check so polling ends with the fragment.
        handler.removeCallbacks(requestsPayResultRunnable);
    }

    /**
     * Acts only on eventType 0: type 0 starts polling, and any other type shows the event's
     * message and hides the loader.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // event type 0: WeChat pay result
        if(event.getEventType()==0){
            CompanyBaseActivity baseActivity = (CompanyBaseActivity) getActivity();
            baseActivity.showLoad();

            // Each new pay result starts with a full retry budget.
            maxPayResultCount = 5;
            if(event.getType()==0){
                // poll the order status until it succeeds or the retries run out
                requestsPayResultRunnable = new Runnable() {
                    @Override
                    public void run() {

                        // Each run queries wxPayId's status once; success ends polling, and
                        // failure may reschedule this same runnable.
                        AppHttpFactory.paymentOrdersStatus(wxPayId).subscribe(new NetObserver<Object>(null) {
                            @Override
                            public void doOnSuccess(Object resultBean) {
                                super.doOnSuccess(resultBean);
                                ToastUtils.getInstance().show("支付成功");
                                // Success hides the loader, closes the host activity and posts an
                                // event with eventType 2 for other subscribers.
                                baseActivity.hideLoad();
                                baseActivity.finish();
                                EventBus.getDefault().post(new MessageEvent(2,"",0));
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Counting: the first post leaves 4, and failures reschedule while
                                // the count is 4, 3, 2 and 1. The fifth failure, at count 0,
                                // reports failure, so at most five checks run.
                                if(maxPayResultCount>0){
                                    handler.postDelayed(requestsPayResultRunnable,3000);
                                    maxPayResultCount--;
                                }else{
                                    ToastUtils.getInstance().show("支付失败");
                                    baseActivity.hideLoad();
                                }
                            }
                        });
                    }
                };
                // Both the first check and every retry wait 3000 ms.
                handler.postDelayed(requestsPayResultRunnable,3000);
                maxPayResultCount--;
            }else {
                ToastUtils.getInstance().show(event.getMessage());
                baseActivity.hideLoad();
            }
        }
    }
    /**
     * Loads the goods catalogue and keeps the first group whose type is "logoPeriod". A null reply
     * or no match leaves goodsList empty; an error shows the exception message.
     */
    private void requestData() {
        AppHttpFactory.paymentLogoGoods().subscribe(new NetObserver<PageBean<GoodsTypeBean<BuyImageCountGoodsBean>>>(null) {
            @Override
            public void doOnSuccess(PageBean<GoodsTypeBean<BuyImageCountGoodsBean>> resultBean) {
                super.doOnSuccess(resultBean);
                if (resultBean != null) {
                    for (int i = 0; i < resultBean.getList().size(); i++) {
                        GoodsTypeBean<BuyImageCountGoodsBean> goodsTypeBean = resultBean.getList().get(i);
                        // The loop stops at the first match, so later groups of the same type are
                        // ignored.
                        if (goodsTypeBean.getType().equals("logoPeriod")) {
                            goodsList.addAll(goodsTypeBean.getList());
                            updateView();
                            break;
                        }
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_buy_member, container, false);
        FragmentManager fragmentManager = getChildFragmentManager();
        // The items are declared in the inflated layout, so the child fragment manager finds them
        // right after inflation.
        buyMemberItemFragment1 = (BuyMemberItemFragment) fragmentManager.findFragmentById(R.id.buyMemberItemFragment1);
        buyMemberItemFragment2 = (BuyMemberItemFragment) fragmentManager.findFragmentById(R.id.buyMemberItemFragment2);
        textMoney =  view.findViewById(R.id.text_money_sel);
        lineLayout_pay_button =  view.findViewById(R.id.lineLayout_pay_button);

        buy_contract =  view.findViewById(R.id.buy_contract);
        // Opens WebViewActivity with its title and page address passed in the "title" and
        // "web_url" extras.
        buy_contract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent( getContext(), WebViewActivity.class);
                intent.putExtra("title","使用合同");
                intent.putExtra("web_url","https://shop.example/mobile/payreadme");
                startActivity(intent);
            }
        });
        lineLayout_pay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                gotoPayMoney();
            }
        });
        return view;
    }

    /**
     * Orders goodsList[selectedPosition] and launches the app payment with the reply; the outcome
     * returns as a MessageEvent. The loader shown here is hidden later by the event handling, and
     * an order error only shows the exception message in a toast.
     */
    private void gotoPayMoney() {
        CompanyBaseActivity baseActivity = (CompanyBaseActivity) getActivity();
        baseActivity.showLoad();
        AppHttpFactory.paymentOrders(goodsList.get(selectedPosition).getId()).subscribe(new NetObserver<WXPayBean>(null) {
            @Override
            public void doOnSuccess(WXPayBean resultBean) {
                super.doOnSuccess(resultBean);
                if(resultBean!=null){
                    WeChatAppPay weChatAppPay = new WeChatAppPay();
                    weChatAppPay.pay(getActivity(),resultBean);
                    // Must be stored before polling begins, because each status check reads it.
                    wxPayId = resultBean.getWx().getId();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }

    /**
     * Fills the items from goodsList positions 0 and 1 with a tag, "<count> 日会员套餐" and "¥<price>".
     * The first item is drawn as selected and its price goes to textMoney, matching the initial
     * selectedPosition of 0.
     */
    private void updateView() {
        if (buyMemberItemFragment1 != null) {
            BuyImageCountGoodsBean bean = goodsList.get(0);
            buyMemberItemFragment1.updateData("   限时折扣   ", bean.getCount() + " 日会员套餐", "¥" + bean.getPrice(), true);
            buyMemberItemFragment1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPosition = 0;
                    updateSelectView();
                }
            });
            textMoney.setText(SpannableUtils.textSpannableString("¥"+bean.getPrice(),14,24));

        }
        if (buyMemberItemFragment2 != null) {
            BuyImageCountGoodsBean bean = goodsList.get(1);
            buyMemberItemFragment2.updateData("   99%客户选择   ", bean.getCount() + " 日会员套餐", "¥" + bean.getPrice(), false);
            buyMemberItemFragment2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPosition = 1;
                    updateSelectView();
                }
            });
        }
    }

    /**
     * Marks the item at selectedPosition as selected, unmarks the other, and shows that goods'
     * price; both item fragments must have been found.
     */
    private void updateSelectView() {
        buyMemberItemFragment1.setIsSelected(selectedPosition == 0);
        buyMemberItemFragment2.setIsSelected(selectedPosition == 1);
        BuyImageCountGoodsBean bean = goodsList.get(selectedPosition);
        textMoney.setText(SpannableUtils.textSpannableString("¥"+bean.getPrice(),14,24));
    }
}
