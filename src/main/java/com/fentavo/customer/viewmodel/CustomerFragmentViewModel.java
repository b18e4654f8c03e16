/*
 * Sets up the customer home pager and fills it from the server. init attaches a
 * FragmentStatePagerAdapter that serves fragments from a list this view model owns, then requests
 * the labels. loadPages rebuilds that list with one CustomerRecommendFragment per label. The title
 * shows the layout's base title followed by the current label's name.
 */
package com.fentavo.customer.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.ALog;
import com.fentavo.commonlib.base.VMBaseViewModel;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.customer.CustomerHomeLabelBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.http.RetrofitFactory;
import com.fentavo.commonlib.http.service.BusinessService;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.config.AppPreferences;
import com.fentavo.customer.fragment.CustomerRecommendFragment;
import com.fentavo.databinding.FragmentCustomerBinding;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 客服首页：按标签分页，每个标签一个 CustomerRecommendFragment，标题显示当前标签
 */
public class CustomerFragmentViewModel extends VMBaseViewModel {

    private FragmentCustomerBinding binding;
    private final List<CustomerHomeLabelBean> labels = new ArrayList<>();
    private final List<CustomerRecommendFragment> fragments = new ArrayList<>();
    /**
     * Base title read from the layout once in init; showTitle always builds from this, so label
     * names never pile up.
     */
    private String title;

    public CustomerFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 要在 CustomerFragment 的 view 创建之后调用：分页挂在它的 childFragmentManager 上
     */
    public void init(FragmentCustomerBinding binding) {
        this.binding = binding;
        title = binding.mTitle.getText().toString();
        // findFragment throws IllegalStateException if the root does not yet belong to a
        // fragment's view, which is why init must follow view creation.
        FragmentManager fm = FragmentManager.findFragment(binding.getRoot()).getChildFragmentManager();
        // Only the visible page reaches RESUMED; the others stop at STARTED. getItem returns the
        // prebuilt instance instead of creating one.
        binding.mViewPager.setAdapter(new FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        binding.mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        getLabels();
    }

    /**
     * 获取客服首页标签
     */
    private void getLabels() {
        // The uid is sent as a string, so "0" when nobody is logged in.
        RetrofitFactory.getInstance().create(BusinessService.class)
                .getCustomerHomeLabel("" + AppPreferences.getUserUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverResponse<ResultBean<List<CustomerHomeLabelBean>>>(mactivity) {
                    @Override
                    public void success(ResultBean<List<CustomerHomeLabelBean>> res) {
                        ALog.v("------客服首页标签  " + res);
                        if (res == null) return;
                        if (res.getStatus() == Status.code200.getValue()) {
                            loadPages(res.getData());
                        } else {
                            // Non-200 statuses show the server's description and leave the current
                            // pages as they are.
                            ToastUtils.showShort(res.getMessage().getDescription());
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        // Errors are only logged, so the pager stays as it was, empty on first
                        // load.
                        ALog.v("------客服首页标签  异常" + e);
                    }
                });
    }

    private void loadPages(List<CustomerHomeLabelBean> list) {
        // An empty or null list keeps any pages already shown.
        if (list == null || list.isEmpty()) return;
        labels.clear();
        fragments.clear();
        for (CustomerHomeLabelBean label : list) {
            labels.add(label);
            fragments.add(CustomerRecommendFragment.newInstance(label));
        }
        binding.mViewPager.getAdapter().notifyDataSetChanged();
        // false switches without animation. ViewPager skips onPageSelected when already on page 0,
        // so the title is set directly below.
        binding.mViewPager.setCurrentItem(0, false);
        showTitle(0);
    }

    private void showTitle(int position) {
        // Guards against page events that arrive before the labels load.
        if (position < labels.size()) {
            // For a base title "Service" and a label "Hot", the result is "Service · Hot".
            binding.mTitle.setText(title + " · " + labels.get(position).getName());
        }
    }
}
