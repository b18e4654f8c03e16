/*
 * Shows one user's moments list, opened through the "/path/momentsActivity" route. init resolves
 * the target user and finishes unless it gets a positive id. The target is the signed-in user when
 * the "mine" extra is true, or else comes from the target_id and user_name extras. With a valid
 * target, init sets the title, adds a SubMomentsFragment and creates a hidden floating edit
 * button. observe shows the button only for the signed-in user's own page. Tapping it opens the
 * publish screen, and a successful result refreshes the fragment.
 */
package com.fentavo.moments.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.imuxuan.floatingview.FloatingMagnetView;
import com.imuxuan.floatingview.FloatingView;
import com.imuxuan.floatingview.MagnetViewListener;
import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.config.AppPreferences;
import com.fentavo.databinding.ActivityMomentsBinding;
import com.fentavo.fragment.SubMomentsFragment;
import com.fentavo.moments.viewmodel.MomentsViewModel;

@Route(path = "/path/momentsActivity")
public class MomentsActivity extends VMBaseActivity<ActivityMomentsBinding, MomentsViewModel> {

    private static final String TAG = MomentsActivity.class.getSimpleName();
    public static final String TARGET_NAME = "user_name";
    /**
     * This request code links the publish screen's result back to onActivityResult.
     */
    public static final int PUBLISH_REQUEST_CODE = 0x11;
    @Autowired(name = "target_id")
    public int mTargetId;
    @Autowired(name = TARGET_NAME)
    public String mTargetName;
    SubMomentsFragment mMomentsFragment;
    FloatingView mFloatView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_moments;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Injection fills mTargetId and mTargetName, but the branches below may overwrite them
        // from the stored user or the intent.
        ARouter.getInstance().inject(this);
        boolean isShowFloatView = true;
        if (getIntent() != null) {
            // "mine" takes priority. If no user is stored, mTargetId and mTargetName keep their
            // injected values.
            if (getIntent().getBooleanExtra("mine", false)) {
                UserBean bean = AppPreferences.getUser();
                if (bean != null) {
                    mTargetId = bean.getUid();
                    mTargetName = bean.getNickname();
                }
            } else {
                mTargetId = getIntent().getIntExtra("target_id", 0);
                mTargetName = getIntent().getStringExtra(TARGET_NAME);
            }
            // A missing target_id reads as 0, which ends in finish() below without creating the
            // fragment or the button.
            if (mTargetId > 0) {
                String title = "";
                // When the target is the signed-in user, the title reads "我的动态"; otherwise the
                // target's name is used.
                if (mTargetId == AppPreferences.getUserUid()) {
                    title = String.format("%s的动态", "我");
                } else {
                    title = String.format("%s的动态", mTargetName);
                }
                binding.titleLayout.tvTitle.setText(title);
                binding.titleLayout.ivBack.setOnClickListener(this);
                initFragment();
                initFloatView();
            } else {
                isShowFloatView = false;
            }
        } else {
            isShowFloatView = false;
        }
        if (!isShowFloatView) {
            finish();
        }
    }

    private void initFragment() {
        // A fragment restored after recreation is reused, so a second copy is never added to
        // fl_container.
        mMomentsFragment = (SubMomentsFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (mMomentsFragment == null) {
            mMomentsFragment = SubMomentsFragment.newInstance(0, mTargetId);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, mMomentsFragment).commit();
        }
    }

    @Override
    protected Class<MomentsViewModel> getViewModel() {
        return MomentsViewModel.class;
    }

    @Override
    protected void observe() {
        // mFloatView is null when init rejected the target. Otherwise the button, created hidden,
        // becomes visible only when the target uid equals the stored user's uid.
        if (mFloatView != null) {
            mFloatView.getView().setVisibility(mTargetId == AppPreferences.getUserUid()
                    ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void otherViewClick(View view) {
        if (view == binding.titleLayout.ivBack) {
            onBackPressed();
        }
    }

    private void initFloatView() {
        mFloatView = new FloatingView();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        // Only the right and bottom margins change, to 15 and 250 pixels, placing the button near
        // the bottom end corner.
        params.setMargins(params.leftMargin, params.topMargin, 15, 250);
        mFloatView.layoutParams(params);
        mFloatView.icon(R.mipmap.icon_moment_edit_default);
        mFloatView.add();
        mFloatView.getView().setVisibility(View.GONE);
        mFloatView.listener(new MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {
            }

            @Override
            public void onClick(FloatingMagnetView magnetView) {
                MomentsPublishActivity.startActivityForResult(MomentsActivity.this, PUBLISH_REQUEST_CODE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, non-OK results and null data go to super. mMomentsFragment exists
        // here because the button that starts publishing is only created alongside it.
        if (requestCode == PUBLISH_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            boolean result = data.getBooleanExtra("result", false);
            if (result) {
                mMomentsFragment.refresh();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The floating view is attached in onStart and detached in onStop, so it stays on this
        // activity only while the activity is started.
        if (mFloatView != null)
            mFloatView.attach(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mFloatView != null)
            mFloatView.detach(this);
    }

    /**
     * 打开指定用户的动态页
     */
    public static void startActivity(int targetId, String targetName) {
        // This sets the target_id and user_name extras that init reads when "mine" is absent.
        ARouter.getInstance().build("/path/momentsActivity")
                .withString(TARGET_NAME, targetName).withInt("target_id", targetId).navigation();
    }
}
