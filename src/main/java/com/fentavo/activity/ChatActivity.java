/*
 * Activity that only inflates activity_chat: its presenter is null and every lifecycle hook and
 * click handler is empty, so the layout has no behaviour attached.
 */
package com.fentavo.activity;

import android.os.Bundle;
import android.view.View;

import com.fentavo.R;
import com.fentavo.base.BaseActivity;
import com.fentavo.base.BasePresenter;

public class ChatActivity extends BaseActivity {

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle state) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

}
