/*
 * ClickableSpan that draws its text without an underline and does nothing on click unless a
 * subclass overrides onClick.
 */
package com.fentavo.texthtml;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class NoUnderLineClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setUnderlineText(false);//取消下划线
    }

    @Override
    public void onClick(View widget) {

    }
}
