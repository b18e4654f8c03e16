/*
 * Empty view model for the family screen, adding nothing beyond its base class constructor.
 */
package com.fentavo.vm;

import android.app.Application;

import com.fentavo.commonlib.base.VMBaseViewModel;

/**
 * @describe 家族
 */
public class FamilyViewModel extends VMBaseViewModel {

    public FamilyViewModel(Application application) {
        super(application);
    }

}
