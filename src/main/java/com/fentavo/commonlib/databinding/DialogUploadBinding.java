/*
 * Gives typed, final access to the three views of the dialog_upload layout: a ProgressBar and two
 * TextViews. Each static factory passes R.layout.dialog_upload to ViewDataBinding, which builds
 * the concrete subclass. That subclass finds the views and passes them to the protected
 * constructor. Callers update the bar and text through these fields.
 */
package com.fentavo.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.commonlib.R;

/**
 * Binding for dialog_upload.
 */
public abstract class DialogUploadBinding extends ViewDataBinding {
  @NonNull
  public final TextView mProgress;

  /**
   * Filled from slot 2 of the bindings array; mProgress comes from slot 3 and mTitle from slot 1.
   */
  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final TextView mTitle;

  /**
   * Views arrive in field-name order. mProgress and mTitle share the type TextView, so swapping
   * them would still compile but point each field at the other view.
   */
  protected DialogUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mProgress, ProgressBar mProgressBar, TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mProgress = mProgress;
    this.mProgressBar = mProgressBar;
    this.mTitle = mTitle;
  }

  @NonNull
  public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root. Otherwise root only supplies layout parameters.
    return ViewDataBinding.<DialogUploadBinding>inflateInternal(inflater, R.layout.dialog_upload, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces a detached tree with no parent, so the caller must attach getRoot().
    return ViewDataBinding.<DialogUploadBinding>inflateInternal(inflater, R.layout.dialog_upload, null, false, component);
  }

  public static DialogUploadBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from R.layout.dialog_upload; any other layout id would not
    // yield this class.
    return (DialogUploadBinding)bind(component, view, R.layout.dialog_upload);
  }
}
