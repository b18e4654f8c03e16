/*
 * Declares typed handles for activity_my_card: a RecyclerView and the included rx_toolbar binding.
 * It also provides static factories that inflate or bind that layout. The inflate overloads end in
 * inflateInternal with R.layout.activity_my_card, and those without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes the resolved views to the
 * protected constructor.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.R;

/**
 * Binding for activity_my_card.
 */
public abstract class ActivityMyCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * This is the binding of the included rx_toolbar layout, not a View.
   */
  @NonNull
  public final RxToolbarBinding mRxToolbar;

  protected ActivityMyCardBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRecyclerView, RxToolbarBinding mRxToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mRxToolbar = mRxToolbar;
    // Registers the toolbar binding as a child, which the subclass relies on to pass invalidation
    // and rebinds on to it.
    setContainedBinding(this.mRxToolbar);
  }

  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added.
    return ViewDataBinding.<ActivityMyCardBinding>inflateInternal(inflater, R.layout.activity_my_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and with no parent.
    return ViewDataBinding.<ActivityMyCardBinding>inflateInternal(inflater, R.layout.activity_my_card, null, false, component);
  }

  public static ActivityMyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_my_card layout for the cast to hold.
    return (ActivityMyCardBinding)bind(component, view, R.layout.activity_my_card);
  }
}
