/*
 * Exposes the image, name text and RelativeLayout container of the item_task_sign_2 layout, plus
 * static factories to inflate that layout or bind an existing view of it. Views are set once in
 * the constructor; non-deprecated factories pass DataBindingUtil's default component to deprecated
 * overloads, which call ViewDataBinding with R.layout.item_task_sign_2.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Binding for item_task_sign_2.
 */
public abstract class ItemTaskSign2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView mItemImage;

  @NonNull
  public final TextView mItemName;

  /**
   * mTaskSign2 is a mapped RelativeLayout, not the layout root, which the subclass holds
   * separately as a LinearLayout.
   */
  @NonNull
  public final RelativeLayout mTaskSign2;

  /**
   * Order is image, name, container; subclasses pass their mapped views in this order.
   */
  protected ItemTaskSign2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mItemImage, TextView mItemName, RelativeLayout mTaskSign2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mItemImage = mItemImage;
    this.mItemName = mItemName;
    this.mTaskSign2 = mTaskSign2;
  }

  @NonNull
  public static ItemTaskSign2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskSign2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskSign2Binding>inflateInternal(inflater, R.layout.item_task_sign_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskSign2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskSign2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return ViewDataBinding.<ItemTaskSign2Binding>inflateInternal(inflater, R.layout.item_task_sign_2, null, false, component);
  }

  public static ItemTaskSign2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskSign2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_task_sign_2.
    return (ItemTaskSign2Binding)bind(component, view, R.layout.item_task_sign_2);
  }
}
