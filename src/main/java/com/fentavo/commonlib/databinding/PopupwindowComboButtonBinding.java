/*
 * Exposes the views of the popupwindow_combo_button layout as typed fields: a CircularTimingView,
 * four numbered TextViews and two FrameLayouts, one of them named mComnoButton. Static factories
 * inflate the layout or wrap an existing view, and all of them end in ViewDataBinding, which
 * builds the concrete subclass. Overloads without a component use DataBindingUtil's default one.
 */
package com.fentavo.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.commonlib.R;
import com.fentavo.commonlib.view.CircularTimingView;

/**
 * Binding for popupwindow_combo_button.
 */
public abstract class PopupwindowComboButtonBinding extends ViewDataBinding {
  /**
   * Typed as this module's CircularTimingView, so the layout must declare that class for the
   * subclass cast to hold.
   */
  @NonNull
  public final CircularTimingView mCircularTimingView;

  /**
   * mComboTvButton0 to mComboTvButton3 are four separate final fields rather than an array.
   */
  @NonNull
  public final TextView mComboTvButton0;

  @NonNull
  public final TextView mComboTvButton1;

  @NonNull
  public final TextView mComboTvButton2;

  @NonNull
  public final TextView mComboTvButton3;

  @NonNull
  public final FrameLayout mComnoButton;

  @NonNull
  public final FrameLayout mFrameLayout;

  /**
   * The seven views arrive in alphabetical field order, and the subclass reorders its slot numbers
   * to fit this list.
   */
  protected PopupwindowComboButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularTimingView mCircularTimingView, TextView mComboTvButton0, TextView mComboTvButton1, TextView mComboTvButton2, TextView mComboTvButton3, FrameLayout mComnoButton, FrameLayout mFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCircularTimingView = mCircularTimingView;
    this.mComboTvButton0 = mComboTvButton0;
    this.mComboTvButton1 = mComboTvButton1;
    this.mComboTvButton2 = mComboTvButton2;
    this.mComboTvButton3 = mComboTvButton3;
    this.mComnoButton = mComnoButton;
    this.mFrameLayout = mFrameLayout;
  }

  @NonNull
  public static PopupwindowComboButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowComboButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller adds the view itself and root only supplies layout
    // params.
    return ViewDataBinding.<PopupwindowComboButtonBinding>inflateInternal(inflater, R.layout.popupwindow_combo_button, root, attachToRoot, component);
  }

  @NonNull
  public static PopupwindowComboButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowComboButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root element's layout attributes are not applied.
    return ViewDataBinding.<PopupwindowComboButtonBinding>inflateInternal(inflater, R.layout.popupwindow_combo_button, null, false, component);
  }

  public static PopupwindowComboButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowComboButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast holds only for views inflated from popupwindow_combo_button.
    return (PopupwindowComboButtonBinding)bind(component, view, R.layout.popupwindow_combo_button);
  }
}
