/*
 * Defines a clickable text span that keeps the context, image list and position it was constructed
 * with.
 */
package com.fentavo.texthtml;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.ArrayList;

public class HtmlImageClickableSpan extends ClickableSpan {
    private Context mContext;
    /**
     * Stored by reference from the constructor, so later changes to the caller's list are seen
     * here.
     */
    private ArrayList<ImageAttr> mImageList;
    private int mPosition;

    public HtmlImageClickableSpan(Context context, ArrayList<ImageAttr> imageList, int position) {
        mContext = context;
        mImageList = imageList;
        mPosition = position;
    }

    @Override
    public void onClick(View widget) {
    }
}
