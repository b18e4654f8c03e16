/*
 * Pager over a fragment list owned by the caller. The adapter keeps the caller's reference, so the
 * page count and lookup follow that list as the caller changes it.
 */
package com.fentavo.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fentavo.fragment.SubMomentsFragment;

import java.util.List;

/**
 * 动态页的子页面
 */
public class MomentsViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * The caller's own list, so pages it adds later show up after notifyDataSetChanged.
     */
    private List<SubMomentsFragment> fragments;

    /**
     * The list must not be null, because getCount reads its size as soon as the pager lays out.
     */
    public MomentsViewPagerAdapter(@NonNull FragmentManager fm, List<SubMomentsFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position 0 is the first element of the caller's list; a position past its end throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
