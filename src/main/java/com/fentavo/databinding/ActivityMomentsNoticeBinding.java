/*
 * Declares typed handles for activity_moments_notice: a LinearLayout llNoData, a RecyclerView, a
 * SmartRefreshLayout and the included top_back_title binding. It also provides static factories
 * that inflate or bind that layout. The inflate overloads end in inflateInternal with
 * R.layout.activity_moments_notice, and those without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes the resolved views to the
 * protected constructor.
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
 * Binding for activity_moments_notice.
 */
public abstract class ActivityMomentsNoticeBinding extends ViewDataBinding {
  /**
   * This is a LinearLayout reached by id, not a bound expression.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvMomentsPraise;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * This is the binding of the included title layout.
   */
  @NonNull
  public final TopBackTitleBinding titleLayout;

  protected ActivityMomentsNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNoData, RecyclerView rvMomentsPraise, SmartRefreshLayout smartRefreshLayout, TopBackTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.rvMomentsPraise = rvMomentsPraise;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleLayout = titleLayout;
    // Makes titleLayout a child of this binding, which the subclass relies on to pass invalidation
    // and rebinds on to it.
    setContainedBinding(this.titleLayout);
  }

  @NonNull
  public static ActivityMomentsNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentsNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is given, attachToRoot chooses whether the inflated tree is added
    // to it.
    return ViewDataBinding.<ActivityMomentsNoticeBinding>inflateInternal(inflater, R.layout.activity_moments_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMomentsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentsNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root itself.
    return ViewDataBinding.<ActivityMomentsNoticeBinding>inflateInternal(inflater, R.layout.activity_moments_notice, null, false, component);
  }

  public static ActivityMomentsNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomentsNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this binding type for the activity_moments_notice
    // layout id; view must be that layout's root.
    return (ActivityMomentsNoticeBinding)bind(component, view, R.layout.activity_moments_notice);
  }
}
