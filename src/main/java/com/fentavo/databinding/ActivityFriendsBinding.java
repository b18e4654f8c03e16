/*
 * Declares the typed view handles and the view-model slot for the activity_friends layout: an
 * included title top bar, a ViewPager and a ZoomLabel. Every static inflate and bind helper ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_friends, which builds the
 * concrete subclass; the overloads without a component pass DataBindingUtil's default.
 * setViewModel is abstract, so the subclass decides how a new model marks its bindings dirty and
 * triggers a rebind.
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
import androidx.viewpager.widget.ViewPager;

import com.fentavo.R;
import com.fentavo.vm.FriendsViewModel;
import com.fentavo.widget.ZoomLabel;

/**
 * Binding for activity_friends.
 */
public abstract class ActivityFriendsBinding extends ViewDataBinding {
  @NonNull
  public final TitleTopbarTextBinding mTopBar;

  @NonNull
  public final ViewPager mVpager;

  @NonNull
  public final ZoomLabel mZoomLabel;

  @Bindable
  protected FriendsViewModel mViewModel;

  protected ActivityFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleTopbarTextBinding mTopBar, ViewPager mVpager, ZoomLabel mZoomLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTopBar = mTopBar;
    // This makes this binding the container of the top bar, so rebind requests from the top bar go
    // through this binding.
    setContainedBinding(this.mTopBar);
    this.mVpager = mVpager;
    this.mZoomLabel = mZoomLabel;
  }

  public abstract void setViewModel(@Nullable FriendsViewModel viewModel);

  @Nullable
  public FriendsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only supplies layout params for the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendsBinding>inflateInternal(inflater, R.layout.activity_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and gets no container layout
    // params.
    return ViewDataBinding.<ActivityFriendsBinding>inflateInternal(inflater, R.layout.activity_friends, null, false, component);
  }

  public static ActivityFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_friends layout, because the layout id
    // passed here selects the binding class.
    return (ActivityFriendsBinding)bind(component, view, R.layout.activity_friends);
  }
}
