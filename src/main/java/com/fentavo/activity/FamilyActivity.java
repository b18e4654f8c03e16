/*
 * Shows the family screen with a titled toolbar whose back button closes it; observe is empty, and
 * the static startActivity opens the screen from any Context.
 */
package com.fentavo.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.databinding.ActivityFamilyBinding;
import com.fentavo.vm.FamilyViewModel;

public class FamilyActivity extends VMBaseActivity<ActivityFamilyBinding, FamilyViewModel> {

    @Override
    protected Class<FamilyViewModel> getViewModel() {
        return FamilyViewModel.class;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.mRxToolbar.topbarTitle.setText("家族");
        binding.mRxToolbar.mBack.setOnClickListener(this);
    }

    @Override
    protected void observe() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family;
    }

    @Override
    protected void otherViewClick(View v) {
        if (v == binding.mRxToolbar.mBack) {
            finish();
        }
    }

    /**
     * Needs only a Context; no extras are put on the Intent, so the screen reads no launch data.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, FamilyActivity.class);
        context.startActivity(intent);
    }
}
