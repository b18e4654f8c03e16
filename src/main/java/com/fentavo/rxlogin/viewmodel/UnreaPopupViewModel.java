/*
 * Declares a view model with no state or methods of its own; it only hands the application to
 * VMBaseViewModel.
 */
package com.fentavo.rxlogin.viewmodel;

import android.app.Application;

import com.fentavo.commonlib.base.VMBaseViewModel;

public class UnreaPopupViewModel extends VMBaseViewModel {
    public UnreaPopupViewModel(Application application) {
        super(application);
    }
}
