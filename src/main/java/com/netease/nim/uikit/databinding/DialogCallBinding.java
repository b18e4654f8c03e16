/*
 * Gives typed access to the dialog_call layout: the audio and video call rows, their icons and
 * labels, and the cancel text, as public final fields set once by the constructor. The static
 * inflate overloads inflate R.layout.dialog_call through ViewDataBinding.inflateInternal, and bind
 * wraps a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.netease.nim.uikit.databinding;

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

import com.netease.nim.uikit.R;

/**
 * Binding for dialog_call.
 */
public abstract class DialogCallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mCallAudio;

  @NonNull
  public final ImageView mCallAudioIV;

  @NonNull
  public final TextView mCallAudioTV;

  @NonNull
  public final TextView mCallCancel;

  @NonNull
  public final LinearLayout mCallVideo;

  @NonNull
  public final ImageView mCallVideoIV;

  @NonNull
  public final TextView mCallVideoTV;

  /**
   * The parameter order is fixed, so a subclass that passed views in another order would put the
   * wrong views into these fields. _localFieldCount goes to the base class for its tracking of
   * observable fields.
   */
  protected DialogCallBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mCallAudio, ImageView mCallAudioIV, TextView mCallAudioTV, TextView mCallCancel, LinearLayout mCallVideo, ImageView mCallVideoIV, TextView mCallVideoTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCallAudio = mCallAudio;
    this.mCallAudioIV = mCallAudioIV;
    this.mCallAudioTV = mCallAudioTV;
    this.mCallCancel = mCallCancel;
    this.mCallVideo = mCallVideo;
    this.mCallVideoIV = mCallVideoIV;
    this.mCallVideoTV = mCallVideoTV;
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root is
    // used only for layout parameters.
    return ViewDataBinding.<DialogCallBinding>inflateInternal(inflater, R.layout.dialog_call, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view comes back unattached and without layout params taken from a
    // parent.
    return ViewDataBinding.<DialogCallBinding>inflateInternal(inflater, R.layout.dialog_call, null, false, component);
  }

  public static DialogCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast applies to the binding the registered mappers return for this layout id. The UI kit
    // mapper throws when the view's tag is not "layout/dialog_call_0".
    return (DialogCallBinding)bind(component, view, R.layout.dialog_call);
  }
}
