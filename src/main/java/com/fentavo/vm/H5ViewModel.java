/*
 * Empty view model for screens that use H5 pages, adding nothing beyond its base class.
 */
package com.fentavo.vm;

import android.app.Application;

import com.fentavo.commonlib.base.VMBaseViewModel;

/**
 * @describe 结合H5使用
 */
public class H5ViewModel extends VMBaseViewModel {

    public H5ViewModel(Application application) {
        super(application);
    }

}
