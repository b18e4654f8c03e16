/*
 * Draws its text as outlined lettering in place of the normal TextView drawing. onDraw passes the
 * current text to setStroke, which draws it twice through a StaticLayout built from one shared
 * SpannableStringBuilder and TextPaint. The first pass strokes and fills in the outer color, and
 * the second fills in the inner color on top, with identical spans.
 */
package com.fentavo.commonlib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.fentavo.commonlib.R;
import com.fentavo.commonlib.view.span.MyStyleSpan;

public class StreamerTextView extends AppCompatTextView {

    private SpannableStringBuilder mSpannableStringBuilder;
    private String mContent;
    private StaticLayout mStaticLayout;

    private TextPaint mTextPaint;
    /**
     * Both fields hold color resource ids, which are resolved with ContextCompat.getColor at draw
     * time.
     */
    private int mInnerColor = R.color.color_ffec12;
    private int mOuterColor = R.color.color_5f2808;
    private static final int STROKE_WIDTH = 8;


    private int mSmallTextSize;
    private int mFullTextSize;

    public StreamerTextView(Context context) {
        super(context);
        init();
    }

    public StreamerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StreamerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setDither(true);
        mTextPaint.setTextSize(getTextSize());
        mSpannableStringBuilder = new SpannableStringBuilder();

        // Three quarters of the text size, truncated before multiplying: 42px gives (int)10.5 =
        // 10, then 30. Both sizes are fixed at construction.
        mSmallTextSize = (int) (getTextSize() / 4.0F) * 3;
        mFullTextSize = (int) getTextSize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so TextView's own text drawing does not appear. Empty
        // text, or the literal string "null", draws nothing.
        mContent = getText().toString();
        if (isEmpty(mContent)) {
            return;
        }
        setStroke(canvas);
    }

    private void setStroke(Canvas canvas) {
        canvas.save();
        //---设置描边的画笔
        mTextPaint.setColor(ContextCompat.getColor(getContext(), mOuterColor));
        mTextPaint.setStrokeWidth(STROKE_WIDTH);
        // FILL_AND_STROKE grows each glyph by the stroke; the later FILL pass covers its middle,
        // leaving an outline in the outer color.
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setFakeBoldText(false);
        reSetSpannableStringBuilder();
        // Character 1 gets the small size, characters from 2 on get full size, and all are italic;
        // character 0 keeps the paint size. A one-character text gets only the italic span,
        // because canSetSpan(2, 1, 1) fails.
        if (canSetSpan(1, 2, mContent.length())) {
            mSpannableStringBuilder.setSpan(new AbsoluteSizeSpan(mSmallTextSize), 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (canSetSpan(2, mContent.length(), mContent.length())) {
            mSpannableStringBuilder.setSpan(new AbsoluteSizeSpan(mFullTextSize), 2, mContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (canSetSpan(0, mContent.length(), mContent.length())) {
            mSpannableStringBuilder.setSpan(new MyStyleSpan(Typeface.ITALIC), 0, mContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Measured from the plain string with the base paint, ignoring spans; both passes use it
        // so their glyphs line up.
        int mTextWidth = (int) Math.ceil(mTextPaint.measureText(mContent));
        drawText(canvas, mTextWidth);


        //---设置中间的画笔
        mTextPaint.setColor(ContextCompat.getColor(getContext(), mInnerColor));
        mTextPaint.setStrokeWidth(STROKE_WIDTH);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setFakeBoldText(false);
        reSetSpannableStringBuilder();
        if (canSetSpan(1, 2, mContent.length())) {
            mSpannableStringBuilder.setSpan(new AbsoluteSizeSpan(mSmallTextSize), 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (canSetSpan(2, mContent.length(), mContent.length())) {
            mSpannableStringBuilder.setSpan(new AbsoluteSizeSpan(mFullTextSize), 2, mContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (canSetSpan(0, mContent.length(), mContent.length())) {
            mSpannableStringBuilder.setSpan(new MyStyleSpan(Typeface.ITALIC), 0, mContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        drawText(canvas, mTextWidth);

        canvas.restore();

    }

    private void reSetSpannableStringBuilder() {
        // Removes spans and text, then refills with the current content, so each pass starts
        // unstyled.
        mSpannableStringBuilder.clearSpans();
        mSpannableStringBuilder.clear();
        mSpannableStringBuilder.append(mContent);
    }

    private void drawText(Canvas canvas, int mTextWidth) {
        // From API 23 the layout wraps at the measured width, below that at the view's width. It
        // draws at the canvas origin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mStaticLayout = StaticLayout.Builder.obtain(mSpannableStringBuilder, 0, mSpannableStringBuilder.length(), mTextPaint, mTextWidth).build();
        } else {
            mStaticLayout = new StaticLayout(mSpannableStringBuilder, mTextPaint, getWidth(), Layout.Alignment.ALIGN_NORMAL, 0f, 0f, false);
        }
        mStaticLayout.draw(canvas);
    }

    /**
     * Takes color resource ids; no redraw is requested here, so the colors show on the next
     * onDraw.
     */
    public void setStrokeColor(int innerColor, int outerColor) {
        mInnerColor = innerColor;
        mOuterColor = outerColor;
    }


    public boolean isEmpty(String str) {
        return str == null || str.length() == 0 || str.equals("null");
    }

    public int dip2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds to nearest: 3dp at density 1.5 gives 4.5 + 0.5 = 5px.
        return (int) (dpValue * scale + 0.5f);
    }

    private boolean canSetSpan(int start, int end, int length) {
        return end >= start && end <= length;
    }


}
