/*
 * View model for nickname editing; init is an empty hook with no state or behaviour here.
 */
package com.fentavo.vm;

import android.app.Application;

import com.fentavo.commonlib.base.VMBaseViewModel;

/**
 * @describe 修改昵称
 */
public class EditNicknameViewModel extends VMBaseViewModel {

    public EditNicknameViewModel(Application application) {
        super(application);
    }

    public void init() {

    }
}
