/*
 * Pager for the guardian lists. The fragments sit in an adapter-owned list filled through
 * addFragment, and count and lookup read that list.
 */
package com.fentavo.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fentavo.fragment.MineGuardianFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的守护：我守护的 / 守护我的 两页
 */
public class GuardianViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * The order of addFragment calls is the page order: the first fragment added becomes page 0.
     */
    private List<MineGuardianFragment> fragments = new ArrayList<>();

    public GuardianViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    /**
     * Pages must be added before the adapter is set on the pager.
     */
    public void addFragment(MineGuardianFragment fragment) {
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its FragmentManager has no fragment stored for
        // the position; after that, the stored fragment is reused.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
