/*
 * Text field that shows a clear icon at its right end while it has focus and holds text, and
 * empties itself when a touch is released over that icon. init registers the view as its own focus
 * and text listener. Both callbacks depend on the shared hasFoucs flag, so the icon appears only
 * when the field is focused and non-empty.
 */
package com.fentavo.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.fentavo.R;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    /**
     * Last focus state recorded by onFocusChange; onTextChanged checks it so typing into an
     * unfocused field never shows the icon.
     */
    private boolean hasFoucs;
    /**
     * 用于获取clear按钮图片资源
     */
    private Drawable mClearDrawable;
    private OnClearTextListener mOnClearTextListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        //getCompoundDrawables()方法：获取左，上，右，下位置的图片资源
        mClearDrawable = getCompoundDrawables()[1];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.mipmap.ic_clear);
        }

        // setCompoundDrawables draws a drawable only within its bounds, so the icon's intrinsic
        // size is set once here.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                //触摸弹起的时候，event对应的X,Y坐标值  > 图片x轴的坐标   and   event的X坐标小于控件本身的大小（getWidth()代表控件本身自己的大小）
                boolean isInnerWidth = event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight())));

                if (isInnerWidth) {
                    this.setText("");
                    if (mOnClearTextListener != null) {
                        mOnClearTextListener.clear();
                    }
                }
            }
        }
        // The event is still passed to the superclass after clearing, so normal cursor and focus
        // handling run for the same tap.
        return super.onTouchEvent(event);
    }

    /**
     * 焦点监听回调
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 设置clear按钮图片是否可见
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // Left, top and bottom drawables are re-read and kept; only the right slot is swapped.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFoucs) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public void setOnClearTextListener(OnClearTextListener onClearTextListener) {
        this.mOnClearTextListener = onClearTextListener;
    }

    public interface OnClearTextListener {
        void clear();
    }

}
