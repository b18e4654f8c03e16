/*
 * Gives typed, final access to the five views of the dialog_red_envelopes_open layout: one
 * ImageView and four TextViews. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.dialog_red_envelopes_open. That builds the concrete subclass, which finds each view and
 * hands it to the protected constructor. Callers get instances from these factories rather than by
 * construction.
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
 * Binding for dialog_red_envelopes_open.
 */
public abstract class DialogRedEnvelopesOpenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mClose;

  @NonNull
  public final TextView mNumber;

  @NonNull
  public final TextView mSureBt;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mTv;

  /**
   * Receives the views after the concrete subclass has found them in the inflated tree. The fields
   * are final, so the references set here never change for the life of the binding.
   */
  protected DialogRedEnvelopesOpenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mClose, TextView mNumber, TextView mSureBt, TextView mTitle, TextView mTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClose = mClose;
    this.mNumber = mNumber;
    this.mSureBt = mSureBt;
    this.mTitle = mTitle;
    this.mTv = mTv;
  }

  @NonNull
  public static DialogRedEnvelopesOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the process-wide default DataBindingComponent from DataBindingUtil, so a caller
    // that passes none shares the app's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedEnvelopesOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding ViewDataBinding builds. With attachToRoot true
    // the inflated view is added to root. With false, root only supplies layout parameters.
    return ViewDataBinding.<DialogRedEnvelopesOpenBinding>inflateInternal(inflater, R.layout.dialog_red_envelopes_open, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedEnvelopesOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedEnvelopesOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into a window
    // or view itself, for example through a dialog's content view.
    return ViewDataBinding.<DialogRedEnvelopesOpenBinding>inflateInternal(inflater, R.layout.dialog_red_envelopes_open, null, false, component);
  }

  public static DialogRedEnvelopesOpenBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedEnvelopesOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.dialog_red_envelopes_open,
    // since the layout id picks the binding class.
    return (DialogRedEnvelopesOpenBinding)bind(component, view, R.layout.dialog_red_envelopes_open);
  }
}
