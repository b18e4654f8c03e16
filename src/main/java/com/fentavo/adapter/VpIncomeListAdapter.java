/*
 * Pager over a fragment list owned by the caller, with the fragment lifecycle behaviour also
 * chosen by the caller.
 */
package com.fentavo.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 收益明细：积分记录 / 提现记录
 */
public class VpIncomeListAdapter extends FragmentPagerAdapter {
    /**
     * The caller's own list; it fills the list after setting the adapter and then calls
     * notifyDataSetChanged.
     */
    private List<Fragment> fragments;

    /**
     * behavior goes straight to FragmentPagerAdapter. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
     * only the visible page is resumed; the other pages stop at started.
     */
    public VpIncomeListAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
