/*
 * Shows a fixed-size, non-cancellable reward notice for a new user, with the wording picked by
 * gender. A gender of 1 selects the coin texts and any other value selects the integral texts. The
 * gender must come through the three-argument constructor, because init reads it only once; the
 * one-argument constructor leaves it at 0. The caller fills in the amount with setCoins after
 * construction. Tapping anywhere on the panel notifies the listener and then dismisses the dialog.
 */
package com.fentavo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fentavo.R;
import com.fentavo.commonlib.listener.OnSingleClickListener;

/**
 * 新用户奖励弹窗提示
 */
public class OpenNewUserRewardDialog extends Dialog {
    private Context mContext;
    private OnSubmitListener mOnSubmitListener;
    private View mView;
    private TextView mTv_dialog_coins;
    /**
     * Read only during init; a value of 1 chooses the coin strings.
     */
    private int mGender;

    public OpenNewUserRewardDialog(@NonNull Context context) {
        super(context, R.style.commonDialogTheme);
        this.mContext = context;
        init();
    }

    public OpenNewUserRewardDialog(@NonNull Context context, int gender, OnSubmitListener onSubmitListener) {
        super(context, R.style.commonDialogTheme);
        this.mContext = context;
        this.mGender = gender;
        this.mOnSubmitListener = onSubmitListener;
        init();
    }

    private void init() {
        Resources resources = getContext().getResources();
        // getDimension returns pixels scaled for the screen density, and the cast drops the
        // fraction, e.g. 284.5 becomes 284.
        int dialogWidth = (int) resources.getDimension(R.dimen.dp_284);
        int dialogHeight = (int) resources.getDimension(R.dimen.dp_300);
        if (mView == null) {
            mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_open_newuser_reward, null);
        }

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setContentView(mView);

        Window window = getWindow();

        if (window == null) {
            return;
        }

        // Writing width and height into the window attributes sizes the dialog window to the
        // dimensions read above.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = dialogWidth;
        layoutParams.height = dialogHeight;
        window.setAttributes(layoutParams);

        mTv_dialog_coins = findViewById(R.id.tv_dialog_coins);
        TextView tv_dialog_unit = findViewById(R.id.tv_dialog_unit);
        TextView tv_dialog_success_text = findViewById(R.id.tv_dialog_success_text);
        TextView tv_dialog_tips = findViewById(R.id.tv_dialog_tips);
        RelativeLayout mLl_dialog = findViewById(R.id.ll_dialog);

        // Example: gender 1 shows the coin unit, the coin success text and the first tip. Gender 2
        // or 0 shows the integral variants.
        tv_dialog_unit.setText(mGender==1?mContext.getResources().getString(R.string.coin):mContext.getResources().getString(R.string.integral));
        tv_dialog_success_text.setText(mGender==1?mContext.getResources().getString(R.string.receive_coins_success):mContext.getResources().getString(R.string.receive_integral_success));
        tv_dialog_tips.setText(mGender==1?mContext.getResources().getString(R.string.hitch_up_beauty):mContext.getResources().getString(R.string.hit_up_a_handsome_guy));
        mLl_dialog.setBackgroundResource(mGender==1?R.mipmap.ic_open_newuser_reward:R.mipmap.ic_open_newuser_reward);

        // The whole panel is the only clickable target, so any tap on it counts as accepting the
        // reward.
        findViewById(R.id.ll_dialog).setOnClickListener(clickListener);
    }

    private OnSingleClickListener clickListener = new OnSingleClickListener() {
        @Override
        public void oneClick(View v) {
            switch (v.getId()) {
                case R.id.ll_dialog:
                    if (mOnSubmitListener != null) {
                        mOnSubmitListener.submit();
                    }
                    dismiss();
                    break;
            }
        }
    };

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.mOnSubmitListener = onSubmitListener;
    }

    /**
     * Writes the number as decimal text, e.g. 300 becomes "300". Call it only after construction,
     * since init sets the field.
     */
    public void setCoins(int coins){
        mTv_dialog_coins.setText(coins+"");
    }

    /**
     * Called when the panel is tapped, before the dialog is dismissed.
     */
    public interface OnSubmitListener {
        void submit();
    }
}
