/*
 * Fits text to a width limit by shrinking the view's paint size one pixel at a time until the
 * string measures narrower than the limit (90 dp by default). Each setSuperText first restores the
 * size recorded on the first call, so shrinking does not build up across calls. The two-argument
 * form also replaces the limit and pins the last two characters to the shrunk size with a span.
 */
package com.fentavo.commonlib.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.fentavo.commonlib.utils.DensityUtil;

public class DynamicTextView extends AppCompatTextView {

    private int mWidth = DensityUtil.dip2px(90);

    /**
     * -1 means not yet recorded; restoreTextSize captures the view's size on first use.
     */
    private float mBaseTextSize = -1;

    public DynamicTextView(Context context) {
        super(context);
    }

    public DynamicTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSuperText(String str) {
        restoreTextSize();
        setDynamicText(str);
        setText(new SpannableString(str));
    }

    public void setSuperText(String str, int maxWidth) {
        mWidth = DensityUtil.dip2px(maxWidth);
        restoreTextSize();
        setDynamicText(str);

        final SpannableString spanText = new SpannableString(str);
        // In effect this only requires at least two characters, since spanText is built from str.
        // For "1234", the span covers "34".
        if (str.length() - 2 >= 0 && str.length() - 2 < spanText.length() && str.length() > 0 && str.length() <= spanText.length()) {
            spanText.setSpan(new AbsoluteSizeSpan((int) getTextSize()), str.length() - 2, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        setText(spanText);
    }

    private void restoreTextSize() {
        if (mBaseTextSize < 0) {
            mBaseTextSize = getTextSize();
        }
        getPaint().setTextSize(mBaseTextSize);
    }

    private void setDynamicText(String str) {
        // getTextSize reads the same paint that getPaint returns, so each pass steps down by one:
        // a 40 px text measuring 300 against a 270 limit goes 39, 38 and so on until it measures
        // under 270. An empty string measures 0 and is left alone.
        if (getPaint().measureText(str) >= mWidth) {
            getPaint().setTextSize(getTextSize() - 1);
            setDynamicText(str);
        }
    }
}
