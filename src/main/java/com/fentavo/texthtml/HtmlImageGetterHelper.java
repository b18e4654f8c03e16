/*
 * Puts HTML containing span and img tags into a TextView. A new SpanTagHandler carries the click
 * listeners for each call. Each img source becomes a placeholder sized to the text size, and Glide
 * fills it in with a circle-cropped bitmap. When a bitmap arrives, the text is set again so the
 * TextView redraws with the image.
 */
package com.fentavo.texthtml;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 把带 span/img 的 html 设置到 TextView：图片用 Glide 异步加载，加载完后刷新文字
 */
public class HtmlImageGetterHelper {

    private final Context context;

    private HtmlImageGetterHelper(Context context) {
        this.context = context;
    }

    public static HtmlImageGetterHelper getHelper(Context context) {
        // A new helper is returned on every call, holding the given context.
        return new HtmlImageGetterHelper(context);
    }

    public void setHtmlString(TextView textView, String html,
                              SpanTagHandler.ImageClickListener imageClickListener,
                              SpanTagHandler.TextClickListener textClickListener) {
        // Created fresh for each call, so the listeners of one TextView never leak into another.
        SpanTagHandler tagHandler = new SpanTagHandler(context);
        tagHandler.setImageClickListener(imageClickListener);
        tagHandler.setTextClickListener(textClickListener);
        // 图片按文字行高显示
        int size = (int) textView.getTextSize();
        textView.setText(HtmlTagHandler.fromHtml(html, source -> loadImage(textView, source, size), tagHandler));
        // Needed so that clickable spans from the tag handler respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private Drawable loadImage(TextView textView, String source, int size) {
        UrlDrawable drawable = new UrlDrawable();
        // The bounds are set before returning, so line layout reserves a square the size of the
        // text even before the bitmap loads.
        drawable.setBounds(0, 0, size, size);
        // The placeholder is returned at once and filled asynchronously; the callback keeps
        // references to both the TextView and the placeholder.
        Glide.with(context).asBitmap().load(source).circleCrop().into(new CustomTarget<Bitmap>(size, size) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The inner drawable gets the same square bounds as the placeholder, so the image
                // fills the reserved space exactly.
                drawable.drawable = new BitmapDrawable(context.getResources(), resource);
                drawable.drawable.setBounds(0, 0, size, size);
                // 重新设置一次文字让 TextView 重绘图片
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return drawable;
    }

    /**
     * 占位 drawable，图片加载好后画真正的图
     */
    private static class UrlDrawable extends BitmapDrawable {
        /**
         * Null until the bitmap loads; until then draw paints nothing.
         */
        private Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
