/*
 * Gives typed access to the dialog_brush_red_envelope layout: a close ImageView plus title,
 * content and submit TextViews. Instances are made by inflating a new tree or by binding an
 * existing one; all overloads route to ViewDataBinding with R.layout.dialog_brush_red_envelope,
 * and those without a component argument substitute DataBindingUtil.getDefaultComponent().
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
 * Binding for dialog_brush_red_envelope.
 */
public abstract class DialogBrushRedEnvelopeBinding extends ViewDataBinding {
  /**
   * Like the other view fields, final and assigned only by the constructor.
   */
  @NonNull
  public final ImageView mClose;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final TextView mSubmit;

  @NonNull
  public final TextView mTitle;

  /**
   * The constructor takes the views as mClose, mContent, mSubmit, mTitle, so a subclass must
   * supply them in that order; _localFieldCount is passed on unchanged.
   */
  protected DialogBrushRedEnvelopeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mClose, TextView mContent, TextView mSubmit, TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClose = mClose;
    this.mContent = mContent;
    this.mSubmit = mSubmit;
    this.mTitle = mTitle;
  }

  @NonNull
  public static DialogBrushRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; with attachToRoot true the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBrushRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBrushRedEnvelopeBinding>inflateInternal(inflater, R.layout.dialog_brush_red_envelope, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBrushRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBrushRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBrushRedEnvelopeBinding>inflateInternal(inflater, R.layout.dialog_brush_red_envelope, null, false, component);
  }

  /**
   * Wraps an existing dialog_brush_red_envelope tree; the cast to this type assumes the view came
   * from that layout.
   */
  public static DialogBrushRedEnvelopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBrushRedEnvelopeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBrushRedEnvelopeBinding)bind(component, view, R.layout.dialog_brush_red_envelope);
  }
}
