/*
 * Base warm-tip dialog that the reward and notice dialogs extend. It sets up a centred 307 dp
 * window that back and outside taps can't cancel, gives it a default title, and routes the submit
 * and cancel buttons through one optional listener. Subclasses and callers then change texts and
 * hide buttons through the setters before showing it.
 */
package com.fentavo.commonlib.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.fentavo.commonlib.R;
import com.fentavo.commonlib.base.VMBaseDialog;
import com.fentavo.commonlib.databinding.DialogDefaultwarmBinding;
import com.fentavo.commonlib.utils.CommonUtils;

/**
 * 温馨提示弹窗：标题、内容、取消、确定，右上角关闭
 */
public class DefaultWarmDialog extends VMBaseDialog<DialogDefaultwarmBinding> {

    /**
     * May be null; each click reads it at that moment, so a listener set after construction still
     * takes effect.
     */
    private OnSubmitListener mOnSubmitListener;

    @Override
    public int layoutId() {
        return R.layout.dialog_defaultwarm;
    }

    public DefaultWarmDialog(Activity activity) {
        // No listener: the buttons just close the dialog until setOnSubmitListener is called.
        this(activity, null);
    }

    public DefaultWarmDialog(Activity activity, OnSubmitListener onSubmitListener) {
        super(activity, R.style.dialog);
        mOnSubmitListener = onSubmitListener;
        setGravity(Gravity.CENTER);
        // Width is 307 dp converted to pixels for the screen density; height follows the content.
        setLayout(CommonUtils.dip2px(307), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the buttons close it: the back key and outside taps do nothing.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Default title, replaced by any setTitleTextString call.
        binding.mTitle.setText("温馨提示");

        // Both buttons dismiss first and then tell the listener; the close button only dismisses.
        binding.mSubmit.setOnClickListener(v -> {
            dismiss();
            if (mOnSubmitListener != null) {
                mOnSubmitListener.submit();
            }
        });
        binding.mCancel.setOnClickListener(v -> {
            dismiss();
            if (mOnSubmitListener != null) {
                mOnSubmitListener.cancel();
            }
        });
        binding.mClose.setOnClickListener(v -> dismiss());
    }

    public void setTitleTextString(String title) {
        binding.mTitle.setText(title);
    }

    /**
     * titleRes is a string resource id, not a number to print.
     */
    public void setTitleTextString(int titleRes) {
        binding.mTitle.setText(titleRes);
    }

    /**
     * Takes styled text too, such as the underlined service contact of the ban notice.
     */
    public void setContendTextString(CharSequence content) {
        binding.mContent.setText(content);
    }

    public void setSubmitString(String submit) {
        binding.mSubmit.setText(submit);
    }

    public void setSubmitString(int submitRes) {
        binding.mSubmit.setText(submitRes);
    }

    public void setCancelString(String cancel) {
        binding.mCancel.setText(cancel);
    }

    /**
     * GONE, not INVISIBLE: the button takes no space in the layout.
     */
    public void hideCancel() {
        binding.mCancel.setVisibility(View.GONE);
    }

    public void hideClose() {
        binding.mClose.setVisibility(View.GONE);
    }

    /**
     * 右上角关闭按钮的可见性（View.VISIBLE / INVISIBLE / GONE）
     */
    public void setRightUp(int visibility) {
        binding.mClose.setVisibility(visibility);
    }

    public void setOnContentClickListener(View.OnClickListener listener) {
        binding.mContent.setOnClickListener(listener);
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        // Replaces any listener given to the constructor; null turns the callbacks off.
        mOnSubmitListener = onSubmitListener;
    }

    /**
     * submit follows the submit button and cancel follows the cancel button, each called after the
     * dialog closes.
     */
    public interface OnSubmitListener {
        void submit();

        void cancel();
    }
}
