/*
 * A horizontal row of label views, one inflated per string, laid out along the bottom edge, with
 * one label drawn as selected: bold, in the selected colour and at mTextSize1. The others are
 * drawn normal, in the other colour and at mTextSize2. setLabels rebuilds the row and then calls
 * zoom to mark the starting label. Clicking a label only reports its position to the listener, so
 * the caller must call zoom itself to move the selection.
 */
package com.fentavo.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fentavo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 缩放标签
 */
public class ZoomLabel extends LinearLayout {
	private ZoomLabelListener zoomLabelListener;
	/**
	 * Copy of the strings last passed to setLabels; zoom walks this list's size and expects one
	 * child view per entry.
	 */
	private List<String> labels = new ArrayList<>();

	private int DEF_SIZE1 = 18;
	private int mTextSize1 = DEF_SIZE1;
	private int DEF_SIZE2 = 18;
	private int mTextSize2 = DEF_SIZE2;

	/**
	 * These hold colour resource IDs, not colour ints; zoom resolves them through ContextCompat
	 * each time it restyles.
	 */
	private int selectColor = R.color.text_title;
	private int noColor = R.color.main_tab_normal_color;

	public ZoomLabel(Context context) {
		super(context);
		init(context, null, 0);
	}

	public ZoomLabel(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public ZoomLabel(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		context.obtainStyledAttributes(attrs, R.styleable.ZoomLabelStyle);

		setOrientation(HORIZONTAL);
		setGravity(Gravity.BOTTOM);
	}

	public void setLabels(List<String> labels, int index) {
		this.labels.clear();
		this.labels.addAll(labels);
		removeAllViews();
		// An index past the end falls back to the first label: with three labels, index 5 becomes
		// 0. A negative index is kept, so zoom then leaves every label unselected.
		if (index >= labels.size()) {
			index = 0;
		}
		for (int i = 0; i < labels.size(); i++) {
			View mView = LayoutInflater.from(getContext()).inflate(R.layout.view_zoom_label, null);
			final TextView mTextView = mView.findViewById(R.id.mTextView);
			mTextView.setText(labels.get(i));
			setOnClick(mView, i);
			addView(mView);
		}
		zoom(index);
	}

	/**
	 * Only stores the resource IDs; the labels pick them up on the next call to zoom or setLabels.
	 */
	public void setColor(int selectColor, int noColor) {
		this.selectColor = selectColor;
		this.noColor = noColor;
	}

	/**
	 * Each click listener captures its own position, so index 2 always reports 2 even after the
	 * selection changes.
	 */
	private void setOnClick(View mView, final int position) {
		mView.setOnClickListener(view -> {
			if (zoomLabelListener != null) {
				zoomLabelListener.onItemClick(position);
			}
		});
	}

	/**
	 * Restyles every label, so it can be called again at any time to move the selection; a
	 * position outside the range styles them all as unselected.
	 */
	public void zoom(int position) {
		if (getChildCount() == 0) {
			return;
		}
		for (int i = 0; i < labels.size(); i++) {
			TextView mTextView = getChildAt(i).findViewById(R.id.mTextView);
			ImageView mImageView = getChildAt(i).findViewById(R.id.mImageView);
			if (position == i) {
				// Both sizes default to 18, so by default only the weight and the colour mark the
				// selected label.
				mTextView.setTextSize(mTextSize1);

				mTextView.setTypeface(null, Typeface.BOLD);

				mTextView.setTextColor(ContextCompat.getColor(getContext(), selectColor));
			} else {
				mTextView.setTextSize(mTextSize2);

				mTextView.setTypeface(null, Typeface.NORMAL);

				mTextView.setTextColor(ContextCompat.getColor(getContext(), noColor));
			}
		}
	}

	public void setZoomLabelListener(ZoomLabelListener zoomLabelListener) {
		this.zoomLabelListener = zoomLabelListener;
	}

	public interface ZoomLabelListener {
		public void onItemClick(int position);
	}

}
