/*
 * Holds typed references to the fragment_home_content layout: a RecyclerView and the binding of an
 * included location-permission tip layout. It also holds a bindable HomeContentFragmentViewModel
 * slot. The static inflate and bind overloads resolve R.layout.fragment_home_content, using
 * DataBindingUtil.getDefaultComponent() when no component is given. A concrete subclass supplies
 * the views and implements setViewModel. getViewModel reads the same protected field, so it
 * returns whatever was last set, or null before any call.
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
import com.fentavo.vm.HomeContentFragmentViewModel;

/**
 * Binding for fragment_home_content.
 */
public abstract class FragmentHomeContentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutLocationPermissionTipBinding mLocation;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Marked bindable, so the setter implementation can notify property observers. It is null until
   * setViewModel is called.
   */
  @Bindable
  protected HomeContentFragmentViewModel mViewModel;

  /**
   * Stores both references in final fields annotated non-null before registering the include.
   */
  protected FragmentHomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutLocationPermissionTipBinding mLocation, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLocation = mLocation;
    // Makes the location-tip binding a child of this one. It must follow the assignment because it
    // reads mLocation.
    setContainedBinding(this.mLocation);
    this.mRecyclerView = mRecyclerView;
  }

  /**
   * Implemented by the concrete class, which stores the value in mViewModel. Null is accepted.
   */
  public abstract void setViewModel(@Nullable HomeContentFragmentViewModel viewModel);

  @Nullable
  public HomeContentFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentHomeContentBinding>inflateInternal(inflater, R.layout.fragment_home_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentHomeContentBinding>inflateInternal(inflater, R.layout.fragment_home_content, null, false, component);
  }

  public static FragmentHomeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home_content hierarchy, because the cast assumes the
    // binding found for that layout id is this type.
    return (FragmentHomeContentBinding)bind(component, view, R.layout.fragment_home_content);
  }
}
