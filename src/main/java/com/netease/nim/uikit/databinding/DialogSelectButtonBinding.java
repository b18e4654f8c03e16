/*
 * Gives typed access to the dialog_select_button layout, whose two button texts and cancel text
 * are final fields. The static inflate helpers inflate R.layout.dialog_select_button, and the bind
 * helpers wrap a view already inflated from it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.R;

/**
 * Binding for dialog_select_button.
 */
public abstract class DialogSelectButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView mButton1;

  @NonNull
  public final TextView mButton2;

  @NonNull
  public final TextView mCancel;

  /**
   * Views arrive in the order mButton1, mButton2, mCancel. DialogSelectButtonBindingImpl passes
   * them from binding slots 1, 2 and 3.
   */
  protected DialogSelectButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mButton1, TextView mButton2, TextView mCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mButton1 = mButton1;
    this.mButton2 = mButton2;
    this.mCancel = mCancel;
  }

  @NonNull
  public static DialogSelectButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params. When it is true, the inflated
    // view is also added to root.
    return ViewDataBinding.<DialogSelectButtonBinding>inflateInternal(inflater, R.layout.dialog_select_button, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view is returned unattached, and the caller adds it wherever it is
    // shown.
    return ViewDataBinding.<DialogSelectButtonBinding>inflateInternal(inflater, R.layout.dialog_select_button, null, false, component);
  }

  public static DialogSelectButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the registered mappers. The UI kit mapper throws IllegalArgumentException when
    // the view's tag is not "layout/dialog_select_button_0".
    return (DialogSelectButtonBinding)bind(component, view, R.layout.dialog_select_button);
  }
}
