/*
 * Shows a fixed-size, non-cancelable confirm dialog with a title, body text and cancel and submit
 * buttons. The caller fills the title and body through the two setters after construction. The
 * close area and the cancel button only dismiss, while submit calls OnSubmitListener.submit when a
 * listener is set and then dismisses.
 */
package com.fentavo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fentavo.R;
import com.fentavo.commonlib.listener.OnSingleClickListener;

public class UnbundDialog extends Dialog {

    private Context mContext;
    private View mView;
    private TextView mTv_dialog_content;
    private TextView mTv_dialog_title;

    public UnbundDialog(@NonNull Context context) {
        super(context, R.style.commonDialogTheme);
        mContext = context;
        init();
    }

    public UnbundDialog(@NonNull Context context, OnSubmitListener onSubmitListener) {
        super(context, R.style.commonDialogTheme);
        mContext = context;
        mOnSubmitListener = onSubmitListener;
        init();
    }

    private void init() {
        int dialogWidth = (int) getContext().getResources().getDimension(R.dimen.dp_307);
        // Both sizes come from dimension resources in pixels, truncated by the cast, and replace
        // the window's width and height.
        int dialogHeight = (int) getContext().getResources().getDimension(R.dimen.dp_243);

        if (null == mView) {
            mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_unbund, null);
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(mView);
        Window dialogWindow = getWindow();
        // Returning here skips the findViewById calls, so the text setters and the buttons depend
        // on the window existing.
        if (dialogWindow == null) {
            return;
        }
        //设置对话框的大小
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = dialogWidth;
        layoutParams.height = dialogHeight;
        dialogWindow.setAttributes(layoutParams);

        mTv_dialog_content = findViewById(R.id.tv_dialog_content);
        mTv_dialog_title = findViewById(R.id.tv_dialog_title);
        findViewById(R.id.ll_dialog_close).setOnClickListener(clickListener);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(clickListener);
        findViewById(R.id.tv_dialog_submit).setOnClickListener(clickListener);
    }

    private OnSingleClickListener clickListener = new OnSingleClickListener() {
        @Override
        public void oneClick(View view) {
            switch (view.getId()) {
                case R.id.ll_dialog_close:
                case R.id.tv_dialog_cancel:
                    dismiss();
                    break;
                case R.id.tv_dialog_submit:
                    if (null != mOnSubmitListener) {
                        // The listener runs before dismiss is called, so the dialog is still
                        // showing while it runs.
                        mOnSubmitListener.submit();
                    }
                    dismiss();
                    break;
            }
        }
    };

    /**
     * Replaces the body text; call it after construction, because it needs the view found in init.
     */
    public void setContendTextString(String string) {
        mTv_dialog_content.setText(string);
    }

    public void setTitleTextString(String string) {
        mTv_dialog_title.setText(string);
    }

    public void setOnSubmitListener(OnSubmitListener listener) {
        mOnSubmitListener = listener;
    }

    /**
     * Set by the two-argument constructor or by setOnSubmitListener; when it is null, submit just
     * dismisses.
     */
    private OnSubmitListener mOnSubmitListener;

    public interface OnSubmitListener {

        void submit();
    }
}
