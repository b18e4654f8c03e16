/*
 * Holds typed references to the views of the activity_bindbank layout: an ImageView, four
 * LayoutTitleInputBinding instances for included layouts, a ScaleTextView and an RxToolbarBinding
 * for the included toolbar. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_bindbank. The concrete subclass fills the final
 * fields through the protected constructor.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;
import com.fentavo.commonlib.view.ScaleTextView;

/**
 * Binding for activity_bindbank.
 */
public abstract class ActivityBindbankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mAgreementSelect;

  @NonNull
  public final LayoutTitleInputBinding mIncludeBankName;

  @NonNull
  public final LayoutTitleInputBinding mIncludeBankNumber;

  @NonNull
  public final LayoutTitleInputBinding mIncludeName;

  @NonNull
  public final LayoutTitleInputBinding mIncludePhone;

  @NonNull
  public final ScaleTextView mNextStep;

  @NonNull
  public final RxToolbarBinding mTopbar;

  /**
   * Called by the concrete subclass with views it has already located. _localFieldCount is the
   * number of observed fields that the base class tracks for change callbacks.
   */
  protected ActivityBindbankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mAgreementSelect, LayoutTitleInputBinding mIncludeBankName, LayoutTitleInputBinding mIncludeBankNumber, LayoutTitleInputBinding mIncludeName, LayoutTitleInputBinding mIncludePhone, ScaleTextView mNextStep, RxToolbarBinding mTopbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAgreementSelect = mAgreementSelect;
    this.mIncludeBankName = mIncludeBankName;
    // Each included binding is registered as contained, so the base class treats it as a child of
    // this binding. mAgreementSelect and mNextStep are plain views and need no such call.
    setContainedBinding(this.mIncludeBankName);
    this.mIncludeBankNumber = mIncludeBankNumber;
    setContainedBinding(this.mIncludeBankNumber);
    this.mIncludeName = mIncludeName;
    setContainedBinding(this.mIncludeName);
    this.mIncludePhone = mIncludePhone;
    setContainedBinding(this.mIncludePhone);
    this.mNextStep = mNextStep;
    this.mTopbar = mTopbar;
    setContainedBinding(this.mTopbar);
  }

  @NonNull
  public static ActivityBindbankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindbankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindbankBinding>inflateInternal(inflater, R.layout.activity_bindbank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindbankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindbankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, and the root's layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityBindbankBinding>inflateInternal(inflater, R.layout.activity_bindbank, null, false, component);
  }

  public static ActivityBindbankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindbankBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that already exists. The cast assumes the view was inflated
    // from activity_bindbank.
    return (ActivityBindbankBinding)bind(component, view, R.layout.activity_bindbank);
  }
}
