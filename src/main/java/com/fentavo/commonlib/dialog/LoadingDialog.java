package com.fentavo.commonlib.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * 加载中弹窗：转圈和一行提示文字
 */
public class LoadingDialog extends Dialog {

    private TextView mMsg;

    public LoadingDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        // Small enough to build in code: a spinner above a message line.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(0xCC000000);
        layout.addView(new ProgressBar(context));
        mMsg = new TextView(context);
        mMsg.setTextColor(0xFFFFFFFF);
        mMsg.setText("加载中...");
        layout.addView(mMsg);
        setContentView(layout);
    }

    public void setMsg(String msg) {
        mMsg.setVisibility(View.VISIBLE);
        mMsg.setText(msg);
    }

    public void setMsg(int msgId) {
        setMsg(getContext().getString(msgId));
    }

    /**
     * Only the spinner stays; the next setMsg shows the line again.
     */
    public void hideMsg() {
        mMsg.setVisibility(View.GONE);
    }
}
