/*
 * Exposes the views of the activity_rx_login_before layout as typed, non-null fields: two
 * TextViews, an ImageView, a LoopView, a ScaleImageView and a LinearLayout. Unlike the other
 * bindings alongside it, this one holds no included binding, so the constructor only stores the
 * six views. The static inflate overloads and bind reach ViewDataBinding.inflateInternal or bind
 * with the activity_rx_login_before layout resource. They differ only in parent, attachment and
 * binding component.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;
import com.fentavo.commonlib.view.LoopView;
import com.fentavo.commonlib.view.ScaleImageView;

public abstract class ActivityRxLoginBeforeBinding extends ViewDataBinding {
  @NonNull
  public final TextView mAppName;

  @NonNull
  public final ImageView mLogo;

  /**
   * Typed as the project's LoopView, so the view inflated for this field must be of that class.
   */
  @NonNull
  public final LoopView mLoopView;

  @NonNull
  public final TextView mOnLineNumber;

  /**
   * Typed as the project's ScaleImageView rather than a plain ImageView.
   */
  @NonNull
  public final ScaleImageView mPhoneLogin;

  @NonNull
  public final LinearLayout mWeChatLogin;

  protected ActivityRxLoginBeforeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mAppName, ImageView mLogo, LoopView mLoopView,
      TextView mOnLineNumber, ScaleImageView mPhoneLogin, LinearLayout mWeChatLogin) {
    // _localFieldCount comes from the subclass and sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.mAppName = mAppName;
    this.mLogo = mLogo;
    this.mLoopView = mLoopView;
    this.mOnLineNumber = mOnLineNumber;
    this.mPhoneLogin = mPhoneLogin;
    this.mWeChatLogin = mWeChatLogin;
  }

  @NonNull
  public static ActivityRxLoginBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, then delegates to the overload that
    // takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRxLoginBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_rx_login_before under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityRxLoginBeforeBinding>inflateInternal(inflater, R.layout.activity_rx_login_before, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRxLoginBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRxLoginBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root view.
    return ViewDataBinding.<ActivityRxLoginBeforeBinding>inflateInternal(inflater, R.layout.activity_rx_login_before, null, false, component);
  }

  public static ActivityRxLoginBeforeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRxLoginBeforeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_rx_login_before for the returned binding to be cast to
    // this type.
    return (ActivityRxLoginBeforeBinding)bind(component, view, R.layout.activity_rx_login_before);
  }
}
