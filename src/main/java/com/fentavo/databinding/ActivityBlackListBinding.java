/*
 * Abstract binding for activity_black_list that exposes a RecyclerView, the included toolbar
 * binding and a bindable BlackListViewModel. The concrete subclass implements setViewModel and
 * binds the view model's adapter to the list. The static inflate and bind methods all resolve to
 * R.layout.activity_black_list.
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
import com.fentavo.vm.BlackListViewModel;

/**
 * Binding for activity_black_list.
 */
public abstract class ActivityBlackListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RxToolbarBinding mRxToolbar;

  /**
   * Changed only through setViewModel, so that dirty bits and property notifications stay in step
   * with the stored value. It may be null.
   */
  @Bindable
  protected BlackListViewModel mViewModel;

  protected ActivityBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRecyclerView, RxToolbarBinding mRxToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mRxToolbar = mRxToolbar;
    // The toolbar is registered as a contained child binding. mRecyclerView is a plain view that
    // this binding drives directly.
    setContainedBinding(this.mRxToolbar);
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. Passing null clears the
   * list's adapter on the next pass.
   */
  public abstract void setViewModel(@Nullable BlackListViewModel viewModel);

  @Nullable
  public BlackListViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, null, false, component);
  }

  public static ActivityBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an existing view, which must have been inflated from
    // activity_black_list.
    return (ActivityBlackListBinding)bind(component, view, R.layout.activity_black_list);
  }
}
