/*
 * Builds the content of a popup with a confirm and cancel bar: makeContentView stacks a header, an
 * optional divider line, the view a subclass returns from makeCenterView, and an optional footer.
 * Without a header supplied by the caller, makeHeaderView inflates a default bar and keeps its
 * cancel button, submit button and title as fields. The text, colour and visibility setters apply
 * straight to those widgets once they exist and otherwise store the value for makeHeaderView to
 * use, so they work both before and after the content is built. A click on either default button
 * dismisses the popup and then calls onCancel or onSubmit, which subclasses override.
 */
package com.fentavo.widget.picker;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentavo.R;
import com.fentavo.commonlib.listener.OnSingleClickListener;

/**
 * 点击屏幕具有确认和取消操作的抽象类。
 */
public abstract class ConfirmPopup<V extends View> extends BasicPopup<View> {

    //从此view获取标题
    private View titleView;
    //取消按钮
    private TextView cancelButton;
    //确认按钮
    private TextView submitButton;

    protected boolean topLineVisible = true;
    protected int topLineColor = 0xFF33B5E5;
    protected int topLineHeightPixels = 1;
    protected int topBackgroundColor = 0xFFFFFFFF;
    protected int topHeight = 40;
    protected int topPadding = 15;
    protected boolean cancelVisible = true;
    /**
     * Field initializers run after the BasicPopup constructor returns, so getContext here sees
     * whatever that constructor set up; the defaults come from string and colour resources.
     */
    protected CharSequence cancelText = getContext().getApplicationContext().getString(R.string.cancel);
    protected CharSequence submitText = getContext().getApplicationContext().getString(R.string.confirm);
    protected CharSequence titleText = "";
    protected int cancelTextColor = getContext().getResources().getColor(R.color.text_gray);
    protected int submitTextColor = getContext().getResources().getColor(R.color.text_red);
    protected int titleTextColor = 0xFF000000;
    protected int pressedTextColor = 0xFFFFFFFF;
    /**
     * A size of 0 is the default here; the size setters only store their value in these fields.
     */
    protected int cancelTextSize = 0;
    protected int submitTextSize = 0;
    protected int titleTextSize = 0;
    protected int backgroundColor = 0xFFFFFFFF;
    /**
     * A headerView set by the caller takes the place of the whole default bar; a footerView is
     * added below the centre view.
     */
    private View headerView,footerView;


    public ConfirmPopup(Activity activity) {
        super(activity);
    }

    public void setTopLineColor(int topLineColor) {
        this.topLineColor = topLineColor;
    }

    public void setTopLineHeight(int topLineHeightPixels) {
        this.topLineHeightPixels = topLineHeightPixels;
    }

    public void setTopBackgroundColor(int topBackgroundColor) {
        this.topBackgroundColor = topBackgroundColor;
    }
    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }
    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setTopLineVisible(boolean topLineVisible) {
        this.topLineVisible = topLineVisible;
    }

    /**
     * {@link #getCancelButton()} 当{@link #makeHeaderView()}重写后，不可用
     *
     * @param cancelVisible 取消按钮是否可见
     */
    public void setCancelVisible(boolean cancelVisible) {
        // Once the button exists, only the live view changes and the stored field keeps its
        // earlier value, which a header built later would read again.
        if (cancelButton != null) {
            cancelButton.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        } else {
            this.cancelVisible = cancelVisible;
        }
    }

    /**
     * 当{@link #makeHeaderView()}重写后，不可用
     *
     * @param cancelText 取消按钮文本
     */
    public void setCancelText(CharSequence cancelText) {
        if (cancelButton != null) {
            cancelButton.setText(cancelText);
        } else {
            this.cancelText = cancelText;
        }
    }

    public void setCancelText(int cancelTextRes) {
        setCancelText(getContext().getString(cancelTextRes));
    }

    /**
     * 当{@link #makeHeaderView()}重写后，不可用
     *
     * @param submitText 确认按钮文本
     */
    public void setSubmitText(CharSequence submitText) {
        if (submitButton != null) {
            submitButton.setText(submitText);
        } else {
            this.submitText = submitText;
        }
    }

    public void setSubmitText(int submitTextRes) {
        setSubmitText(getContext().getString(submitTextRes));
    }

    /**
     * 当{@link #makeHeaderView()}重写后，不可用
     *
     * @param title titleView是{@link TextView}时适用
     */
    public void setTitleText(CharSequence title) {
        // The title is applied only when titleView is a TextView; in any other case the text is
        // stored in titleText instead.
        if (titleView instanceof TextView) {
            TextView tv = (TextView) titleView;
            tv.setText(title);
        } else {
            this.titleText = title;
        }
    }

    /**
     * 当{@link #makeHeaderView()}重写后，不可用
     *
     * @param titleRes 参考{@link #setTitleText}
     */
    public void setTitleText(int titleRes) {
        setTitleText(getContext().getString(titleRes));
    }

    /**
     * 当{@link #makeHeaderView()}重写后，不可用
     *
     * @param cancelTextColor 取消按钮文本颜色，ColorInt
     */
    public void setCancelTextColor(int cancelTextColor) {
        if (cancelButton != null) {
            cancelButton.setTextColor(cancelTextColor);
        } else {
            this.cancelTextColor = cancelTextColor;
        }
    }

    /**
     * 当{@link  #makeHeaderView()}重写后，不可用
     *
     * @param submitTextColor 确认按钮文本颜色，ColorInt
     */
    public void setSubmitTextColor(int submitTextColor) {
        if (submitButton != null) {
            submitButton.setTextColor(submitTextColor);
        } else {
            this.submitTextColor = submitTextColor;
        }
    }

    /**
     * 当{@link  #makeHeaderView()}重写后，不可用
     *
     * @param titleTextColor 标题颜色，ColorInt,适用于titleView是{@link TextView}
     */
    public void setTitleTextColor(int titleTextColor) {
        if (titleView instanceof TextView) {
            TextView tv = (TextView) titleView;
            tv.setTextColor(titleTextColor);
        } else {
            this.titleTextColor = titleTextColor;
        }
    }

    public void setPressedTextColor(int pressedTextColor) {
        this.pressedTextColor = pressedTextColor;
    }

    /**
     * {@link #getCancelButton()} 当{@link #makeHeaderView()}重写后，不可用
     *
     * @param cancelTextSize 取消按钮文本大小
     */
    public void setCancelTextSize(int cancelTextSize) {
        // Stored only; nothing in this class reads the size later, so the value has effect only
        // where another method uses the field.
        this.cancelTextSize = cancelTextSize;
    }

    /**
     * 当{@link #makeHeaderView()}重写后，不可用
     *
     * @param submitTextSize 确认按钮文本大小
     */
    public void setSubmitTextSize(int submitTextSize) {
        this.submitTextSize = submitTextSize;
    }

    /**
     * 当{@link #makeHeaderView()}重写后，不可用
     *
     * @param titleTextSize 标题文本大小
     */
    public void setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * {@link #getTitleView()} 当{@link #makeHeaderView()}重写后，不可用
     *
     * @param titleView 标题头部View，子类可继承{@link TextView}
     */
    public void setTitleView(View titleView) {
        // A stored non-empty title is pushed into the new view here; the stored title colour is
        // not applied by this method.
        this.titleView = titleView;
        if (!TextUtils.isEmpty(titleText)) {
            setTitleText(titleText);
        }
    }

    /**
     * @return 标题头部View, 当{@link #makeHeaderView()}重写后，不可用
     */
    public View getTitleView() {
        // All three getters throw until the default header has been built, and with a custom
        // headerView that never happens, so they keep throwing.
        if (titleView == null) {
            throw new NullPointerException("please call show at first");
        }
        return titleView;
    }

    /**
     * @return 取消按钮, 当{@link #makeHeaderView()}重写后，不可用
     */
    public TextView getCancelButton() {
        if (cancelButton == null) {
            throw new NullPointerException("please call show at first");
        }
        return cancelButton;
    }

    /**
     * @return 确定按钮, 当{@link #makeHeaderView()}重写后，不可用
     */
    public TextView getSubmitButton() {
        if (submitButton == null) {
            throw new NullPointerException("please call show at first");
        }
        return submitButton;
    }

    public void setHeaderView(View headerView){
        this.headerView = headerView;
    }
    public void setFooterView(View footerView){
        this.footerView = footerView;
    }
    public View getFooterView(){
        return footerView;
    }

    @Override
    protected final View makeContentView() {

        // The order is header, optional divider, centre view, then optional footer. The centre
        // view gets height 0 with weight 1 so it takes the height the others leave.
        LinearLayout wrapper = new LinearLayout(mReference.get());
        // The wrapper fills the popup and gets backgroundColor, so any gap left by the child views
        // shows that colour.
        wrapper.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        wrapper.setBackgroundColor(backgroundColor);
        wrapper.setOrientation(LinearLayout.VERTICAL);
        wrapper.setGravity(Gravity.CENTER);
        wrapper.setPadding(0, 0, 0, 0);
        wrapper.setClipToPadding(false);
        View header = makeHeaderView();
        if (header != null) {
            wrapper.addView(header);
        }
        // The divider is topLineHeightPixels tall in raw pixels, with no density scaling, and
        // spans the full width.
        if (topLineVisible) {
            View topLine = new View(mReference.get());
            topLine.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, topLineHeightPixels));
            topLine.setBackgroundColor(topLineColor);
            wrapper.addView(topLine);
        }
        View centerView = makeCenterView();
        // makeCenterView is called on each build, so a subclass should return a view that is not
        // already attached to a parent.
        wrapper.addView(centerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f));
        View footer = makeFooterView();
        if (footer != null) {
            wrapper.addView(footer);
        }
        return wrapper;
    }
    private TextView mBtnLeft, mBtnRight, mTvTip;
    /**
     * Returns the custom header as it is, leaving cancelButton, submitButton and titleView unset.
     * Otherwise it inflates the default bar and applies the stored cancel text, colour and
     * visibility and the submit text and colour.
     */
    protected View makeHeaderView() {
        if (headerView != null) {
            return headerView;
        } else {

            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_wheelview_head, null);
            mBtnLeft = view.findViewById(R.id.btn_left);
            mBtnRight = view.findViewById(R.id.btn_right);
            mTvTip = view.findViewById(R.id.tv_tip);
            cancelButton = mBtnLeft;
            submitButton = mBtnRight;
            cancelButton.setText(cancelText);
            cancelButton.setTextColor(cancelTextColor);
            cancelButton.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
            submitButton.setText(submitText);
            submitButton.setTextColor(submitTextColor);
            // Both buttons share one listener, which tells them apart by view ID.
            mBtnLeft.setOnClickListener(mClickListener);
            mBtnRight.setOnClickListener(mClickListener);
            // Routed through setTitleView so that a title set before the build reaches the new
            // title view.
            setTitleView(mTvTip);
            return view;
        }
    }

    /**
     * Returning null means makeContentView adds no footer.
     */
    protected View makeFooterView(){
        if(footerView!=null){
            return footerView;
        }else{
            return null;
        }
    }

    private OnSingleClickListener mClickListener = new OnSingleClickListener() {
        @Override
        public void oneClick(View view) {
            // The popup is dismissed before the hook runs, so onCancel and onSubmit are called
            // with the popup already closed.
            dismiss();
            switch (view.getId()) {
                case R.id.btn_left:
                    onCancel();
                    break;
                case R.id.btn_right:
                    onSubmit();
                    break;
            }
        }

    };

    /**
     * Empty by default; subclasses override onCancel and onSubmit to act on the choice, for
     * example reading the centre view's value in onSubmit.
     */
    protected void onCancel() {

    }

    protected void onSubmit() {

    }

    /**
     * @return view of this popup
     */
    protected abstract V makeCenterView();
}
