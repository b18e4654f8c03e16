/*
 * Holds the three id-bearing views of item_unread_banners as final fields and offers factories
 * that either inflate the layout or attach to a view that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_unread_banners. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). The bind methods
 * look up a binding for an existing view and cast it to this type.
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
 * Binding for item_unread_banners.
 */
public abstract class ItemUnreadBannersBinding extends ViewDataBinding {
  @NonNull
  public final TextView mItemUnreadContent;

  @NonNull
  public final ImageView mItemUnreadImage;

  @NonNull
  public final TextView mItemUnreadName;

  /**
   * Subclasses pass in views already pulled from the layout. This type only stores them, so all
   * three references stay fixed for the life of the binding.
   */
  protected ItemUnreadBannersBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mItemUnreadContent, ImageView mItemUnreadImage, TextView mItemUnreadName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mItemUnreadContent = mItemUnreadContent;
    this.mItemUnreadImage = mItemUnreadImage;
    this.mItemUnreadName = mItemUnreadName;
  }

  @NonNull
  public static ItemUnreadBannersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnreadBannersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnreadBannersBinding>inflateInternal(inflater, R.layout.item_unread_banners, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnreadBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnreadBannersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the root view comes back unattached for
    // the caller to place.
    return ViewDataBinding.<ItemUnreadBannersBinding>inflateInternal(inflater, R.layout.item_unread_banners, null, false, component);
  }

  public static ItemUnreadBannersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnreadBannersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUnreadBannersBinding)bind(component, view, R.layout.item_unread_banners);
  }
}
