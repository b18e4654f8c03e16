/*
 * Typed handle for view_unread_msg that exposes its single TextView, mUnreadNumber, as a final
 * field set once by the subclass constructor. The inflate overloads choose whether to attach to a
 * parent and which DataBindingComponent to use. The short forms pass the default component to the
 * deprecated forms, which inflate the layout through inflateInternal. bind wraps a view inflated
 * earlier and casts the result.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Binding for view_unread_msg.
 */
public abstract class ViewUnreadMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView mUnreadNumber;

  /**
   * The subclass passes 0 here, because no field is observed.
   */
  protected ViewUnreadMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mUnreadNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mUnreadNumber = mUnreadNumber;
  }

  @NonNull
  public static ViewUnreadMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUnreadMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUnreadMsgBinding>inflateInternal(inflater, R.layout.view_unread_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUnreadMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUnreadMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the result is unattached and has no parent layout
    // params.
    return ViewDataBinding.<ViewUnreadMsgBinding>inflateInternal(inflater, R.layout.view_unread_msg, null, false, component);
  }

  public static ViewUnreadMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUnreadMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view built from view_unread_msg, because the layout id picks
    // the binding class.
    return (ViewUnreadMsgBinding)bind(component, view, R.layout.view_unread_msg);
  }
}
