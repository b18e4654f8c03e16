/*
 * Exposes the views of the activity_report layout, which are a RecyclerView, a ScaleTextView and
 * the included toolbar binding, together with a ReportViewModel layout variable. The constructor
 * stores the views and registers the toolbar as a contained binding. The view model is written
 * only through the abstract setViewModel, which the subclass implements to schedule a rebind, and
 * is read back through getViewModel. The static inflate and bind overloads all reach
 * inflateInternal or bind with the activity_report layout resource.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.R;
import com.fentavo.commonlib.view.ScaleTextView;
import com.fentavo.vm.ReportViewModel;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RxToolbarBinding mRxToolbar;

  @NonNull
  public final ScaleTextView mSubmit;

  @Bindable
  protected ReportViewModel mViewModel;

  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, RxToolbarBinding mRxToolbar, ScaleTextView mSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mRxToolbar = mRxToolbar;
    setContainedBinding(this.mRxToolbar);
    this.mSubmit = mSubmit;
  }

  /**
   * Callers must go through this setter rather than assigning mViewModel, so that the dirty bit
   * and the rebind request are set.
   */
  public abstract void setViewModel(@Nullable ReportViewModel viewModel);

  @Nullable
  public ReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true adds the inflated tree to root.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent ViewGroup, for callers that place the root view
    // themselves.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_report layout for the cast to hold.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
