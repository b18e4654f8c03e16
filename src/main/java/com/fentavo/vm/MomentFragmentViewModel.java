/*
 * Sets up a two-page moments pager, with one SubMomentsFragment for type 0 and one for type 1, and
 * keeps it in step with a ZoomLabel strip titled 最新 and 关注. Label taps move the pager; page
 * changes zoom the label, hide the fragment that was showing and show the new one. initZoomLabels
 * has to run before the first page change, because the page listener calls mZoomLabel.
 */
package com.fentavo.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.fentavo.adapter.MomentsViewPagerAdapter;
import com.fentavo.commonlib.base.VMBaseViewModel;
import com.fentavo.fragment.SubMomentsFragment;
import com.fentavo.widget.ZoomLabel;

import java.util.ArrayList;
import java.util.List;

public class MomentFragmentViewModel extends VMBaseViewModel {

    ZoomLabel mZoomLabel;
    ViewPager mViewPager;

    private List<String> mLabels;
    private List<SubMomentsFragment> mFragmentList = new ArrayList<>();

    private MomentsViewPagerAdapter mViewPagerAdapter;

    /**
     * Index of the fragment currently shown; hide and show act on it, and onPageSelected updates
     * it between its hide and show calls.
     */
    int mPageIndex = 0;

    public MomentFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void initPager(FragmentManager fm, ViewPager viewPager) {
        List<Integer> typeList = new ArrayList<>();
        typeList.add(0);
        typeList.add(1);

        mViewPager = viewPager;
        for (int i = 0; i < typeList.size(); i++) {
            mFragmentList.add(SubMomentsFragment.newInstance(typeList.get(i)));
        }


        mViewPagerAdapter = new MomentsViewPagerAdapter(fm, mFragmentList);
        mViewPager.setAdapter(mViewPagerAdapter);
        mViewPagerAdapter.notifyDataSetChanged();

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The old page is hidden before mPageIndex is overwritten, because after that its
                // index is no longer known.
                mZoomLabel.zoom(position);
                mFragmentList.get(mPageIndex).hide();
                mPageIndex = position;
                mFragmentList.get(mPageIndex).show();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public void initZoomLabels(ZoomLabel zoomLabel) {
        mLabels = new ArrayList<>();
        mLabels.add("最新");
        mLabels.add("关注");
        mZoomLabel = zoomLabel;
        mZoomLabel.setLabels(mLabels, 0);
        // A label index maps straight to a pager position, since the labels and the fragments are
        // both built in order 0 then 1.
        mZoomLabel.setZoomLabelListener(index -> {
            selectPage(index);
        });

    }

    public void selectPage(int index) {
        mViewPager.setCurrentItem(index);
    }

    public void hide() {
        mFragmentList.get(mPageIndex).hide();
    }

    public void show() {
        mFragmentList.get(mPageIndex).show();
    }
}
