/*
 * Gives typed access to the three views of the item_blacklist layout and supplies static factories
 * that inflate that layout or wrap a tree already inflated from it. Every inflate and bind
 * overload ends in a ViewDataBinding call keyed by R.layout.item_blacklist, which builds the
 * concrete subclass whose constructor fills these fields. Overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Binding for item_blacklist.
 */
public abstract class ItemBlacklistBinding extends ViewDataBinding {
  @NonNull
  public final TextView mDelete;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final TextView mName;

  /**
   * Reached through subclasses, which pass views already found in the inflated tree. Each field is
   * set here once and never changes afterwards.
   */
  protected ItemBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mDelete, ImageView mImage, TextView mName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDelete = mDelete;
    this.mImage = mImage;
    this.mName = mName;
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlacklistBinding>inflateInternal(inflater, R.layout.item_blacklist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag return the row detached, without layout params from
    // any container.
    return ViewDataBinding.<ItemBlacklistBinding>inflateInternal(inflater, R.layout.item_blacklist, null, false, component);
  }

  public static ItemBlacklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlacklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from item_blacklist.
    return (ItemBlacklistBinding)bind(component, view, R.layout.item_blacklist);
  }
}
