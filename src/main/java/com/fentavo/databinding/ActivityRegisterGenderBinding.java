/*
 * Exposes the views of the activity_register_gender layout as typed, non-null fields, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The abstract constructor receives each view from a subclass that has already located them. It
 * also registers the included toolbar binding as a child, so the toolbar's updates run together
 * with this binding's. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the same layout resource; they differ only in parent, attachment and binding
 * component.
 */
package com.fentavo.databinding;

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

import com.fentavo.R;

public abstract class ActivityRegisterGenderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivWoman;

  @NonNull
  public final LinearLayout layoutMan;

  @NonNull
  public final LinearLayout layoutWoman;

  @NonNull
  public final TextView mDateOfBirth;

  @NonNull
  public final LinearLayout mDateOfBirthSelect;

  @NonNull
  public final TextView mDateTag;

  /**
   * Holds the binding of the included toolbar layout, not a plain view, so it keeps its own
   * pending bindings and is passed to setContainedBinding below.
   */
  @NonNull
  public final RxToolbarBinding mRxToolbar;

  @NonNull
  public final TextView mSubmit;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvSelectTip;

  @NonNull
  public final TextView tvWoman;

  protected ActivityRegisterGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMan, ImageView ivWoman, LinearLayout layoutMan, LinearLayout layoutWoman,
      TextView mDateOfBirth, LinearLayout mDateOfBirthSelect, TextView mDateTag,
      RxToolbarBinding mRxToolbar, TextView mSubmit, TextView tvMan, TextView tvSelectTip,
      TextView tvWoman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMan = ivMan;
    this.ivWoman = ivWoman;
    this.layoutMan = layoutMan;
    this.layoutWoman = layoutWoman;
    this.mDateOfBirth = mDateOfBirth;
    this.mDateOfBirthSelect = mDateOfBirthSelect;
    this.mDateTag = mDateTag;
    this.mRxToolbar = mRxToolbar;
    // Registering the toolbar as a contained binding ties it to this binding's rebinding and
    // lifecycle. The call must come after the assignment because it reads the stored field.
    setContainedBinding(this.mRxToolbar);
    this.mSubmit = mSubmit;
    this.tvMan = tvMan;
    this.tvSelectTip = tvSelectTip;
    this.tvWoman = tvWoman;
  }

  @NonNull
  public static ActivityRegisterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil, then delegates to the overload
    // that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_register_gender under the given parent and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityRegisterGenderBinding>inflateInternal(inflater, R.layout.activity_register_gender, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ActivityRegisterGenderBinding>inflateInternal(inflater, R.layout.activity_register_gender, null, false, component);
  }

  public static ActivityRegisterGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_register_gender layout for the cast of the returned
    // binding to hold.
    return (ActivityRegisterGenderBinding)bind(component, view, R.layout.activity_register_gender);
  }
}
