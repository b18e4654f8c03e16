/*
 * Typed handle for layout_title_input, exposing its EditText mInput and TextView mTitle as final
 * fields that the subclass constructor fills once. The inflate overloads differ only in the parent
 * they attach to and the DataBindingComponent they pass. The short forms take the default
 * component from DataBindingUtil and delegate to the deprecated forms, which call inflateInternal
 * with the layout id. bind wraps a view that is already inflated and casts the result.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Binding for layout_title_input.
 */
public abstract class LayoutTitleInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText mInput;

  @NonNull
  public final TextView mTitle;

  /**
   * ViewDataBinding sizes its observer slots from the local field count; the subclass passes 0
   * because nothing is observed.
   */
  protected LayoutTitleInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText mInput, TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mInput = mInput;
    this.mTitle = mTitle;
  }

  @NonNull
  public static LayoutTitleInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleInputBinding>inflateInternal(inflater, R.layout.layout_title_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view unattached and without parent layout
    // params.
    return ViewDataBinding.<LayoutTitleInputBinding>inflateInternal(inflater, R.layout.layout_title_input, null, false, component);
  }

  public static LayoutTitleInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so the cast holds only for a view
    // inflated from layout_title_input.
    return (LayoutTitleInputBinding)bind(component, view, R.layout.layout_title_input);
  }
}
