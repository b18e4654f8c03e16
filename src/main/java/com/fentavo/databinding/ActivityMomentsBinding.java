/*
 * Holds the FrameLayout container and the included top back-title binding for the activity_moments
 * layout. The static inflate and bind helpers pass R.layout.activity_moments to ViewDataBinding,
 * which creates the concrete subclass. That subclass fills the protected constructor from its
 * mapped views, and the constructor registers the title binding as a child of this one.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Binding for activity_moments.
 */
public abstract class ActivityMomentsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TopBackTitleBinding titleLayout;

  protected ActivityMomentsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, TopBackTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.titleLayout = titleLayout;
    // This makes this binding the container of the title binding, so rebind requests from the
    // title go through this binding.
    setContainedBinding(this.titleLayout);
  }

  @NonNull
  public static ActivityMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This uses DataBindingUtil's default component; when attachToRoot is false, a given root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMomentsBinding>inflateInternal(inflater, R.layout.activity_moments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent, so it is not attached and gets no container layout
    // params.
    return ViewDataBinding.<ActivityMomentsBinding>inflateInternal(inflater, R.layout.activity_moments, null, false, component);
  }

  public static ActivityMomentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_moments layout.
    return (ActivityMomentsBinding)bind(component, view, R.layout.activity_moments);
  }
}
