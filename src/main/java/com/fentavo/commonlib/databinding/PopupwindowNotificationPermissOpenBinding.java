/*
 * Exposes the four TextViews of the popupwindow_notification_permiss_open layout, mTitle,
 * mContent, mOpenDown and mOpen, as typed fields. Static factories inflate the layout or wrap an
 * existing view. The factories end in ViewDataBinding, which creates the concrete subclass and
 * passes it the views, and overloads without a component use DataBindingUtil's default.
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
 * Binding for popupwindow_notification_permiss_open.
 */
public abstract class PopupwindowNotificationPermissOpenBinding extends ViewDataBinding {
  @NonNull
  public final TextView mContent;

  @NonNull
  public final TextView mOpen;

  @NonNull
  public final TextView mOpenDown;

  @NonNull
  public final TextView mTitle;

  /**
   * The four views arrive in alphabetical field order, which differs from the slot order the
   * subclass uses.
   */
  protected PopupwindowNotificationPermissOpenBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mContent, TextView mOpen, TextView mOpenDown, TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContent = mContent;
    this.mOpen = mOpen;
    this.mOpenDown = mOpenDown;
    this.mTitle = mTitle;
  }

  @NonNull
  public static PopupwindowNotificationPermissOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the caller adds the view and root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowNotificationPermissOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupwindowNotificationPermissOpenBinding>inflateInternal(inflater, R.layout.popupwindow_notification_permiss_open, root, attachToRoot, component);
  }

  @NonNull
  public static PopupwindowNotificationPermissOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowNotificationPermissOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root element's layout attributes have nothing to resolve
    // against.
    return ViewDataBinding.<PopupwindowNotificationPermissOpenBinding>inflateInternal(inflater, R.layout.popupwindow_notification_permiss_open, null, false, component);
  }

  public static PopupwindowNotificationPermissOpenBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowNotificationPermissOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the base builds, so the cast fits only views inflated from
    // this layout.
    return (PopupwindowNotificationPermissOpenBinding)bind(component, view, R.layout.popupwindow_notification_permiss_open);
  }
}
