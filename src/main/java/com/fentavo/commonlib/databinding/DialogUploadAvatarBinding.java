/*
 * Gives typed, final access to three views of the dialog_upload_avatar layout: a RecyclerView and
 * two TextViews. The static factories pass R.layout.dialog_upload_avatar to ViewDataBinding, which
 * builds the concrete subclass. That subclass finds each view and supplies it to the protected
 * constructor. The dialog that uses this binding must fill the list itself.
 */
package com.fentavo.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.commonlib.R;

/**
 * Binding for dialog_upload_avatar.
 */
public abstract class DialogUploadAvatarBinding extends ViewDataBinding {
  /**
   * Only the view reference; this binding attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mSubmit;

  @NonNull
  public final TextView mTitle;

  /**
   * Stores the views in field-name order. The concrete subclass passes slot 2, slot 3 and slot 1
   * of its bindings array for these three parameters.
   */
  protected DialogUploadAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRecyclerView, TextView mSubmit, TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mSubmit = mSubmit;
    this.mTitle = mTitle;
  }

  @NonNull
  public static DialogUploadAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root only provides layout parameters.
    return ViewDataBinding.<DialogUploadAvatarBinding>inflateInternal(inflater, R.layout.dialog_upload_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUploadAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller attaches getRoot() itself.
    return ViewDataBinding.<DialogUploadAvatarBinding>inflateInternal(inflater, R.layout.dialog_upload_avatar, null, false, component);
  }

  public static DialogUploadAvatarBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUploadAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from R.layout.dialog_upload_avatar.
    return (DialogUploadAvatarBinding)bind(component, view, R.layout.dialog_upload_avatar);
  }
}
