/*
 * Holds typed references to the fragment_customer layout's title and ViewPager, and provides the
 * static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_customer. bind attaches a binding to a
 * view tree already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds both views and hands them to
 * the protected constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.fentavo.R;

/**
 * Binding for fragment_customer.
 */
public abstract class FragmentCustomerBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTitle;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * Stores the two views in final fields annotated non-null. There are no includes, so no
   * contained binding is registered.
   */
  protected FragmentCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mTitle, ViewPager mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitle = mTitle;
    this.mViewPager = mViewPager;
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater: attachToRoot true adds the view to root, while false only uses root
    // for layout parameters.
    return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the parentless overload, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, null, false, component);
  }

  public static FragmentCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_customer hierarchy, because the cast assumes the
    // binding found for that layout id is this type.
    return (FragmentCustomerBinding)bind(component, view, R.layout.fragment_customer);
  }
}
