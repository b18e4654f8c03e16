/*
 * Declares typed handles for the close button and WebView of dialog_h5, plus the static inflate
 * and bind helpers. Each helper ends in a ViewDataBinding call for R.layout.dialog_h5. The forms
 * without a component use DataBindingUtil's default component.
 */
package com.fentavo.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.commonlib.R;

/**
 * Binding for dialog_h5.
 */
public abstract class DialogH5Binding extends ViewDataBinding {
  @NonNull
  public final ImageView mClose;

  @NonNull
  public final WebView mWebView;

  /**
   * Subclasses pass in views already found in the layout. The final fields keep them fixed.
   */
  protected DialogH5Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mClose, WebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClose = mClose;
    this.mWebView = mWebView;
  }

  @NonNull
  public static DialogH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, if not null, only lends layout parameters.
    return ViewDataBinding.<DialogH5Binding>inflateInternal(inflater, R.layout.dialog_h5, root, attachToRoot, component);
  }

  @NonNull
  public static DialogH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the caller must add the returned root to a container itself.
    return ViewDataBinding.<DialogH5Binding>inflateInternal(inflater, R.layout.dialog_h5, null, false, component);
  }

  public static DialogH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of another type.
    return (DialogH5Binding)bind(component, view, R.layout.dialog_h5);
  }
}
