/*
 * Exposes the title, content and submit TextViews of the dialog_app_tip layout as typed fields.
 * Callers either inflate a new tree or bind one already inflated; all overloads end in
 * ViewDataBinding with R.layout.dialog_app_tip, and those without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for dialog_app_tip.
 */
public abstract class DialogAppTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView mContent;

  @NonNull
  public final TextView mSubmit;

  @NonNull
  public final TextView mTitle;

  /**
   * Views arrive in the fixed order mContent, mSubmit, mTitle, not layout order, so a subclass
   * must pass them in exactly this order or the fields would point at the wrong TextViews.
   */
  protected DialogAppTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mContent, TextView mSubmit, TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContent = mContent;
    this.mSubmit = mSubmit;
    this.mTitle = mTitle;
  }

  @NonNull
  public static DialogAppTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so callers need not supply one; root and attachToRoot behave as
    // with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppTipBinding>inflateInternal(inflater, R.layout.dialog_app_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAppTipBinding>inflateInternal(inflater, R.layout.dialog_app_tip, null, false, component);
  }

  /**
   * Wraps an already inflated dialog_app_tip view tree instead of creating one.
   */
  public static DialogAppTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAppTipBinding)bind(component, view, R.layout.dialog_app_tip);
  }
}
