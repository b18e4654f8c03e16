/*
 * Exposes the mLocationLl container and the mOpenLocation text from
 * layout_location_permission_tip, and offers the factories that create the binding. Inflating goes
 * through ViewDataBinding.inflateInternal with R.layout.layout_location_permission_tip, optionally
 * attaching to a parent. bind wraps a view that already exists and casts the result to this type.
 * Every overload without a component fills in DataBindingUtil.getDefaultComponent() and forwards
 * to the deprecated overload that takes one.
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

import com.fentavo.R;

/**
 * Binding for layout_location_permission_tip.
 */
public abstract class LayoutLocationPermissionTipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLocationLl;

  @NonNull
  public final TextView mOpenLocation;

  /**
   * Stores the two views given by the subclass. Both fields are final, so they cannot be swapped
   * after construction.
   */
  protected LayoutLocationPermissionTipBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mLocationLl, TextView mOpenLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLocationLl = mLocationLl;
    this.mOpenLocation = mOpenLocation;
  }

  @NonNull
  public static LayoutLocationPermissionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationPermissionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<LayoutLocationPermissionTipBinding>inflateInternal(inflater, R.layout.layout_location_permission_tip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLocationPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationPermissionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutLocationPermissionTipBinding>inflateInternal(inflater, R.layout.layout_location_permission_tip, null, false, component);
  }

  /**
   * Forwards to the two-argument bind with the default component, then casts the found binding to
   * this type.
   */
  public static LayoutLocationPermissionTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLocationPermissionTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLocationPermissionTipBinding)bind(component, view, R.layout.layout_location_permission_tip);
  }
}
