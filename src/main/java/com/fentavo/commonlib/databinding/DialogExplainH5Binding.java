/*
 * Declares typed handles for the title, submit button and WebView of dialog_explain_h5, plus the
 * static ways to get a binding for that layout. The inflate overloads create new views from
 * R.layout.dialog_explain_h5. The bind overloads wrap a view that already exists. Calls without a
 * component argument fall through to the deprecated forms using DataBindingUtil's default
 * component.
 */
package com.fentavo.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.commonlib.R;

/**
 * Binding for dialog_explain_h5.
 */
public abstract class DialogExplainH5Binding extends ViewDataBinding {
  @NonNull
  public final TextView mSubmit;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final WebView mWebView;

  /**
   * Subclasses supply the views already found in the layout. The public final fields then give
   * callers direct, fixed access to them.
   */
  protected DialogExplainH5Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView mSubmit, TextView mTitle, WebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSubmit = mSubmit;
    this.mTitle = mTitle;
    this.mWebView = mWebView;
  }

  @NonNull
  public static DialogExplainH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExplainH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, if given, only supplies layout parameters. With true, the new
    // view is added to it.
    return ViewDataBinding.<DialogExplainH5Binding>inflateInternal(inflater, R.layout.dialog_explain_h5, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExplainH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExplainH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent here means the root's XML layout parameters are not applied until the caller
    // adds the view somewhere.
    return ViewDataBinding.<DialogExplainH5Binding>inflateInternal(inflater, R.layout.dialog_explain_h5, null, false, component);
  }

  public static DialogExplainH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExplainH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so a binding of any other type for the view throws
    // ClassCastException.
    return (DialogExplainH5Binding)bind(component, view, R.layout.dialog_explain_h5);
  }
}
