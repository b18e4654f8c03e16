/*
 * Adds nothing to the base view model; the constructor only passes the application up.
 */
package com.fentavo.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.fentavo.commonlib.base.VMBaseViewModel;

public class MyCardViewModel extends VMBaseViewModel {

    public MyCardViewModel(@NonNull Application application) {
        super(application);



    }
}
