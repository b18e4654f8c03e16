/*
 * Gives typed access to the three TextViews of the popupwindow_chat_setting layout, mFollow,
 * mBlock and mReport, and offers factories that inflate the layout or wrap an existing view. All
 * overloads pass through ViewDataBinding, which creates the concrete subclass. The shorter ones
 * only fill in DataBindingUtil's default component.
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
 * Binding for popupwindow_chat_setting.
 */
public abstract class PopupwindowChatSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView mBlock;

  @NonNull
  public final TextView mFollow;

  @NonNull
  public final TextView mReport;

  /**
   * Parameters come in alphabetical field order, not the order the subclass finds the views in, so
   * the subclass reorders its bindings array to match.
   */
  protected PopupwindowChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mBlock, TextView mFollow, TextView mReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBlock = mBlock;
    this.mFollow = mFollow;
    this.mReport = mReport;
  }

  @NonNull
  public static PopupwindowChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root at once. With false, adding it is
    // left to the caller.
    return ViewDataBinding.<PopupwindowChatSettingBinding>inflateInternal(inflater, R.layout.popupwindow_chat_setting, root, attachToRoot, component);
  }

  @NonNull
  public static PopupwindowChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root element's layout attributes are not applied.
    return ViewDataBinding.<PopupwindowChatSettingBinding>inflateInternal(inflater, R.layout.popupwindow_chat_setting, null, false, component);
  }

  public static PopupwindowChatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowChatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast holds only for a view inflated from popupwindow_chat_setting.
    return (PopupwindowChatSettingBinding)bind(component, view, R.layout.popupwindow_chat_setting);
  }
}
