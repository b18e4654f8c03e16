/*
 * Adds no state or behaviour of its own; the constructor only passes the Application on to
 * VMBaseViewModel.
 */
package com.netease.nim.uikit.viewmodel;

import android.app.Application;

import com.fentavo.commonlib.base.VMBaseViewModel;

public class TopicFragmentViewModel extends VMBaseViewModel {


    public TopicFragmentViewModel(Application application) {
        super(application);
    }
}
