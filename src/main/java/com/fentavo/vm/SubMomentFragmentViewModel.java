/*
 * Adds nothing to VMBaseViewModel: it only passes the Application through and holds no state or
 * requests.
 */
package com.fentavo.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.fentavo.commonlib.base.VMBaseViewModel;

public class SubMomentFragmentViewModel extends VMBaseViewModel {

    public SubMomentFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
