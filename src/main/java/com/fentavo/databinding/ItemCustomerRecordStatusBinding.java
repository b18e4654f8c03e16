/*
 * Holds the CheckBox and TextView of item_customer_record_status and offers static factories that
 * inflate that layout or attach to a tree already built from it. All overloads converge on
 * ViewDataBinding with R.layout.item_customer_record_status, which creates the subclass that fills
 * the two fields. Overloads lacking a component supply DataBindingUtil's default.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Binding for item_customer_record_status.
 */
public abstract class ItemCustomerRecordStatusBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox rbStatus;

  @NonNull
  public final TextView tvStatusDesc;

  /**
   * The CheckBox comes first and the description second; the subclass passes slots 1 and 2 in that
   * order.
   */
  protected ItemCustomerRecordStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox rbStatus, TextView tvStatusDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbStatus = rbStatus;
    this.tvStatusDesc = tvStatusDesc;
  }

  @NonNull
  public static ItemCustomerRecordStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shorthand for the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerRecordStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerRecordStatusBinding>inflateInternal(inflater, R.layout.item_customer_record_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerRecordStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerRecordStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the row goes.
    return ViewDataBinding.<ItemCustomerRecordStatusBinding>inflateInternal(inflater, R.layout.item_customer_record_status, null, false, component);
  }

  public static ItemCustomerRecordStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerRecordStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of a tree inflated from item_customer_record_status.
    return (ItemCustomerRecordStatusBinding)bind(component, view, R.layout.item_customer_record_status);
  }
}
