/*
 * Exposes the single SVGAImageView of the svga popup layout and the static ways to get it. inflate
 * builds the views from popupwindow_svga, and bind wraps a view already inflated from that layout.
 * Every path ends in ViewDataBinding, which creates the concrete subclass for that layout id.
 */
package com.fentavo.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.commonlib.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for popupwindow_svga.
 */
public abstract class PopupwindowSvgaBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView mSVGAImageView;

  /**
   * The view comes from the subclass, which found it by id; the field is final, so it never
   * changes after construction.
   */
  protected PopupwindowSvgaBinding(Object _bindingComponent, View _root, int _localFieldCount, SVGAImageView mSVGAImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSVGAImageView = mSVGAImageView;
  }

  @NonNull
  public static PopupwindowSvgaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowSvgaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false gives the view that root's layout params without
    // adding it.
    return ViewDataBinding.<PopupwindowSvgaBinding>inflateInternal(inflater, R.layout.popupwindow_svga, root, attachToRoot, component);
  }

  @NonNull
  public static PopupwindowSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowSvgaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned view itself.
    return ViewDataBinding.<PopupwindowSvgaBinding>inflateInternal(inflater, R.layout.popupwindow_svga, null, false, component);
  }

  public static PopupwindowSvgaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowSvgaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being popupwindow_svga.
    return (PopupwindowSvgaBinding)bind(component, view, R.layout.popupwindow_svga);
  }
}
