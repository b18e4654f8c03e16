/*
 * Shows a fixed-size, non-cancellable sign-in prompt; the caller fills its title, tip, reward text
 * and reward image after construction. init sizes the window, finds those four views, and attaches
 * one click listener to the close view and the submit button. Close reports cancel and submit
 * reports submit to the same listener, and each then dismisses. At most one callback therefore
 * fires for each closing tap.
 */
package com.fentavo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.fentavo.R;
import com.fentavo.commonlib.listener.OnSingleClickListener;

/**
 * 签到提示弹窗
 */
public class OpenSignInDialog extends Dialog {
    private Context mContext;
    private OnSubmitListener mOnSubmitListener;
    private View mView;
    private TextView mTv_dialog_title, mTv_dialog_tips, mTv_dialog_reward;
    private ImageView mIv_dialog_reward;

    public OpenSignInDialog(@NonNull Context context) {
        super(context, R.style.commonDialogTheme);
        this.mContext = context;
        init();
    }

    public OpenSignInDialog(@NonNull Context context, OnSubmitListener onSubmitListener) {
        super(context, R.style.commonDialogTheme);
        this.mContext = context;
        this.mOnSubmitListener = onSubmitListener;
        init();
    }

    private void init() {
        Resources resources = getContext().getResources();
        // Both values are pixel sizes from dimension resources, truncated to int and read before
        // the window is fetched.
        int dialogWidth = (int) resources.getDimension(R.dimen.dp_325);
        int dialogHeight = (int) resources.getDimension(R.dimen.dp_416);
        if (mView == null) {
            mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_open_sign_in, null);
        }

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setContentView(mView);



        Window window = getWindow();

        // Without a window nothing is looked up, so each setter below would find its view field
        // still null.
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = dialogWidth;
        layoutParams.height = dialogHeight;
        window.setAttributes(layoutParams);

        mTv_dialog_title = findViewById(R.id.tv_dialog_title);
        mTv_dialog_tips = findViewById(R.id.tv_dialog_tips);
        mTv_dialog_reward = findViewById(R.id.tv_dialog_reward);
        mIv_dialog_reward = findViewById(R.id.iv_dialog_reward);

        findViewById(R.id.dialog_close).setOnClickListener(clickListener);
        findViewById(R.id.tv_dialog_submit).setOnClickListener(clickListener);
    }

    private OnSingleClickListener clickListener = new OnSingleClickListener() {
        @Override
        public void oneClick(View v) {
            switch (v.getId()) {
                // Closing through this view is reported as cancel, which lets the caller tell it
                // apart from submit; both paths dismiss afterwards.
                case R.id.dialog_close:
                    if (mOnSubmitListener != null) {
                        mOnSubmitListener.cancel();
                    }
                    dismiss();
                    break;
                case R.id.tv_dialog_submit:
                    if (mOnSubmitListener != null) {
                        mOnSubmitListener.submit();
                    }
                    dismiss();
                    break;
            }
        }
    };

    /**
     * Sets the title text. Call it after construction, once init has found the view.
     */
    public void setTitleText(String Str){
        mTv_dialog_title.setText(Str);
    }

    public void setTitleTips(String Str){
        mTv_dialog_tips.setText(Str);
    }

    public void setReward(String Str){
        mTv_dialog_reward.setText(Str);
    }
    /**
     * Takes a drawable resource id and sets it as the image view's background, not as its source.
     */
    public void setRewardUrl(@DrawableRes int content){
        mIv_dialog_reward.setBackgroundResource(content);
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.mOnSubmitListener = onSubmitListener;
    }

    /**
     * One of these methods is called for each tap on close or submit, before dismiss, whenever a
     * listener is set.
     */
    public interface OnSubmitListener {
        void cancel();
        void submit();
    }
}
