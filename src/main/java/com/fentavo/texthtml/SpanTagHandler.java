/*
 * Turns span and img tags met during HTML parsing into clickable regions of the output text. For a
 * span, the opening tag records the start offset and any color from its style attribute. The
 * closing tag wraps the text between that offset and the current end in a clickable span, plus a
 * color span when a color was found. For an img, the closing tag takes the ImageSpan on the last
 * character, records its source and drawable size, and makes that character clickable. Each region
 * reports its index in order of appearance to the matching listener, if one is set.
 */
package com.fentavo.texthtml;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import com.fentavo.texthtml.utils.HtmlUtils;

import java.util.ArrayList;
import java.util.Locale;

import org.xml.sax.Attributes;

/**
 * Html Span标签处理
 *
 */

public class SpanTagHandler implements HtmlTagHandler.TagHandler {
    private Context context;
    /**
     * Last color read from a style attribute; it is replaced only when an opening span carries
     * one.
     */
    private String fontColor = "";

    /**
     * Image records in order of appearance; the whole list goes to each HtmlImageClickableSpan
     * along with that image's index.
     */
    private ArrayList<ImageAttr> mImageAttrs;
    /**
     * Texts of closed span tags in order; a text's index is the position passed to the text
     * listener.
     */
    private ArrayList<String> mTextAttrs;
    private ImageClickListener mImageClickListener;
    private TextClickListener mTextClickListener;
    private int startIndex = 0;
    private int endIndex = 0;

    public SpanTagHandler(Context context) {
        this.context = context;
        mImageAttrs = new ArrayList<ImageAttr>();
        mTextAttrs = new ArrayList<>();
    }

    public interface ImageClickListener {
        void onClick(int position, String imgURL);
    }

    /**
     * Listeners are read at click time, so setting one after parsing still takes effect.
     */
    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.mImageClickListener = imageClickListener;
    }

    public interface TextClickListener {
        void onClick(int position, String text);
    }

    public void setTextClickListener(TextClickListener textClickListener) {
        this.mTextClickListener = textClickListener;
    }


    @Override
    public void handleTag(boolean opening, String tag, Editable output, Attributes attributes) {
        if (tag.equalsIgnoreCase("span")) {
            if (opening) {
                // 解析开始标签的属性信息
                for (int i = 0; i < attributes.getLength(); i++) {
                    if (attributes.getLocalName(i).equals("style")) {
                        fontColor = HtmlUtils.getTextColor(attributes.getValue(i));
                    }
                }
                // The span's text starts after everything appended so far, e.g. at 5 if the output
                // already holds five characters.
                startIndex = output.length();
            } else {
                endIndex = output.length();
                // Example: an opening offset of 5 and a closing offset of 9 give the four
                // characters in between.
                final String text = output.subSequence(startIndex, endIndex).toString();
                mTextAttrs.add(text);
                // Captured per span so each click reports its own index, e.g. the third closed
                // span reports 2.
                final int position = mTextAttrs.size() - 1;
                output.setSpan(new NoUnderLineClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (mTextClickListener != null) {
                            mTextClickListener.onClick(position, text);
                        }
                    }
                }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // parseColor throws IllegalArgumentException on an empty or unparseable color, so
                // an empty color is skipped; an unparseable one still fails here.
                if (fontColor != null && !fontColor.isEmpty()) {
                    output.setSpan(new ForegroundColorSpan(Color.parseColor(fontColor)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            }
        } else if ("img".equals(tag.toLowerCase(Locale.getDefault()))) {
            // 获取长度
            if (!opening) {
                // Only the last character is examined, because the parser has just placed the
                // image's ImageSpan there.
                int len = output.length();
                // 获取图片地址
                ImageSpan[] images = output.getSpans(len - 1, len, ImageSpan.class);

                // The source URL serves as both the full and the thumbnail URL below.
                String imgURL = images[0].getSource();


                // 使图片可点击并监听点击事件
                mImageAttrs.add(new ImageAttr()
                        .setUrl(imgURL)
                        .setThumbnailUrl(imgURL)
                        .setWidth(images[0].getDrawable().getIntrinsicWidth())
                        .setHeight(images[0].getDrawable().getIntrinsicHeight()));
                final int position = mImageAttrs.size() - 1;
                // This onClick replaces HtmlImageClickableSpan's own onClick and calls the
                // listener only when one is set.
                output.setSpan(new HtmlImageClickableSpan(context, mImageAttrs, position) {
                    @Override
                    public void onClick(View widget) {
                        if (mImageClickListener != null) {
                            mImageClickListener.onClick(position, imgURL);
                        }

                    }
                }, len - 1, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

    }


}
