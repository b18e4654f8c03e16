/*
 * Holds typed references to the fragment_customer_recommend layout: a SmartRefreshLayout, the
 * RecyclerView inside it and a no-data LinearLayout. It provides the static inflate and bind entry
 * points. The inflate overloads resolve R.layout.fragment_customer_recommend through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view tree of that layout. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(). The concrete subclass
 * locates the three views and passes them to the protected constructor.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_customer_recommend.
 */
public abstract class FragmentCustomerRecommendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvCustomerTab;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Stores each view in a final field annotated non-null. The layout has no includes, so no child
   * binding is registered.
   */
  protected FragmentCustomerRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNoData, RecyclerView rvCustomerTab, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.rvCustomerTab = rvCustomerTab;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentCustomerRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters. With true, the
    // inflated root becomes root's child.
    return ViewDataBinding.<FragmentCustomerRecommendBinding>inflateInternal(inflater, R.layout.fragment_customer_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the parentless overload, so the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving placement of the returned root to the caller.
    return ViewDataBinding.<FragmentCustomerRecommendBinding>inflateInternal(inflater, R.layout.fragment_customer_recommend, null, false, component);
  }

  public static FragmentCustomerRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_customer_recommend hierarchy, because the cast
    // assumes the binding found for that layout id is this type.
    return (FragmentCustomerRecommendBinding)bind(component, view, R.layout.fragment_customer_recommend);
  }
}
