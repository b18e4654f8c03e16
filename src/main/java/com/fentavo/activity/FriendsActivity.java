/*
 * Hosts a friends screen whose pager and zoom labels are driven by FriendsViewModel, with the
 * layout bound through data binding. Callers launch it through one of the two startActivity
 * overloads; init hands the fragment manager and pager to the view model, then builds the labels
 * for the tab chosen by the "item" extra, while observe mirrors the view model's title LiveData
 * into the top bar.
 */
package com.fentavo.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.databinding.ActivityFriendsBinding;
import com.fentavo.vm.FriendsViewModel;

public class FriendsActivity extends VMBaseActivity<ActivityFriendsBinding, FriendsViewModel> {

    private int mItem;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, FriendsActivity.class);
        context.startActivity(intent);
    }

    /**
     * The index travels under the "item" extra; when the overload without it is used, init falls
     * back to 0.
     */
    public static void startActivity(Context context, int item) {
        Intent intent = new Intent(context, FriendsActivity.class);
        intent.putExtra("item", item);
        context.startActivity(intent);
    }

    @Override
    protected Class<FriendsViewModel> getViewModel() {
        return FriendsViewModel.class;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        viewModel.init(getSupportFragmentManager(), binding.mVpager);
        binding.setViewModel(viewModel);
        mItem = getIntent().getIntExtra("item", 0);
        viewModel.initZoomLabels(binding.mZoomLabel, mItem);
    }

    @Override
    protected void observe() {
        viewModel.getTitleLiveData().observe(this, s -> binding.mTopBar.topbarTitle.setText(s));
        binding.mTopBar.topbarLeft.setOnClickListener(this);
    }

    @Override
    protected void otherViewClick(View view) {
        if (view.getId() == R.id.topbar_left) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friends;
    }
}
