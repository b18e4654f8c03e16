/*
 * Empty view model for one customer home label page, adding nothing to the base.
 */
package com.fentavo.customer.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.fentavo.commonlib.base.VMBaseViewModel;

/**
 * 客服首页的一个标签页；列表请求在 CustomerRecommendFragment 里
 */
public class CustomerRecommendFragmentViewModel extends VMBaseViewModel {

    public CustomerRecommendFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
