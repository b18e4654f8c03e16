/*
 * Gives typed, final access to the nine views of the dialog_select_pay layout: two RelativeLayout
 * rows, each with an ImageView, plus a RecyclerView and four TextViews. The static factories pass
 * R.layout.dialog_select_pay to ViewDataBinding, which builds the concrete subclass. That subclass
 * locates every view and passes it to the protected constructor in this field order. Code using
 * the dialog reads these fields and never looks views up by id.
 */
package com.fentavo.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.commonlib.R;

/**
 * Binding for dialog_select_pay.
 */
public abstract class DialogSelectPayBinding extends ViewDataBinding {
  /**
   * Filled from slot 6 of the bindings array; mAlipaySelect comes from slot 7, the next id in the
   * same layout.
   */
  @NonNull
  public final RelativeLayout mAlipayRelativeLayout;

  @NonNull
  public final ImageView mAlipaySelect;

  @NonNull
  public final TextView mNextStep;

  /**
   * A RecyclerView reference only; this binding sets no adapter or layout manager, so the caller
   * must supply both.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTips;

  @NonNull
  public final RelativeLayout mWXPayRelativeLayout;

  @NonNull
  public final ImageView mWXPaySelect;

  @NonNull
  public final TextView tvGoService;

  @NonNull
  public final TextView tvPayHappy;

  /**
   * Takes all nine views in field-name order. Swapping two arguments of the same type, such as the
   * two ImageViews, would still compile but would point the fields at the wrong views.
   */
  protected DialogSelectPayBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout mAlipayRelativeLayout, ImageView mAlipaySelect, TextView mNextStep, RecyclerView mRecyclerView, TextView mTips, RelativeLayout mWXPayRelativeLayout, ImageView mWXPaySelect, TextView tvGoService, TextView tvPayHappy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAlipayRelativeLayout = mAlipayRelativeLayout;
    this.mAlipaySelect = mAlipaySelect;
    this.mNextStep = mNextStep;
    this.mRecyclerView = mRecyclerView;
    this.mTips = mTips;
    this.mWXPayRelativeLayout = mWXPayRelativeLayout;
    this.mWXPaySelect = mWXPaySelect;
    this.tvGoService = tvGoService;
    this.tvPayHappy = tvPayHappy;
  }

  @NonNull
  public static DialogSelectPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root only provides layout
    // parameters, and null root leaves them unset.
    return ViewDataBinding.<DialogSelectPayBinding>inflateInternal(inflater, R.layout.dialog_select_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add getRoot() to a dialog or view
    // before it shows.
    return ViewDataBinding.<DialogSelectPayBinding>inflateInternal(inflater, R.layout.dialog_select_pay, null, false, component);
  }

  public static DialogSelectPayBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from R.layout.dialog_select_pay, since that id
    // picks the binding class.
    return (DialogSelectPayBinding)bind(component, view, R.layout.dialog_select_pay);
  }
}
