/*
 * Declares typed handles for the title, EditText input, cancel and submit views of dialog_input,
 * plus the static inflate and bind helpers. The inflate helpers build new views from
 * R.layout.dialog_input. The bind helpers wrap an existing view. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated forms.
 */
package com.fentavo.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.commonlib.R;

/**
 * Binding for dialog_input.
 */
public abstract class DialogInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView mCancel;

  @NonNull
  public final EditText mInput;

  @NonNull
  public final TextView mSubmit;

  @NonNull
  public final TextView mTitle;

  /**
   * Only subclasses call this, with views already pulled from the layout. The final fields hold
   * them for the binding's lifetime.
   */
  protected DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mCancel, EditText mInput, TextView mSubmit, TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCancel = mCancel;
    this.mInput = mInput;
    this.mSubmit = mSubmit;
    this.mTitle = mTitle;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, null, false, component);
  }

  public static DialogInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is not a DialogInputBinding.
    return (DialogInputBinding)bind(component, view, R.layout.dialog_input);
  }
}
