/*
 * Holds the WebView handle for the activity_h5 layout and offers static inflate and bind entry
 * points, all of which call ViewDataBinding's inflateInternal or bind with R.layout.activity_h5.
 * The layout has no variables and no included bindings, so this class only stores the view, and
 * the concrete subclass supplies the binding lifecycle.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Binding for activity_h5.
 */
public abstract class ActivityH5Binding extends ViewDataBinding {
  @NonNull
  public final WebView mWebView;

  protected ActivityH5Binding(Object _bindingComponent, View _root, int _localFieldCount, WebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mWebView = mWebView;
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This uses DataBindingUtil's default component; when attachToRoot is false, a given root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent, so it is not attached and gets no container layout
    // params.
    return ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, null, false, component);
  }

  public static ActivityH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_h5 layout.
    return (ActivityH5Binding)bind(component, view, R.layout.activity_h5);
  }
}
