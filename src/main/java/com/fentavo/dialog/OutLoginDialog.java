/*
 * Shows a fixed-size, non-cancellable confirmation for signing out; the caller sets the body text
 * through setContendTextString. Of the three buttons, the close view and the cancel button only
 * dismiss the dialog. The submit button is the only one that calls the listener, and it does so
 * before dismissing. The listener may be passed to the constructor or set later with
 * setOnSubmitListener.
 */
package com.fentavo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fentavo.R;
import com.fentavo.commonlib.listener.OnSingleClickListener;

/**
 * 退出登录弹窗提示
 */
public class OutLoginDialog extends Dialog {
    private Context mContext;
    private OnSubmitListener mOnSubmitListener;
    private View mView;
    private TextView mTv_dialog_content;

    public OutLoginDialog(@NonNull Context context) {
        super(context, R.style.commonDialogTheme);
        this.mContext = context;
        init();
    }

    public OutLoginDialog(@NonNull Context context, OnSubmitListener onSubmitListener) {
        super(context, R.style.commonDialogTheme);
        this.mContext = context;
        this.mOnSubmitListener = onSubmitListener;
        init();
    }

    private void init() {
        Resources resources = getContext().getResources();
        // Pixel width and height from dimension resources, truncated to int and applied to the
        // window attributes below.
        int dialogWidth = (int) resources.getDimension(R.dimen.dp_307);
        int dialogHeight = (int) resources.getDimension(R.dimen.dp_243);
        if (mView == null) {
            mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_outlogin, null);
        }

        // The back key and outside touches are ignored, so the user closes the dialog through its
        // three buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setContentView(mView);

        Window window = getWindow();

        if (window == null) {
            return;
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = dialogWidth;
        layoutParams.height = dialogHeight;
        window.setAttributes(layoutParams);

        mTv_dialog_content = findViewById(R.id.tv_dialog_content);

        findViewById(R.id.ll_dialog_close).setOnClickListener(clickListener);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(clickListener);
        findViewById(R.id.tv_dialog_submit).setOnClickListener(clickListener);
    }

    private OnSingleClickListener clickListener = new OnSingleClickListener() {
        @Override
        public void oneClick(View v) {
            switch (v.getId()) {
                // The close view and the cancel button behave the same way: the dialog goes away
                // and the listener is not told.
                case R.id.ll_dialog_close:
                    dismiss();
                    break;
                case R.id.tv_dialog_cancel:
                    dismiss();
                    break;
                case R.id.tv_dialog_submit:
                    // The listener is optional; when none is set, submit just closes the dialog.
                    if (mOnSubmitListener != null) {
                        mOnSubmitListener.submit();
                    }
                    dismiss();
                    break;
            }
        }
    };

    /**
     * Replaces the body text. It needs init to have found the content view, which happens only
     * when a window exists.
     */
    public void setContendTextString(String Str){
        mTv_dialog_content.setText(Str);
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.mOnSubmitListener = onSubmitListener;
    }

    /**
     * Invoked only for the submit button.
     */
    public interface OnSubmitListener {
        void submit();
    }
}
