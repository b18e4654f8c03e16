/*
 * Image view that switches between two drawable resources to show a selected or normal state.
 */
package com.fentavo.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 自定义选中状态控件
 */
public class SelectedImageView extends AppCompatImageView {

    Integer normal;
    Integer selected;

    public SelectedImageView(Context context) {
        super(context);
    }

    public SelectedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Must run before settingImageViewState, because both Integer resources are unboxed there and
     * need to be set.
     */
    public void initState(Integer selectedResource, Integer normalResource) {
        this.selected = selectedResource;
        this.normal = normalResource;
    }

    public void settingImageViewState(Boolean isSelected) {
        if (isSelected) {
            setImageResource(selected);
        } else {
            setImageResource(normal);
        }
    }
}
