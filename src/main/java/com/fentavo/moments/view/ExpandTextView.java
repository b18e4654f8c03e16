/*
 * Text view for a moment's text content; both constructors only pass through to AppCompatTextView
 * and add no behaviour of their own.
 */
package com.fentavo.moments.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 动态的文字内容
 */
public class ExpandTextView extends AppCompatTextView {

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
