/*
 * Gives typed access to the two TextViews of the popupwindow_delete_top layout, mDelete and mTop.
 * Its factories inflate the layout or wrap a view already built from it. Each overload ends in
 * ViewDataBinding, which creates the concrete subclass, and the shorter forms add
 * DataBindingUtil's default component.
 */
package com.fentavo.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.commonlib.R;

/**
 * Binding for popupwindow_delete_top.
 */
public abstract class PopupwindowDeleteTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView mDelete;

  @NonNull
  public final TextView mTop;

  /**
   * mDelete comes before mTop here, the reverse of their slot numbers in the subclass.
   */
  protected PopupwindowDeleteTopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mDelete, TextView mTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDelete = mDelete;
    this.mTop = mTop;
  }

  @NonNull
  public static PopupwindowDeleteTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowDeleteTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root at once or left for the
    // caller to add.
    return ViewDataBinding.<PopupwindowDeleteTopBinding>inflateInternal(inflater, R.layout.popupwindow_delete_top, root, attachToRoot, component);
  }

  @NonNull
  public static PopupwindowDeleteTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowDeleteTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root element's layout attributes are not applied.
    return ViewDataBinding.<PopupwindowDeleteTopBinding>inflateInternal(inflater, R.layout.popupwindow_delete_top, null, false, component);
  }

  public static PopupwindowDeleteTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowDeleteTopBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast holds only for views inflated from popupwindow_delete_top.
    return (PopupwindowDeleteTopBinding)bind(component, view, R.layout.popupwindow_delete_top);
  }
}
