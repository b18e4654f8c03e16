/*
 * Pager of friend-list fragments, one page per list type. The fragments sit in an adapter-owned
 * list that grows through addFragment, and both the page count and the page lookup read that list
 * directly.
 */
package com.fentavo.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fentavo.fragment.FriendsIntimateFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友页：每个好友类型一页
 */
public class FriendsViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Owned by the adapter and never cleared, so pages only grow. getItem's position must be below
     * its size.
     */
    private List<FriendsIntimateFragment> fragments = new ArrayList<>();

    public FriendsViewPagerAdapter(@NonNull FragmentManager fm) {
        // The single-argument FragmentPagerAdapter constructor keeps the older behaviour of
        // setting the user-visible hint on the current page.
        super(fm);
    }

    /**
     * Appends a page; the caller calls notifyDataSetChanged once all pages are added.
     */
    public void addFragment(FriendsIntimateFragment fragment) {
        fragments.add(fragment);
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
