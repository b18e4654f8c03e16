/*
 * Holds typed references to the four TextViews of dialog_recharge_tip and offers the static entry
 * points that create them. Calls to inflate build a new tree from the layout, and calls to bind
 * adopt a tree that is already inflated. ViewDataBinding performs either step and returns the
 * concrete subclass. Every overload that omits a component uses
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
 * Binding for dialog_recharge_tip.
 */
public abstract class DialogRechargeTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView mCancel;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final TextView mSubmit;

  @NonNull
  public final TextView mTitle;

  /**
   * Stores the views passed by the subclass, in the order cancel, content, submit, title. Swapping
   * two arguments would point the fields at the wrong views without any error.
   */
  protected DialogRechargeTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mCancel, TextView mContent, TextView mSubmit, TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCancel = mCancel;
    this.mContent = mContent;
    this.mSubmit = mSubmit;
    this.mTitle = mTitle;
  }

  @NonNull
  public static DialogRechargeTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters and
    // leaves attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRechargeTipBinding>inflateInternal(inflater, R.layout.dialog_recharge_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechargeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach flag return the tree unattached, with unresolved root layout
    // parameters.
    return ViewDataBinding.<DialogRechargeTipBinding>inflateInternal(inflater, R.layout.dialog_recharge_tip, null, false, component);
  }

  public static DialogRechargeTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The unchecked cast relies on the view having been inflated from dialog_recharge_tip.
    return (DialogRechargeTipBinding)bind(component, view, R.layout.dialog_recharge_tip);
  }
}
