/*
 * Shows a small focusable popup with report, block and follow or unfollow entries, and passes the
 * chosen action to OnSelectListener before dismissing. mAttention holds the current follow state.
 * setAttentionType stores it and picks the entry's label, and a tap on that entry flips it and
 * passes the new value. For example, after setAttentionType(true) a tap calls attention(false).
 */
package com.fentavo.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fentavo.R;
import com.fentavo.commonlib.listener.OnSingleClickListener;

public class UserHomePopupWindow extends PopupWindow {

    private Context mContext;
    private OnSelectListener mOnSelectListener;
    private View mView;
    private TextView mTv_ppw_attention;
    /**
     * Stays false until setAttentionType is called, so a first tap without that call reports true.
     */
    private boolean mAttention;

    public interface OnSelectListener {

        void report();

        void black();

        void attention(boolean type);
    }

    public UserHomePopupWindow(Context context, OnSelectListener onSelectListener) {
        super(context);
        mContext = context;
        mOnSelectListener = onSelectListener;
        initView();
    }

    private void initView() {
        if (mView == null) {
            mView = LinearLayout.inflate(mContext, R.layout.ppw_userhome, null);
        }
        setContentView(mView);
        Resources resources = mContext.getResources();
        int width = (int) resources.getDimension(R.dimen.dp_136);
        int height = (int) resources.getDimension(R.dimen.dp_126);

        setWidth(width);
        setHeight(height);
        // A transparent ColorDrawable background, together with focusable and outside-touchable,
        // lets a tap outside the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);

        mTv_ppw_attention = mView.findViewById(R.id.tv_ppw_attention);
        TextView mTv_ppw_report = mView.findViewById(R.id.tv_ppw_report);
        TextView tv_ppw_black = mView.findViewById(R.id.tv_ppw_black);
        mTv_ppw_report.setOnClickListener(clickListener);
        tv_ppw_black.setOnClickListener(clickListener);
        mTv_ppw_attention.setOnClickListener(clickListener);
    }

    private OnSingleClickListener clickListener = new OnSingleClickListener() {
        @Override
        public void oneClick(View view) {
            switch (view.getId()) {
                case R.id.tv_ppw_report:
                    if (null != mOnSelectListener) {
                        mOnSelectListener.report();
                    }
                    dismiss();
                    break;
                case R.id.tv_ppw_black:
                    if (null != mOnSelectListener) {
                        mOnSelectListener.black();
                    }
                    dismiss();
                    break;
                case R.id.tv_ppw_attention:
                    if (null != mOnSelectListener) {
                        // The flip happens only when a listener exists, and the label is not
                        // updated here, so it keeps whatever setAttentionType last set.
                        mAttention = !mAttention;
                        mOnSelectListener.attention(mAttention);
                    }
                    dismiss();
                    break;
            }
        }
    };

    /**
     * Needs initView to have run first, since it writes to mTv_ppw_attention; true shows the
     * cancel_attention string, false shows the attention string.
     */
    public void setAttentionType(boolean isAttention) {
        mAttention = isAttention;
        if (isAttention) {
            mTv_ppw_attention.setText(R.string.cancel_attention);
        } else {
            mTv_ppw_attention.setText(R.string.attention);
        }
    }
}
