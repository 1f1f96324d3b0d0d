/*
 * Hosts three LogoListFragment pages (types 0, 1 and 2) in a ViewPager2 linked to a TabLayout. The
 * pages are shown only while SharedPreferencesUtils reports a login; otherwise a not-logged-in
 * panel with a button to the login screen takes their place. Selecting a tab moves the pager, and
 * a page change selects the matching tab, keeping the two in step. The fragment stays registered
 * with FragmentSelectObserver from onCreate to onDestroy, so a notification from a child list's
 * empty-state button moves the pager to the given page. Login state is rechecked when the view is
 * created and on every resume.
 */
package com.talnevio.logosqai.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talnevio.logosqai.R;
import com.talnevio.logosqai.adapter.ViewPageAdapter;
import com.talnevio.logosqai.control.FragmentSelectObserver;
import com.talnevio.logosqai.ui.activity.LoginActivity;
import com.talnevio.logosqai.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的LOGO
 */
public class MyLogosFragment extends CompanyBaseFragment implements FragmentSelectObserver.SelectChangeListener {
    LinearLayout myLogosView;
    LinearLayout noLoginEmptyView;
    ViewPager2 viewPager2;
    TabLayout tabLayout;

    List<Fragment> fragmentList;
    /**
     * Set by updateLoginState. onDestroyView reads it to decide whether to unregister the page
     * callback.
     */
    private Boolean isLogin = false;
    /**
     * Mirrors pager swipes onto the tabs, while the tab listener below mirrors tab taps onto the
     * pager.
     */
    private ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            tabLayout.selectTab(tabLayout.getTabAt(position), true);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener stays registered for the fragment's whole lifetime and is removed in
        // onDestroy.
        FragmentSelectObserver.getInstance().addSelectChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentSelectObserver.getInstance().removeSelectChangeListener(this);
    }

    @Override
    public void onChange(int selectFlag) {
        // selectFlag is used directly as the page index; LogoListFragment sends 0 to show the
        // first list.
        viewPager2.setCurrentItem(selectFlag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_logos, container, false);
        // The views must be bound before updateLoginState, which sets the visibility of the two
        // panels.
        initTabsViewpager2(view);
        updateLoginState();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateLoginState();
    }

    private void updateLoginState() {
        isLogin = SharedPreferencesUtils.getInstance().isLogin();
        // The two panels take opposite visibilities, so exactly one is shown at a time.
        noLoginEmptyView.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        myLogosView.setVisibility(isLogin ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化空数据布局
     */
    private void initEmptyView(View view) {
        String text = "您还未登录噢~";
        String btn = "登录后查看";

        TextView emptyText = view.findViewById(R.id.text_empty_title);
        emptyText.setText(text);
        Button emptyBtn = view.findViewById(R.id.btn_empty);
        emptyBtn.setText(btn);
        emptyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转登录界面
                Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                startActivity(loginIntent);
            }
        });
    }

    private void initTabsViewpager2(View view) {
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager2 = view.findViewById(R.id.viewPager2);
        fragmentList = new ArrayList<>();
        fragmentList.add(LogoListFragment.newInstance(0));
        fragmentList.add(LogoListFragment.newInstance(1));
        fragmentList.add(LogoListFragment.newInstance(2));
        // All three pages are created here and handed to the adapter with the activity as host.
        viewPager2.setAdapter(new ViewPageAdapter(getActivity(), fragmentList));
        viewPager2.registerOnPageChangeCallback(changeCallback);

        noLoginEmptyView = view.findViewById(R.id.no_login_empty_view);
        myLogosView = view.findViewById(R.id.my_logos_view);
        initEmptyView(view);
        // Hidden at first; updateLoginState, called right after this method, sets the real
        // visibility.
        noLoginEmptyView.setVisibility(View.GONE);
        //绑定tabLayout 与viewPager
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false jumps to the page without animation. The resulting page change
                // makes changeCallback reselect the same tab, which goes to onTabReselected and
                // does nothing, so the two listeners do not loop.
                viewPager2.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isLogin) {
            viewPager2.unregisterOnPageChangeCallback(changeCallback);
        }
    }
}
