/*
 * Lays out a moment's photos as nested LinearLayouts. A single photo is scaled to fit a square of
 * SINGLE_MAX_DP with its aspect ratio kept. Several photos go in rows of square CELL_SIZE_DP cells
 * separated by SPACE_DP gaps, with 2 per row for exactly four photos and 3 otherwise. Each image
 * reports its index to the click listener.
 */
package com.fentavo.moments.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.moments.datamodel.PhotoInfo;

import java.util.List;

/**
 * 动态图片：一张时按宽高比例显示，多张时每行 3 张的方格（4 张时每行 2 张）
 */
public class MultiImageView extends LinearLayout {
    private static final int CELL_SIZE_DP = 90;
    private static final int SINGLE_MAX_DP = 180;
    private static final int SPACE_DP = 4;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setList(List<PhotoInfo> photos) {
        // Old rows are always cleared first, so a recycled view never keeps the previous photos,
        // even when the new list is null or empty.
        removeAllViews();
        if (photos == null || photos.isEmpty()) {
            return;
        }
        if (photos.size() == 1) {
            PhotoInfo photo = photos.get(0);
            int max = dp(SINGLE_MAX_DP);
            int width = max;
            int height = max;
            // 有宽高时长边缩到 max，保持比例
            if (photo.w > 0 && photo.h > 0) {
                // Example at density 2 (max 360 px) with a 1080×720 photo: scale = min(0.333, 0.5)
                // = 0.333, giving 360×240. Without both sizes, the image is shown as a 360×360
                // square.
                float scale = Math.min((float) max / photo.w, (float) max / photo.h);
                width = (int) (photo.w * scale);
                height = (int) (photo.h * scale);
            }
            addView(createImageView(photo, 0), new LayoutParams(width, height));
            return;
        }
        // Four photos give a 2×2 grid; five give rows of 3 and 2.
        int column = photos.size() == 4 ? 2 : 3;
        LinearLayout row = null;
        for (int i = 0; i < photos.size(); i++) {
            // A new row starts at indices 0, column, 2·column, and so on; because index 0 always
            // starts one, row is never null when it is used below.
            if (i % column == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                LayoutParams rowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // Gaps go only between rows and between cells, never on the outer edges.
                rowParams.topMargin = i == 0 ? 0 : dp(SPACE_DP);
                addView(row, rowParams);
            }
            LayoutParams params = new LayoutParams(dp(CELL_SIZE_DP), dp(CELL_SIZE_DP));
            params.leftMargin = i % column == 0 ? 0 : dp(SPACE_DP);
            row.addView(createImageView(photos.get(i), i), params);
        }
    }

    private ImageView createImageView(PhotoInfo photo, int position) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        GlideUtils.getInstance().load(imageView, photo.url, 4);
        return imageView;
    }

    private int dp(int value) {
        // Converts dp to px rounded to nearest, using this view's own resources.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
