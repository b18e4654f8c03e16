/*
 * Holds typed access to the one ImageView in the item_uploda_avatar_comm layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, which choose the
 * concrete subclass and pass it the views. The shorter forms only add DataBindingUtil's default
 * component.
 */
package com.fentavo.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.commonlib.R;

/**
 * Binding for item_uploda_avatar_comm.
 */
public abstract class ItemUplodaAvatarCommBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found under the mImage id.
   */
  @NonNull
  public final ImageView mImage;

  protected ItemUplodaAvatarCommBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImage = mImage;
  }

  @NonNull
  public static ItemUplodaAvatarCommBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUplodaAvatarCommBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUplodaAvatarCommBinding>inflateInternal(inflater, R.layout.item_uploda_avatar_comm, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUplodaAvatarCommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUplodaAvatarCommBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so layout attributes on the layout's root element have nothing to
    // resolve against.
    return ViewDataBinding.<ItemUplodaAvatarCommBinding>inflateInternal(inflater, R.layout.item_uploda_avatar_comm, null, false, component);
  }

  public static ItemUplodaAvatarCommBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUplodaAvatarCommBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the base bind builds, so this cast holds only for views
    // inflated from item_uploda_avatar_comm.
    return (ItemUplodaAvatarCommBinding)bind(component, view, R.layout.item_uploda_avatar_comm);
  }
}
