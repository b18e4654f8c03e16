/*
 * Shows the installed version name. Taps on the agreement and privacy rows open those pages, and
 * the top-left button closes the screen. No presenter or network request is involved.
 */
package com.fentavo.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.base.BaseActivity;
import com.fentavo.base.BasePresenter;
import com.fentavo.utils.Utils;

/**
 * 关于我们：版本号、用户协议、隐私政策
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected BasePresenter loadPresenter() {
        // Returns no presenter because this screen makes no requests of its own.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init();
        ((TextView) findViewById(R.id.topbar_title)).setText("关于我们");
    }

    @Override
    protected void initData() {
        // Starts empty so that a failed lookup still gives a label. The text then reads "版本号 V"
        // with nothing after it.
        String versionName = "";
        try {
            // Asks for the package info of this app itself with flag 0, which is enough to read
            // versionName.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tv_about_version)).setText("版本号 V" + versionName);
    }

    @Override
    protected void initListener() {
        // All three views use this activity as their listener. otherViewClick below tells them
        // apart by view id.
        findViewById(R.id.topbar_left).setOnClickListener(this);
        findViewById(R.id.rl_about_agreement).setOnClickListener(this);
        findViewById(R.id.rl_about_privacy).setOnClickListener(this);
    }

    @Override
    protected void otherViewClick(View v) {
        switch (v.getId()) {
            case R.id.topbar_left:
                finish();
                break;
            case R.id.rl_about_agreement://用户协议
                Utils.toAgreementPage();
                break;
            case R.id.rl_about_privacy://隐私政策
                Utils.toPrivacyPage();
                break;
            default:
                break;
        }
    }
}
