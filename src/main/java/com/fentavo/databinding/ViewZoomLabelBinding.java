/*
 * Typed handle for view_zoom_label, exposing its ImageView mImageView and TextView mTextView as
 * final fields set once by the subclass constructor. The inflate overloads vary only in parent
 * attachment and DataBindingComponent. The plain forms supply the default component and forward to
 * the deprecated forms, which call inflateInternal with this layout id. bind adopts a view that is
 * already inflated and casts the result to this type.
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
 * Binding for view_zoom_label.
 */
public abstract class ViewZoomLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TextView mTextView;

  /**
   * The superclass takes the ImageView before the TextView; the subclass must keep that order when
   * it passes the mapped views.
   */
  protected ViewZoomLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mImageView, TextView mTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageView = mImageView;
    this.mTextView = mTextView;
  }

  @NonNull
  public static ViewZoomLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewZoomLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewZoomLabelBinding>inflateInternal(inflater, R.layout.view_zoom_label, root, attachToRoot, component);
  }

  @NonNull
  public static ViewZoomLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewZoomLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is returned detached and carries no parent layout
    // params.
    return ViewDataBinding.<ViewZoomLabelBinding>inflateInternal(inflater, R.layout.view_zoom_label, null, false, component);
  }

  public static ViewZoomLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewZoomLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from view_zoom_label makes this cast succeed, since the layout id
    // selects the binding.
    return (ViewZoomLabelBinding)bind(component, view, R.layout.view_zoom_label);
  }
}
