/*
 * Binds the two TextViews of item_customer_record and provides static factories that inflate that
 * layout or wrap an existing tree from it. Every path ends in ViewDataBinding keyed by
 * R.layout.item_customer_record, which constructs the subclass that fills both fields. Overloads
 * without a component use DataBindingUtil's default one.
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
 * Binding for item_customer_record.
 */
public abstract class ItemCustomerRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRecordContent;

  @NonNull
  public final TextView tvRecordReason;

  /**
   * Here parameter order and slot order agree: content comes first and reason second.
   */
  protected ItemCustomerRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRecordContent, TextView tvRecordReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecordContent = tvRecordContent;
    this.tvRecordReason = tvRecordReason;
  }

  @NonNull
  public static ItemCustomerRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the row to that parent as part of inflation.
    return ViewDataBinding.<ItemCustomerRecordBinding>inflateInternal(inflater, R.layout.item_customer_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerRecordBinding>inflateInternal(inflater, R.layout.item_customer_record, null, false, component);
  }

  public static ItemCustomerRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_customer_record tree for the cast to hold.
    return (ItemCustomerRecordBinding)bind(component, view, R.layout.item_customer_record);
  }
}
