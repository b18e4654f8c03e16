/*
 * Gives typed access to dialog_select_button_ex: the ImageView ivDemoPhoto and two button texts,
 * as final fields. The static inflate overloads inflate R.layout.dialog_select_button_ex, and the
 * bind overloads wrap a view already inflated from it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.R;

/**
 * Binding for dialog_select_button_ex.
 */
public abstract class DialogSelectButtonExBinding extends ViewDataBinding {
  /**
   * Taken from the view with id iv_demo_photo, which is slot 1 in
   * DialogSelectButtonExBindingImpl's table.
   */
  @NonNull
  public final ImageView ivDemoPhoto;

  @NonNull
  public final TextView mButton1;

  @NonNull
  public final TextView mButton2;

  /**
   * The parameter order ivDemoPhoto, mButton1, mButton2 matches slots 1, 2 and 3 as passed by
   * DialogSelectButtonExBindingImpl.
   */
  protected DialogSelectButtonExBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDemoPhoto, TextView mButton1, TextView mButton2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDemoPhoto = ivDemoPhoto;
    this.mButton1 = mButton1;
    this.mButton2 = mButton2;
  }

  @NonNull
  public static DialogSelectButtonExBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience form that uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectButtonExBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectButtonExBinding>inflateInternal(inflater, R.layout.dialog_select_button_ex, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectButtonExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectButtonExBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the inflated root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<DialogSelectButtonExBinding>inflateInternal(inflater, R.layout.dialog_select_button_ex, null, false, component);
  }

  public static DialogSelectButtonExBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectButtonExBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the registered mappers. The UI kit mapper rejects a view whose tag is not
    // "layout/dialog_select_button_ex_0".
    return (DialogSelectButtonExBinding)bind(component, view, R.layout.dialog_select_button_ex);
  }
}
