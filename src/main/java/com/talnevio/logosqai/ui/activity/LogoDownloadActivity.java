/*
 * Shows the download options for one logo, identified by the tmpId and userLogoId extras, as three
 * tabs (jpg, png, svg) paged by a ViewPager2. requestSomeData schedules a delayed fetch of the
 * download info that retries every 3 seconds on error. The result fills logoJPG, logoPNG and
 * downLoadSvgUrl, and updateView rebuilds the pager and the tab wiring from them. changeCallback
 * and the tab listener keep tabs and pages in step, while changeLineLayoutView switches the
 * per-format panels and the description. An EventBus event of type 3 marks the data stale, so
 * onResume fetches again and then shows the svg tab.
 */
package com.talnevio.logosqai.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talnevio.logosqai.R;
import com.talnevio.logosqai.adapter.ViewPageAdapter;
import com.talnevio.logosqai.entity.DownLoadInfoBean;
import com.talnevio.logosqai.entity.PageBean;
import com.talnevio.logosqai.event.MessageEvent;
import com.talnevio.logosqai.net.AppHttpFactory;
import com.talnevio.logosqai.net.NetObserver;
import com.talnevio.logosqai.toast.ToastUtils;
import com.talnevio.logosqai.ui.fragment.DownloadLogoImageFragment;
import com.talnevio.logosqai.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LogoDownloadActivity extends CompanyBaseActivity {

    TabLayout tabLayout;
    ViewPager2 viewPager2;
    LinearLayout linearLayoutJPG, linearLayoutPNG, linearLayoutSVG;
    List<Fragment> fragmentList;
    TextView text_desc;

    private long tmpId;
    private long userLogoId;
    private String logoJPG = "";
    private String logoPNG = "";
    /**
     * Set by updateView; while it is empty, downloadSvgClick opens the payment screen instead of
     * copying a link.
     */
    private String downLoadSvgUrl = "";

    ArrayList<DownLoadInfoBean> downloadList = new ArrayList<DownLoadInfoBean>();

    private Boolean isLogin = true;
    private Boolean bRefreshData = false;


    private Handler handler = new Handler();
    private Runnable requestsPayResultRunnable;
    /**
     * Retry budget for the fetch; requestSomeData resets it to 10 on each call.
     */
    private int maxPayResultCount = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_logo_download);
        setWhiteToolBar("LOGO下载");

        // A missing extra gives 0, which is still sent to the request.
        tmpId = getIntent().getLongExtra("tmpId", 0);
        userLogoId = getIntent().getLongExtra("userLogoId", 0);

        initView();

        requestSomeData(false);
        // The panels and description are set for the initially selected tab before any data
        // arrives.
        changeLineLayoutView(tabLayout.getSelectedTabPosition());

        showLoad();

        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Only marks the data stale; the fetch waits for onResume so it runs when this screen is
        // visible again.
        if (event.getEventType() == 3) {
            bRefreshData = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bRefreshData) {
            showLoad();
            requestSomeData(true);
        }
    }


    private void requestSomeData(Boolean bSelectSvg) {
        // Trace: the first attempt runs after 4 seconds and has already taken one from the budget
        // (10 to 9). Each failure with budget left reposts after 3 seconds and takes another, so
        // the 10th failure finds 0 and shows the toast, giving at most 10 attempts.
        maxPayResultCount = 10;
        requestsPayResultRunnable = new Runnable() {
            @Override
            public void run() {
                AppHttpFactory.logoDownloadInfo(tmpId, userLogoId)
                        .subscribe(new NetObserver<PageBean<DownLoadInfoBean>>(null) {
                            @Override
                            public void doOnSuccess(PageBean<DownLoadInfoBean> result) {
                                super.doOnSuccess(result);
                                // The loading view is hidden on success even when the result is
                                // null and nothing is updated.
                                hideLoad();
                                downloadList.clear();
                                if (result != null) {
                                    downloadList.addAll(result.getPreviewList());
                                    updateView();
                                    // Only a refresh started from onResume passes true and lands
                                    // on the svg page.
                                    if (bSelectSvg) {
                                        changeLineLayoutView(2);
                                        viewPager2.setCurrentItem(2);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (maxPayResultCount > 0) {
                                    // Posting the same runnable field again repeats the whole
                                    // request.
                                    handler.postDelayed(requestsPayResultRunnable, 3000);
                                    maxPayResultCount--;
                                } else {
                                    ToastUtils.getInstance().show(e.getMessage());
                                    hideLoad();
                                }
                            }
                        });
            }
        };
        // Kept in a field so onDestroy can remove an attempt that is still pending.
        handler.postDelayed(requestsPayResultRunnable, 4000);

        maxPayResultCount--;
        // Cleared at once so that a later onResume does not start a second chain unless a new
        // event arrives.
        bRefreshData = false;
    }

    private void requestData() {
        AppHttpFactory.logoDownloadInfo(tmpId, userLogoId)
                .subscribe(new NetObserver<PageBean<DownLoadInfoBean>>(null) {
                    @Override
                    public void doOnSuccess(PageBean<DownLoadInfoBean> result) {
                        super.doOnSuccess(result);
                        downloadList.clear();
                        if (result != null) {
                            downloadList.addAll(result.getPreviewList());
                            updateView();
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
    public void onDestroy() {
        super.onDestroy();
        viewPager2.unregisterOnPageChangeCallback(changeCallback);
        // Drops any pending attempt so no request fires after the screen is gone.
        handler.removeCallbacks(requestsPayResultRunnable);
        EventBus.getDefault().unregister(this);
    }

    private void initView() {


        tabLayout = findViewById(R.id.tab_layout);
        viewPager2 = findViewById(R.id.viewPager2);
        linearLayoutJPG = findViewById(R.id.lineLayout_jpg);
        linearLayoutPNG = findViewById(R.id.lineLayout_png);
        linearLayoutSVG = findViewById(R.id.lineLayout_svg);
        text_desc = findViewById(R.id.text_desc);
    }

    private void updateView() {
        // Entries are matched by their type string; a later entry of the same type overwrites an
        // earlier one and unknown types are ignored. The svg entry supplies its value, while jpg
        // and png supply their preview.
        for (int i = 0; i < downloadList.size(); i++) {
            DownLoadInfoBean bean = downloadList.get(i);
            if (bean.getType().equals("jpg")) {
                logoJPG = bean.getPreview();
            } else if (bean.getType().equals("png")) {
                logoPNG = bean.getPreview();
            } else if (bean.getType().equals("svg")) {
                downLoadSvgUrl = bean.getValue();
            }
        }

        fragmentList = new ArrayList<>();
        // List order fixes the page indexes 0 jpg, 1 png, 2 svg, the same positions that
        // changeLineLayoutView and the tabs use. The jpg page gets an opaque white background and
        // the other two a fully transparent one.
        fragmentList.add(DownloadLogoImageFragment.newInstance(logoJPG, Color.argb(255, 255, 255, 255), "jpg"));
        fragmentList.add(DownloadLogoImageFragment.newInstance(logoPNG, Color.argb(0, 0, 0, 0), "png"));
        fragmentList.add(DownloadLogoImageFragment.newInstance(logoPNG, Color.argb(0, 0, 0, 0), "svg"));

        // A new adapter is built on each update and replaces the pages from any earlier fetch.
        ViewPageAdapter adapter = new ViewPageAdapter(LogoDownloadActivity.this, fragmentList);
        viewPager2.setAdapter(adapter);

        // Unregistering first means repeated updates leave the callback registered only once.
        viewPager2.unregisterOnPageChangeCallback(changeCallback);
        viewPager2.registerOnPageChangeCallback(changeCallback);

        // Cleared before adding, so repeated updateView calls do not pile up listeners.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                changeLineLayoutView(tab.getPosition());
                viewPager2.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Selecting the tab triggers onTabSelected, which updates the panels and sets the
            // pager to the same position.
            tabLayout.selectTab(tabLayout.getTabAt(position), true);
        }
    };

    /**
     * An index outside 0 to 2 hides all three panels and keeps the jpg description set as the
     * default below.
     */
    private void changeLineLayoutView(int index) {
        Boolean isJPGSelected = index == 0;
        Boolean isPNGSelected = index == 1;
        Boolean isSVGSelected = index == 2;

        linearLayoutJPG.setVisibility(isJPGSelected ? View.VISIBLE : View.GONE);
        linearLayoutPNG.setVisibility(isPNGSelected ? View.VISIBLE : View.GONE);
        linearLayoutSVG.setVisibility(isSVGSelected ? View.VISIBLE : View.GONE);

        String desc = "文件较小的图片，可用于微信/微博/网店等";

        switch (index) {
            case 0:
                desc = "文件较小的图片，可用于微信/微博/网店等";
                break;
            case 1:
                desc = "背景透明的图片格式";
                break;
            case 2:
                desc = "可印刷并任意调整的矢量图，即源文件";
                break;
        }
        text_desc.setText(desc);
    }

    public void showCourseClick(View view) {
        startActivity(new Intent(this, SendPngCourseActivity.class));
    }

    public void downloadSvgClick(View view) {

        // An empty svg address opens PayDownLoadActivity with both ids, payType 1, a marker
        // showing it was opened from here, and the jpg preview as logoUrl.
        if (TextUtils.isEmpty(downLoadSvgUrl)) {
            Intent intent = new Intent(this, PayDownLoadActivity.class);
            intent.putExtra("bLogoDownloadActivityIn", 1);
            intent.putExtra("payType", 1);
            intent.putExtra("tmpId", tmpId);
            intent.putExtra("userLogoId", userLogoId);

            intent.putExtra("logoUrl", logoJPG);

            startActivity(intent);
        } else {
            // With an address, the link is only copied to the clipboard; the user pastes it into a
            // browser to download.
            CommonUtils.copy(this, downLoadSvgUrl);
            ToastUtils.getInstance().show("复制成功，请黏贴到浏览器下载！");
        }


    }
}
