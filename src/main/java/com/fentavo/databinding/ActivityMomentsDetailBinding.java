/*
 * Declares typed handles for the activity_moments_detail layout: two RecyclerViews, a
 * SmartRefreshLayout and the included top_back_title binding. It also provides static factories
 * that inflate or bind that layout. Every factory ends in the library's inflateInternal or bind
 * with R.layout.activity_moments_detail. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the resolved views through
 * the protected constructor.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_moments_detail.
 */
public abstract class ActivityMomentsDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMoments;

  @NonNull
  public final RecyclerView rvMomentsPraise;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * This is the binding object of the included title layout, not a plain View.
   */
  @NonNull
  public final TopBackTitleBinding titleLayout;

  protected ActivityMomentsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMoments, RecyclerView rvMomentsPraise, SmartRefreshLayout smartRefreshLayout, TopBackTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMoments = rvMoments;
    this.rvMomentsPraise = rvMomentsPraise;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleLayout = titleLayout;
    // Registers titleLayout as a child of this binding. The subclass relies on this when it passes
    // invalidation, lifecycle and rebinding on to it.
    setContainedBinding(this.titleLayout);
  }

  @NonNull
  public static ActivityMomentsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated tree is added to it.
    return ViewDataBinding.<ActivityMomentsDetailBinding>inflateInternal(inflater, R.layout.activity_moments_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMomentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the returned root stays detached.
    return ViewDataBinding.<ActivityMomentsDetailBinding>inflateInternal(inflater, R.layout.activity_moments_detail, null, false, component);
  }

  public static ActivityMomentsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomentsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_moments_detail layout; the cast assumes the library
    // returns this binding type for that id.
    return (ActivityMomentsDetailBinding)bind(component, view, R.layout.activity_moments_detail);
  }
}
