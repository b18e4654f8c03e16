/*
 * Supplies one HomeContentFragment per label to a pager. The fragment list is rebuilt completely
 * by adds. Fragments no longer in the list report POSITION_NONE, so after adds the pager drops its
 * old pages and builds pages from the new list.
 */
package com.fentavo.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fentavo.commonlib.bean.HomeLabelBean;
import com.fentavo.fragment.HomeContentFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<HomeContentFragment> fragments = new ArrayList<>();

    /**
     * Creates new fragment instances on every call, even for labels that were there before.
     */
    public void adds(List<HomeLabelBean> labelBeans) {
        fragments.clear();
        for (int i = 0; i < labelBeans.size(); i++) {
            HomeContentFragment fragment = new HomeContentFragment(labelBeans.get(i));

            fragments.add(fragment);
        }
        notifyDataSetChanged();
    }

    public HomeViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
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

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Fragments still in the list keep their current index, so the pager can keep them.
        int index = fragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }
}
