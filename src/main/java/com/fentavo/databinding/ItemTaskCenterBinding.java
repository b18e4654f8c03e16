/*
 * Exposes five views of the item_task_center layout, an icon image plus title, number, content and
 * sub-button texts, and static factories to inflate that layout or bind to an existing view of it.
 * The views are final and set once by the constructor; non-deprecated factories supply
 * DataBindingUtil's default component and forward to deprecated overloads that call
 * ViewDataBinding.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Binding for item_task_center.
 */
public abstract class ItemTaskCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView mItemContent;

  @NonNull
  public final ImageView mItemIcon;

  @NonNull
  public final TextView mItemNumber;

  @NonNull
  public final TextView mItemSubButton;

  @NonNull
  public final TextView mItemTitle;

  /**
   * Parameters come in name order (content, icon, number, sub-button, title), not in view-slot
   * order, so a subclass must match this list exactly.
   */
  protected ItemTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mItemContent, ImageView mItemIcon, TextView mItemNumber, TextView mItemSubButton, TextView mItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mItemContent = mItemContent;
    this.mItemIcon = mItemIcon;
    this.mItemNumber = mItemNumber;
    this.mItemSubButton = mItemSubButton;
    this.mItemTitle = mItemTitle;
  }

  @NonNull
  public static ItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters to the inflated
    // view.
    return ViewDataBinding.<ItemTaskCenterBinding>inflateInternal(inflater, R.layout.item_task_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskCenterBinding>inflateInternal(inflater, R.layout.item_task_center, null, false, component);
  }

  public static ItemTaskCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ItemTaskCenterBinding holds only for views inflated from item_task_center.
    return (ItemTaskCenterBinding)bind(component, view, R.layout.item_task_center);
  }
}
