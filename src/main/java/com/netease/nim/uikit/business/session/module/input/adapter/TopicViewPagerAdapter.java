/*
 * Feeds a list of TopicFragment pages to a ViewPager, one page per list element, with only the
 * visible page brought to the resumed state.
 */
package com.netease.nim.uikit.business.session.module.input.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.netease.nim.uikit.business.session.fragment.TopicFragment;

import java.util.List;

/**
 * 话题栏的分页：每个话题分类一个 TopicFragment
 */
public class TopicViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * 调用方传入的集合，adds 往里追加
     */
    private List<TopicFragment> fragments;

    public TopicViewPagerAdapter(@NonNull FragmentManager fm, List<TopicFragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    public void adds(List<TopicFragment> list) {
        // The caller's list is changed in place, so the caller also sees the added pages.
        // notifyDataSetChanged then makes the pager read getCount again.
        fragments.addAll(list);
        notifyDataSetChanged();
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
