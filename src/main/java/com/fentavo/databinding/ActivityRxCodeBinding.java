/*
 * Exposes the views of the activity_rx_code layout as typed fields. These are an EditText, four
 * code TextViews, four plain Views, two further TextViews, a ScaleTextView and the included
 * toolbar binding. The constructor stores each view and registers the toolbar as a contained
 * binding, so the toolbar's rebinding follows this binding's. The layout declares no variables, so
 * the class offers only typed view access plus static inflate and bind factories. All of these
 * factories end in inflateInternal or bind with the activity_rx_code layout resource.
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
import com.fentavo.commonlib.view.ScaleTextView;

public abstract class ActivityRxCodeBinding extends ViewDataBinding {
  /**
   * An input field, separate from the four code TextViews declared after it.
   */
  @NonNull
  public final EditText etVfcodeInput;

  @NonNull
  public final TextView mCode0;

  @NonNull
  public final TextView mCode1;

  @NonNull
  public final TextView mCode2;

  @NonNull
  public final TextView mCode3;

  @NonNull
  public final TextView mCodeErr;

  @NonNull
  public final TextView mCodeTips;

  /**
   * mLine0 to mLine3 are typed only as View, with no narrower widget type.
   */
  @NonNull
  public final View mLine0;

  @NonNull
  public final View mLine1;

  @NonNull
  public final View mLine2;

  @NonNull
  public final View mLine3;

  @NonNull
  public final ScaleTextView mReSend;

  /**
   * A binding of the included toolbar layout rather than a view, so it has its own pending-binding
   * state.
   */
  @NonNull
  public final RxToolbarBinding mRxToolbar;

  protected ActivityRxCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etVfcodeInput, TextView mCode0, TextView mCode1, TextView mCode2, TextView mCode3,
      TextView mCodeErr, TextView mCodeTips, View mLine0, View mLine1, View mLine2, View mLine3,
      ScaleTextView mReSend, RxToolbarBinding mRxToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVfcodeInput = etVfcodeInput;
    this.mCode0 = mCode0;
    this.mCode1 = mCode1;
    this.mCode2 = mCode2;
    this.mCode3 = mCode3;
    this.mCodeErr = mCodeErr;
    this.mCodeTips = mCodeTips;
    this.mLine0 = mLine0;
    this.mLine1 = mLine1;
    this.mLine2 = mLine2;
    this.mLine3 = mLine3;
    this.mReSend = mReSend;
    this.mRxToolbar = mRxToolbar;
    // Must come after the field assignment, since it passes the stored toolbar. From then on, the
    // toolbar's pending work is counted together with this binding's.
    setContainedBinding(this.mRxToolbar);
  }

  @NonNull
  public static ActivityRxCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRxCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_rx_code under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityRxCodeBinding>inflateInternal(inflater, R.layout.activity_rx_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRxCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRxCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned root is not inside any ViewGroup.
    return ViewDataBinding.<ActivityRxCodeBinding>inflateInternal(inflater, R.layout.activity_rx_code, null, false, component);
  }

  public static ActivityRxCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRxCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_rx_code, so that the resulting binding can
    // be cast.
    return (ActivityRxCodeBinding)bind(component, view, R.layout.activity_rx_code);
  }
}
