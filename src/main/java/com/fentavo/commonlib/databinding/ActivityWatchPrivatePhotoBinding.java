/*
 * Exposes the views of the activity_watch_private_photo layout as typed fields, here one
 * ImageView. Instances come from inflate, which builds a new view tree, or from bind, which wraps
 * a tree already inflated; every route ends in ViewDataBinding with
 * R.layout.activity_watch_private_photo, and overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_watch_private_photo.
 */
public abstract class ActivityWatchPrivatePhotoBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view a subclass found in the layout, and final
   * afterwards.
   */
  @NonNull
  public final ImageView mImageView;

  /**
   * Protected so only a subclass that has already located the ImageView can build this;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityWatchPrivatePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageView = mImageView;
  }

  @NonNull
  public static ActivityWatchPrivatePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchPrivatePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchPrivatePhotoBinding>inflateInternal(inflater, R.layout.activity_watch_private_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchPrivatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchPrivatePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActivityWatchPrivatePhotoBinding>inflateInternal(inflater, R.layout.activity_watch_private_photo, null, false, component);
  }

  public static ActivityWatchPrivatePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchPrivatePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWatchPrivatePhotoBinding)bind(component, view, R.layout.activity_watch_private_photo);
  }
}
