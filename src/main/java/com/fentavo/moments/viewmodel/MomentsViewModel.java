/*
 * A moments view model with no state or requests of its own; it only passes the Application to
 * VMBaseViewModel.
 */
package com.fentavo.moments.viewmodel;

import android.app.Application;

import com.fentavo.commonlib.base.VMBaseViewModel;

/**
 * 朋友圈viewmodel
 */
public class MomentsViewModel extends VMBaseViewModel {
    public MomentsViewModel(Application app) {
        super(app);
    }
}
