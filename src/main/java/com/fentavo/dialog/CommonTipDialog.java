/*
 * Builds a DefaultWarmDialog tip from string resources. The Builder collects a title, content, an
 * optional OK action and a flag to hide cancel, and create applies them to a fresh dialog. create
 * also replaces the submit button's click handling: the dialog is dismissed first, and only then
 * does the optional action run.
 */
package com.fentavo.dialog;

import android.app.Activity;
import android.view.View;

import com.fentavo.commonlib.dialog.DefaultWarmDialog;

/**
 * 通用提示弹窗，由Builder设置标题、内容和确定按钮
 */
public class CommonTipDialog extends DefaultWarmDialog {

    /**
     * Uses the base constructor that takes no submit/cancel listener.
     */
    public CommonTipDialog(Activity activity) {
        super(activity);
    }

    public static class Builder {
        private Activity mActivity;
        private String mTitle;
        private String mContent;
        private View.OnClickListener mOKListener;
        private boolean mHideCancel;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setTitle(int titleRes) {
            // Resolved immediately through the Activity, so the resource id must be valid when
            // this is called.
            mTitle = mActivity.getString(titleRes);
            return this;
        }

        public Builder setContent(int contentRes) {
            mContent = mActivity.getString(contentRes);
            return this;
        }

        /**
         * Runs on the OK tap, after the dialog is dismissed. Cancel only dismisses.
         */
        public Builder setOKListener(View.OnClickListener listener) {
            mOKListener = listener;
            return this;
        }

        public Builder hideCancel() {
            mHideCancel = true;
            return this;
        }

        public CommonTipDialog create() {
            CommonTipDialog dialog = new CommonTipDialog(mActivity);
            // Without a title the default "温馨提示" stays.
            if (mTitle != null) {
                dialog.setTitleTextString(mTitle);
            }
            dialog.setContendTextString(mContent);
            if (mHideCancel) {
                dialog.hideCancel();
            }
            // A View holds one click listener, so this replaces any handler the base dialog had
            // put on mSubmit.
            dialog.binding.mSubmit.setOnClickListener(v -> {
                dialog.dismiss();
                if (mOKListener != null) {
                    mOKListener.onClick(v);
                }
            });
            return dialog;
        }
    }
}
