/*
 * Plain-text marquee entry: it stores a CharSequence and shows it in a TextView built in code,
 * green at 16 units, left-aligned and vertically centered, at most two lines.
 */
package com.fentavo.view.marquee;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.view.marqueeview.MarqueeItem;

public class MarqueeItemText extends MarqueeItem {

    CharSequence text;

    public CharSequence marqueeMessage() {
        return text;
    }

    public MarqueeItemText(CharSequence text) {
        this.text = text;
    }

    @Override
    public View createView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        textView.setTextColor(Color.parseColor("#00ff00"));
        textView.setTextSize(16);
        textView.setMaxLines(2);
        textView.setIncludeFontPadding(true);
        // Reads the text through marqueeMessage, so a subclass overriding that method changes what
        // is shown.
        textView.setText(marqueeMessage());
        return textView;
    }
}
