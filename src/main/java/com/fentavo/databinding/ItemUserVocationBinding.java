/*
 * Exposes the single tvVocation text view of item_user_vocation and the static entry points that
 * yield a binding for that layout. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.item_user_vocation. The bind overloads wrap an existing view and cast the result to
 * this type. Overloads without a component supply DataBindingUtil.getDefaultComponent().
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

import com.fentavo.R;

/**
 * Binding for item_user_vocation.
 */
public abstract class ItemUserVocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVocation;

  /**
   * Stores the one text view handed over by the subclass. The field is final and marked non-null.
   */
  protected ItemUserVocationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvVocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVocation = tvVocation;
  }

  @NonNull
  public static ItemUserVocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserVocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserVocationBinding>inflateInternal(inflater, R.layout.item_user_vocation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserVocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserVocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned view has no parent until the caller
    // adds it.
    return ViewDataBinding.<ItemUserVocationBinding>inflateInternal(inflater, R.layout.item_user_vocation, null, false, component);
  }

  public static ItemUserVocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserVocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserVocationBinding)bind(component, view, R.layout.item_user_vocation);
  }
}
