/*
 * Exposes five views of the item_task_sign layout, an image, two FrameLayouts and name and
 * position texts, plus static factories to inflate that layout or bind to a view already built
 * from it. Fields are final and set once by the constructor; non-deprecated factories supply
 * DataBindingUtil's default component and forward to deprecated overloads that call
 * ViewDataBinding with R.layout.item_task_sign.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Binding for item_task_sign.
 */
public abstract class ItemTaskSignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mItemImage;

  @NonNull
  public final FrameLayout mItemLl;

  @NonNull
  public final TextView mItemName;

  @NonNull
  public final TextView mItemPosition;

  @NonNull
  public final FrameLayout mSelectedRl;

  /**
   * Parameters run in name order: image, item FrameLayout, name, position, selected FrameLayout; a
   * subclass must pass its mapped views in exactly this order, since the two FrameLayouts or the
   * two TextViews would otherwise swap without any cast failure.
   */
  protected ItemTaskSignBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mItemImage, FrameLayout mItemLl, TextView mItemName, TextView mItemPosition, FrameLayout mSelectedRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mItemImage = mItemImage;
    this.mItemLl = mItemLl;
    this.mItemName = mItemName;
    this.mItemPosition = mItemPosition;
    this.mSelectedRl = mSelectedRl;
  }

  @NonNull
  public static ItemTaskSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskSignBinding>inflateInternal(inflater, R.layout.item_task_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attaches nothing; the caller adds the returned root to a
    // container.
    return ViewDataBinding.<ItemTaskSignBinding>inflateInternal(inflater, R.layout.item_task_sign, null, false, component);
  }

  public static ItemTaskSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_task_sign.
    return (ItemTaskSignBinding)bind(component, view, R.layout.item_task_sign);
  }
}
