/*
 * Declares the single typed handle of activity_noble, the included rx_toolbar binding. It also
 * provides static factories that inflate or bind that layout. The inflate overloads end in
 * inflateInternal with R.layout.activity_noble, and those without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the toolbar binding
 * through the protected constructor.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Binding for activity_noble.
 */
public abstract class ActivityNobleBinding extends ViewDataBinding {
  /**
   * The binding of the included rx_toolbar layout; it is the only handle this layout exposes.
   */
  @NonNull
  public final RxToolbarBinding mRxToolbar;

  protected ActivityNobleBinding(Object _bindingComponent, View _root, int _localFieldCount, RxToolbarBinding mRxToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRxToolbar = mRxToolbar;
    // Makes the toolbar binding a child, which the subclass relies on when it passes invalidation
    // and rebinds on to it.
    setContainedBinding(this.mRxToolbar);
  }

  @NonNull
  public static ActivityNobleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNobleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added.
    return ViewDataBinding.<ActivityNobleBinding>inflateInternal(inflater, R.layout.activity_noble, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNobleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNobleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<ActivityNobleBinding>inflateInternal(inflater, R.layout.activity_noble, null, false, component);
  }

  public static ActivityNobleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNobleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_noble layout for this cast to hold.
    return (ActivityNobleBinding)bind(component, view, R.layout.activity_noble);
  }
}
