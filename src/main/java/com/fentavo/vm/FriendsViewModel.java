/*
 * Drives a four-tab friends pager: init builds one FriendsIntimateFragment for each type from 1 to
 * 4 with matching labels, and page swipes or label taps keep mSelectPosition, the ZoomLabel
 * highlight and the pager in step. Each selection posts a title to titleLiveData, with a stored
 * count in brackets when one exists. init must run before initZoomLabels, since the latter uses
 * mVpager. initZoomLabels must run before any page is selected, since the page listener calls
 * mZoomLabel.
 */
package com.fentavo.vm;

import android.app.Application;
import android.os.Handler;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.fentavo.adapter.FriendsViewPagerAdapter;
import com.fentavo.commonlib.base.VMBaseViewModel;
import com.fentavo.commonlib.cache.SPUtils;
import com.fentavo.fragment.FriendsIntimateFragment;
import com.fentavo.widget.ZoomLabel;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 好友
 */
public class FriendsViewModel extends VMBaseViewModel {

    private FriendsViewPagerAdapter mViewPagerAdapter;
    private ZoomLabel mZoomLabel;
    private ViewPager mVpager;
    /**
     * The tab the user last chose; a delayed title update is dropped if this has changed by the
     * time it runs.
     */
    private int mSelectPosition;
    private List<Integer> mTyptList;
    private List<String> mLabels;
    //标题数量为空时的重试次数
    private int times = 0;

    public FriendsViewModel(Application application) {
        super(application);
    }

    /**
     * 初始化
     */
    public void init(FragmentManager fm, ViewPager vpager) {
        mTyptList = new ArrayList<>();
        mTyptList.add(1);
        mTyptList.add(2);
        mTyptList.add(3);
        mTyptList.add(4);
        mLabels = new ArrayList<>();
        mLabels.add("亲密");
        mLabels.add("好友");
        mLabels.add("关注");
        mLabels.add("粉丝");
        mVpager=vpager;
        //初始化Pager
        mViewPagerAdapter = new FriendsViewPagerAdapter(fm);
        for (int i = 0; i < mTyptList.size(); i++) {
            mViewPagerAdapter.addFragment(FriendsIntimateFragment.newInstance(mTyptList.get(i)));
        }
        mViewPagerAdapter.notifyDataSetChanged();
        //pager监听
        mVpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mSelectPosition = position;
                mZoomLabel.zoom(position);

                postTitleTextString(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        postTitleTextString(0);
    }

    /**
     * 更新标题
     */
    private void postTitleTextString(int position) {
        // The Handler binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSelectPosition == position) {
                    // Reads the count stored under "total" plus the tab type, e.g. "total2" for
                    // the second tab; a positive count shows as label(count) and resets times.
                    // Otherwise the bare label is posted and the check repeats every 100 ms while
                    // times was below 4, giving five checks in all; only a positive count resets
                    // times.
                    int total = (int) SPUtils.get("total" + String.valueOf(mTyptList.get(position)), 0);
                    if (total > 0) {
                        titleLiveData.postValue(mLabels.get(position) + "(" + total + ")");
                        times = 0;
                    } else {
                        titleLiveData.postValue(mLabels.get(position));
                        if (times++ > 3) {
                            return;
                        }
                        postTitleTextString( position);
                    }
                }
            }
        }, 100);
    }

    /**
     * 设置标签
     */
    public void initZoomLabels(ZoomLabel zoomLabel, int position) {
        mZoomLabel = zoomLabel;
        mZoomLabel.setLabels(mLabels, position);
        mZoomLabel.setZoomLabelListener(position1 -> {
            setItem(position1);
        });

        // Delayed by 100 ms and switched without smooth scrolling to open on the starting tab.
        mVpager.postDelayed(() -> {
            mVpager.setCurrentItem(position,false);
        }, 100);
    }

    /**
     * 设置当前的item
     */
    private void setItem(final int position) {
        mSelectPosition = position;
        mZoomLabel.zoom(position);
        mVpager.setCurrentItem(position);
        postTitleTextString(position);

    }

    public FriendsViewPagerAdapter getAdapter() {
        return mViewPagerAdapter;
    }

    private MutableLiveData<String> titleLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getTitleLiveData() {
        return titleLiveData;
    }
}
