/*
 * Declares the typed view holder for the activity_rx_login layout. Public final references cover
 * its texts, the agreement check box, the phone input and the login buttons. No bindable variable
 * exists, so callers read and drive these views directly. Every static inflate and bind method
 * passes this layout's id to ViewDataBinding, which creates the concrete subclass that fills the
 * fields.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;
import com.fentavo.commonlib.view.ScaleTextView;
import com.fentavo.widget.ClearEditText;

/**
 * Binding for activity_rx_login.
 */
public abstract class ActivityRxLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView appSlogan;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView mAgreement;

  @NonNull
  public final TextView mLoginLastWx;

  /**
   * Typed as ClearEditText, so the layout must declare that widget for this id, or the cast in the
   * subclass fails.
   */
  @NonNull
  public final ClearEditText mPhone;

  @NonNull
  public final ImageView mQq;

  /**
   * Typed as ScaleTextView, so the layout must use that widget for this id.
   */
  @NonNull
  public final ScaleTextView mSubmit;

  @NonNull
  public final ImageView mWeixin;

  @NonNull
  public final TextView tvLoginLastQq;

  @NonNull
  public final TextView tvLoginPrivacyAgreement;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvLoginTitle;

  /**
   * The twelve views are stored once here; the subclass passes 0 observed fields.
   */
  protected ActivityRxLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView appSlogan, CheckBox cbAgree, TextView mAgreement, TextView mLoginLastWx, ClearEditText mPhone, ImageView mQq, ScaleTextView mSubmit, ImageView mWeixin, TextView tvLoginLastQq, TextView tvLoginPrivacyAgreement, TextView tvLoginTip, TextView tvLoginTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appSlogan = appSlogan;
    this.cbAgree = cbAgree;
    this.mAgreement = mAgreement;
    this.mLoginLastWx = mLoginLastWx;
    this.mPhone = mPhone;
    this.mQq = mQq;
    this.mSubmit = mSubmit;
    this.mWeixin = mWeixin;
    this.tvLoginLastQq = tvLoginLastQq;
    this.tvLoginPrivacyAgreement = tvLoginPrivacyAgreement;
    this.tvLoginTip = tvLoginTip;
    this.tvLoginTitle = tvLoginTitle;
  }

  @NonNull
  public static ActivityRxLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRxLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_rx_login; attachToRoot decides whether the new view joins root or root
    // only supplies layout params.
    return ViewDataBinding.<ActivityRxLoginBinding>inflateInternal(inflater, R.layout.activity_rx_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRxLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and nothing attached, the caller places the returned root view itself.
    return ViewDataBinding.<ActivityRxLoginBinding>inflateInternal(inflater, R.layout.activity_rx_login, null, false, component);
  }

  public static ActivityRxLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRxLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_rx_login.
    return (ActivityRxLoginBinding)bind(component, view, R.layout.activity_rx_login);
  }
}
