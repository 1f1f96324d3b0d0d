/*
 * Shows a two-page purchase panel whose tab strip and ViewPager2 follow each other through two
 * listeners. Page 0 is BuyImageCountFragment and page 1 is BuyMemberFragment. The launching Intent
 * may pass "defaultTabIndex" to choose the starting page. Picking a tab moves the pager, and a
 * swipe reselects the matching tab through changeCallback, which onDestroy unregisters.
 */
package com.talnevio.logosqai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talnevio.logosqai.R;
import com.talnevio.logosqai.adapter.ViewPageAdapter;
import com.talnevio.logosqai.ui.fragment.BuyImageCountFragment;
import com.talnevio.logosqai.ui.fragment.BuyMemberFragment;

import java.util.ArrayList;
import java.util.List;

public class BuyLogoCountMemberActivity extends CompanyBaseActivity {
    List<Fragment> fragmentList;
    private Boolean isLogin = true;
    ViewPager2 viewPager2;
    TabLayout tabLayout;
    private int defaultTabIndex;
    /**
     * Copies a swipe back into the tab strip. The tab listener then asks the pager for the page it
     * already shows, which ends the exchange.
     */
    private ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            tabLayout.selectTab(tabLayout.getTabAt(position), true);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_logo_count_member);
        // Runs after setContentView and sizes the window to the full screen width and the layout's
        // own height.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Intent intent = getIntent();
        // A missing extra gives 0, the image-count page.
        defaultTabIndex = intent.getIntExtra("defaultTabIndex",0);
        initTabsViewpager2();
    }

    /**
     * 初始化tablayout和ViewPager2
     */
    private void initTabsViewpager2() {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager2 = findViewById(R.id.viewPager2);
        fragmentList = new ArrayList<>();

        // Fragment order must match tab order, because both listeners map positions one to one.
        fragmentList.add(new BuyImageCountFragment());
        fragmentList.add(new BuyMemberFragment());
        //设置adapter;
        viewPager2.setAdapter(new ViewPageAdapter(BuyLogoCountMemberActivity.this, fragmentList));
        viewPager2.registerOnPageChangeCallback(changeCallback);
        //tabLayout和viewPager2通过监听相互联动
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //切换到选中标签对应的页面
                viewPager2.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Runs after both listeners are registered, so the starting selection also moves the
        // pager. With index 0 the first tab is already selected, and the pager stays on page 0.
        tabLayout.selectTab(tabLayout.getTabAt(defaultTabIndex), true);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (isLogin) {
            viewPager2.unregisterOnPageChangeCallback(changeCallback);
        }
    }
    /**
     * Takes a View, the signature an XML onClick handler needs.
     */
    public void closeActivity(View view) {
        finish();
    }
}
