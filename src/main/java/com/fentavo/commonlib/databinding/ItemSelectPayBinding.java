/*
 * Gives typed, final access to the four views of one item_select_pay row: a LinearLayout, a
 * DynamicTextView and two TextViews. The static factories pass R.layout.item_select_pay to
 * ViewDataBinding, which builds the concrete subclass. That subclass finds the views and passes
 * them to the protected constructor. The three-argument inflate with attachToRoot false is the
 * form a list adapter would use to create one row per holder.
 */
package com.fentavo.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.commonlib.R;
import com.fentavo.commonlib.view.DynamicTextView;

/**
 * Binding for item_select_pay.
 */
public abstract class ItemSelectPayBinding extends ViewDataBinding {
  @NonNull
  public final DynamicTextView mDynamicTextView;

  @NonNull
  public final TextView mGiveGoldNumber;

  /**
   * Filled from slot 1 of the bindings array and nested inside the root FrameLayout, which is slot
   * 0.
   */
  @NonNull
  public final LinearLayout mItem;

  @NonNull
  public final TextView mMoney;

  /**
   * Views arrive in field-name order; the concrete subclass passes slots 2, 4, 1 and 3 for these
   * four parameters.
   */
  protected ItemSelectPayBinding(Object _bindingComponent, View _root, int _localFieldCount, DynamicTextView mDynamicTextView, TextView mGiveGoldNumber, LinearLayout mItem, TextView mMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDynamicTextView = mDynamicTextView;
    this.mGiveGoldNumber = mGiveGoldNumber;
    this.mItem = mItem;
    this.mMoney = mMoney;
  }

  @NonNull
  public static ItemSelectPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, so the row gets sized for its
    // parent without being added to it.
    return ViewDataBinding.<ItemSelectPayBinding>inflateInternal(inflater, R.layout.item_select_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout parameters are not taken from any container.
    return ViewDataBinding.<ItemSelectPayBinding>inflateInternal(inflater, R.layout.item_select_pay, null, false, component);
  }

  public static ItemSelectPayBinding bind(@NonNull View view) {
    // Wraps an already inflated row view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.item_select_pay.
    return (ItemSelectPayBinding)bind(component, view, R.layout.item_select_pay);
  }
}
