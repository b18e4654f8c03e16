/*
 * Gives typed access to the password input, tips text, forgot-password and submit views and the
 * included toolbar binding of the activity_input_password layout. Every static inflate and bind
 * helper passes R.layout.activity_input_password to ViewDataBinding, which creates the concrete
 * subclass, and that subclass fills the protected constructor from its mapped view array. No
 * variables are declared, so the binding serves only for view access.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Binding for activity_input_password.
 */
public abstract class ActivityInputPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView mForgetPassword;

  @NonNull
  public final EditText mInputPassword;

  @NonNull
  public final RxToolbarBinding mRxToolbar;

  @NonNull
  public final TextView mSubmit;

  @NonNull
  public final TextView mTips;

  /**
   * Parameters are in alphabetical order of field name; three of them are TextViews, so passing
   * them in a different order would compile but bind the wrong views.
   */
  protected ActivityInputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mForgetPassword, EditText mInputPassword, RxToolbarBinding mRxToolbar, TextView mSubmit, TextView mTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mForgetPassword = mForgetPassword;
    this.mInputPassword = mInputPassword;
    this.mRxToolbar = mRxToolbar;
    // This makes this binding the container of the toolbar, so rebind requests from the toolbar go
    // through this binding.
    setContainedBinding(this.mRxToolbar);
    this.mSubmit = mSubmit;
    this.mTips = mTips;
  }

  @NonNull
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This uses DataBindingUtil's default component; when attachToRoot is false, a given root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputPasswordBinding>inflateInternal(inflater, R.layout.activity_input_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent, so it is not attached and gets no container layout
    // params.
    return ViewDataBinding.<ActivityInputPasswordBinding>inflateInternal(inflater, R.layout.activity_input_password, null, false, component);
  }

  public static ActivityInputPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_input_password layout.
    return (ActivityInputPasswordBinding)bind(component, view, R.layout.activity_input_password);
  }
}
