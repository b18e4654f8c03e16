/*
 * Exposes the views of the dialog_pairing layout: a LinearLayout, an ImageView and three
 * TextViews. Callers get an instance by inflating the layout or by binding an existing root.
 * ViewDataBinding then creates the concrete subclass and passes the views to the protected
 * constructor. Each overload without a component forwards DataBindingUtil.getDefaultComponent() to
 * its deprecated twin, so the layout id is named only in the deprecated overloads.
 */
package com.fentavo.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.commonlib.R;

/**
 * Binding for dialog_pairing.
 */
public abstract class DialogPairingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDialogClose;

  @NonNull
  public final ImageView mHeadImage;

  @NonNull
  public final TextView mSubmit;

  @NonNull
  public final TextView mTips;

  @NonNull
  public final TextView mUserInfo;

  /**
   * Argument order is llDialogClose, mHeadImage, mSubmit, mTips, mUserInfo. It is alphabetical,
   * not the order the views appear in the layout mapping.
   */
  protected DialogPairingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llDialogClose, ImageView mHeadImage, TextView mSubmit, TextView mTips, TextView mUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDialogClose = llDialogClose;
    this.mHeadImage = mHeadImage;
    this.mSubmit = mSubmit;
    this.mTips = mTips;
    this.mUserInfo = mUserInfo;
  }

  @NonNull
  public static DialogPairingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPairingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_pairing with the given parent rules and returns the binding that
    // ViewDataBinding made for it.
    return ViewDataBinding.<DialogPairingBinding>inflateInternal(inflater, R.layout.dialog_pairing, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPairingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPairingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached, with a null parent, so the root's layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<DialogPairingBinding>inflateInternal(inflater, R.layout.dialog_pairing, null, false, component);
  }

  public static DialogPairingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPairingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is a dialog_pairing root; a root from another layout would give a
    // binding of another type.
    return (DialogPairingBinding)bind(component, view, R.layout.dialog_pairing);
  }
}
