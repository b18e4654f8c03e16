/*
 * Base AndroidViewModel that stores an activity and a context passed in by the fragment and
 * returns whichever is set, preferring the activity.
 */
package com.fentavo.commonlib.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * ViewModel基类
 */
public abstract class VMBaseViewModel extends AndroidViewModel {

    public VMBaseViewModel(@NonNull Application application) {
        super(application);
    }

    public Activity mactivity;
    public Context mContext;

    public void setBaseActivity(Activity activity) {
        mactivity = activity;
    }

    public void setBaseContext(Context mContext) {
        this.mContext = mContext;
    }

    public Context getBaseContext() {
        // Returns the activity when one is set, else the stored context, and null if neither
        // setter was called.
        if (mactivity != null) {
            return mactivity;
        }
        return mContext;
    }

}
