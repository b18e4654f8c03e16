/*
 * Shows the user's blacklist. init sets the toolbar title and back button, initializes the view
 * model, binds it to the layout and then asks it to load the list. The content is driven through
 * data binding, and observe registers nothing.
 */
package com.fentavo.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.databinding.ActivityBlackListBinding;
import com.fentavo.vm.BlackListViewModel;

public class BlackListActivity extends VMBaseActivity<ActivityBlackListBinding, BlackListViewModel> {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, BlackListActivity.class));
    }

    @Override
    protected Class<BlackListViewModel> getViewModel() {
        return BlackListViewModel.class;
    }

    @Override
    protected void init() {
        binding.mRxToolbar.topbarTitle.setText("黑名单");
        binding.mRxToolbar.mBack.setOnClickListener(this);

        viewModel.init();
        binding.setViewModel(viewModel);

        viewModel.getUserBlackList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_black_list;
    }

    @Override
    protected void observe() {

    }

    @Override
    protected void otherViewClick(View view) {
        // Only the toolbar back button is handled, and it closes the screen; other clicks are
        // ignored.
        if (view == binding.mRxToolbar.mBack) finish();
    }
}
