/*
 * Holds typed fields for fragment_moments_sub, namely a refresh layout, a moments RecyclerView, a
 * no-data container and a guide text, plus the static inflate and bind factories keyed on
 * R.layout.fragment_moments_sub. It declares no variables, so it offers view access only. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_moments_sub.
 */
public abstract class FragmentMomentsSubBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoData;

  /**
   * The binding sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView rvMoments;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvMomentGuide;

  /**
   * Stores the views in the order the subclass passes them; no contained binding is registered.
   */
  protected FragmentMomentsSubBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNoData, RecyclerView rvMoments, SmartRefreshLayout smartRefreshLayout, TextView tvMomentGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.rvMoments = rvMoments;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvMomentGuide = tvMomentGuide;
  }

  @NonNull
  public static FragmentMomentsSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentsSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMomentsSubBinding>inflateInternal(inflater, R.layout.fragment_moments_sub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMomentsSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentsSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves the root unattached.
    return ViewDataBinding.<FragmentMomentsSubBinding>inflateInternal(inflater, R.layout.fragment_moments_sub, null, false, component);
  }

  public static FragmentMomentsSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMomentsSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a fragment_moments_sub root; the result is cast to this type.
    return (FragmentMomentsSubBinding)bind(component, view, R.layout.fragment_moments_sub);
  }
}
