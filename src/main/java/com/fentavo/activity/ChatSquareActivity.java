/*
 * Chat-square screen built on VMBaseActivity with a ChatSquareViewModel. init sets a dark
 * status-bar font, the toolbar title and the back-button listener, and nothing is loaded or
 * observed here. startActivity launches it with a plain explicit Intent from any Context.
 */
package com.fentavo.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.databinding.ActivityChatSquareBinding;
import com.fentavo.vm.ChatSquareViewModel;

public class ChatSquareActivity extends VMBaseActivity<ActivityChatSquareBinding, ChatSquareViewModel> {

    @Override
    protected Class<ChatSquareViewModel> getViewModel() {
        return ChatSquareViewModel.class;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.mRxToolbar.topbarTitle.setText("聊天广场");
        binding.mRxToolbar.mBack.setOnClickListener(this);

    }

    @Override
    protected void otherViewClick(View view) {
        // Only the toolbar back button is handled, and it closes the screen; any other view is
        // ignored.
        if (view == binding.mRxToolbar.mBack) finish();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ChatSquareActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_square;
    }

    @Override
    protected void observe() {

    }
}
