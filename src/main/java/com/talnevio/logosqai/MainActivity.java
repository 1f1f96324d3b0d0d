/*
 * Hosts the four main pages in a ViewPager2 and keeps the bottom navigation bar in step with it in
 * both directions. Swiping selects the matching nav item, and tapping an item switches the page
 * without animation. The navIds array maps page index to menu id, so its order must match
 * fragmentList. HomeFragment switches pages through onChangeItem, and permission results are
 * passed on to every attached fragment. On start the activity opens the page given by the
 * selectNavItemPosition extra, which defaults to 0, and asks VersionUtils for a version check.
 */
package com.talnevio.logosqai;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.fy.yft.utils.version.VersionUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talnevio.logosqai.adapter.ViewPageAdapter;
import com.talnevio.logosqai.databinding.ActivityMainBinding;
import com.talnevio.logosqai.ui.activity.CompanyBaseActivity;
import com.talnevio.logosqai.ui.fragment.AccountFragment;
import com.talnevio.logosqai.ui.fragment.CreateLogoFragment;
import com.talnevio.logosqai.ui.fragment.HomeFragment;
import com.talnevio.logosqai.ui.fragment.MyLogosFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页
 */
public class MainActivity extends CompanyBaseActivity implements HomeFragment.OnChangeItemListener {

    private ActivityMainBinding binding;
    //底部导航, 与页面顺序一致
    private final int[] navIds = {R.id.navigation_item_home, R.id.navigation_item_new,
            R.id.navigation_item_record, R.id.navigation_item_my};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The position of each fragment in this list is the index used by navIds, onChangeItem and
        // the selectNavItemPosition extra, so reordering the pages requires reordering navIds to
        // match.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new HomeFragment());
        fragmentList.add(CreateLogoFragment.newInstance());
        fragmentList.add(new MyLogosFragment());
        fragmentList.add(new AccountFragment());
        binding.navViewpage2.setAdapter(new ViewPageAdapter(this, fragmentList));
        binding.navViewpage2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // navIds[position] relies on there being exactly as many ids as pages. Selecting
                // the item fires the item listener below, which asks for the page that is already
                // current, and ViewPager2 ignores that, so the two listeners do not loop.
                binding.bottomNavView.setSelectedItemId(navIds[position]);
            }
        });
        binding.bottomNavView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // This is a linear search from menu id to page index. Returning false for an id
                // that is not in navIds leaves the bar's selection unchanged.
                for (int i = 0; i < navIds.length; i++) {
                    if (navIds[i] == item.getItemId()) {
                        // Passing false turns off the scroll animation, so tapping a distant tab
                        // jumps straight to it instead of sliding through the pages in between.
                        binding.navViewpage2.setCurrentItem(i, false);
                        return true;
                    }
                }
                return false;
            }
        });
        // ViewPager2 clamps an out-of-range position from the extra to the valid page range
        // instead of throwing.
        binding.navViewpage2.setCurrentItem(getIntent().getIntExtra("selectNavItemPosition", 0), false);

        //检查更新
        VersionUtils.Companion.getInstance().queryVersion(this, false);
    }

    /**
     * Called by HomeFragment through OnChangeItemListener, using the same indices as fragmentList.
     * The page callback above then moves the nav selection to match.
     */
    @Override
    public void onChangeItem(int index) {
        binding.navViewpage2.setCurrentItem(index, false);
    }

    //权限结果交给页面处理(页面通过activity申请权限)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every fragment held by the support fragment manager receives the result, including pages
        // that did not ask for it, so each page must check requestCode itself.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
