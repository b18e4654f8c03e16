package com.fentavo.commonlib.view.span;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.StyleSpan;

public class MyStyleSpan extends StyleSpan {

    /**
     * Every span measure or draw shrinks the text by one pixel.
     */
    private static final float WIDTH = 1;

    private final int mStyle;

    /**
     * Creates a {@link android.text.style.CharacterStyle} that uses the specified {@link Typeface}
     * {@code style}.
     *
     * @param style An integer constant describing the style for this span. Examples
     *              include bold, italic, and normal. Values are constants defined
     *              in {@link Typeface}.
     */
    public MyStyleSpan(int style) {
        super(style);
        mStyle = style;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        setTextPaint(ds);
        apply(ds, mStyle);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        setTextPaint(paint);
        apply(paint, mStyle);
    }

    private void setTextPaint(TextPaint tp) {
        tp.setTextSize(tp.getTextSize() - WIDTH);
    }

    /**
     * Asks for the current style plus the requested one. Any style the resolved typeface lacks is
     * faked with bold text or a -0.25 skew.
     */
    private static void apply(Paint paint, int style) {
        int oldStyle;

        Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        int want = oldStyle | style;

        Typeface tf;
        if (old == null) {
            tf = Typeface.defaultFromStyle(want);
        } else {
            tf = Typeface.create(old, want);
        }

        int fake = want & ~tf.getStyle();

        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            // Skew is only set, never reset, so the same paint stays slanted afterwards.
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }

}
