/*
 * Serves ViewPager2 pages from a list of fragment instances prepared by the caller. The page count
 * is the list size, and each position maps directly to a list index.
 */
package com.talnevio.logosqai.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class ViewPageAdapter extends FragmentStateAdapter {
    private List<Fragment> fragmentList;

    public ViewPageAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragmentList) {
        super(fragmentActivity);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance already stored at this index rather than creating one. A position
        // outside the list throws IndexOutOfBoundsException.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }
}
