/*
 * Provides the views of the dialog_red_envelopes layout: one ImageView and three TextViews, held
 * as public final fields. Callers obtain them by inflating the layout or by binding an existing
 * root. ViewDataBinding creates the concrete subclass, which passes the found views to the
 * protected constructor. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(), so they share one path per kind of call.
 */
package com.fentavo.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.commonlib.R;

/**
 * Binding for dialog_red_envelopes.
 */
public abstract class DialogRedEnvelopesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mClose;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final TextView mOpen;

  @NonNull
  public final TextView mTitle;

  /**
   * mClose is an ImageView while the other three are TextViews, so the subclass must cast each
   * slot to the matching type.
   */
  protected DialogRedEnvelopesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mClose, TextView mContent, TextView mOpen, TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClose = mClose;
    this.mContent = mContent;
    this.mOpen = mOpen;
    this.mTitle = mTitle;
  }

  @NonNull
  public static DialogRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_red_envelopes under the given parent rules and returns the binding
    // typed as this class.
    return ViewDataBinding.<DialogRedEnvelopesBinding>inflateInternal(inflater, R.layout.dialog_red_envelopes, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the new tree is returned unattached.
    return ViewDataBinding.<DialogRedEnvelopesBinding>inflateInternal(inflater, R.layout.dialog_red_envelopes, null, false, component);
  }

  public static DialogRedEnvelopesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedEnvelopesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_red_envelopes tree for this cast to hold.
    return (DialogRedEnvelopesBinding)bind(component, view, R.layout.dialog_red_envelopes);
  }
}
