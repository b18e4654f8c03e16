/*
 * Exposes typed handles to every named view in the activity_improve_personal_data layout: the head
 * image area, the name and code inputs, the sex choice, the date-of-birth picker, the submit
 * button and the included toolbar binding. Callers get an instance through the static inflate or
 * bind helpers. These pass R.layout.activity_improve_personal_data to ViewDataBinding, which
 * builds the concrete subclass, and that subclass maps the views and hands them to the protected
 * constructor in a fixed order. No variables are declared, so the binding is used only to reach
 * views.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Binding for activity_improve_personal_data.
 */
public abstract class ActivityImprovePersonalDataBinding extends ViewDataBinding {
  /**
   * Every handle is final and assigned once in the constructor, so it refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final TextView mBoy;

  @NonNull
  public final TextView mDateOfBirth;

  @NonNull
  public final LinearLayout mDateOfBirthSelect;

  @NonNull
  public final TextView mGirl;

  @NonNull
  public final ImageView mHeadImage;

  @NonNull
  public final RelativeLayout mHeadLayout;

  @NonNull
  public final TextView mHeadTips;

  @NonNull
  public final EditText mInputCode;

  @NonNull
  public final EditText mInputNameEditText;

  @NonNull
  public final TextView mRandom;

  @NonNull
  public final RxToolbarBinding mRxToolbar;

  @NonNull
  public final LinearLayout mSelectSex;

  @NonNull
  public final TextView mSubmit;

  /**
   * Parameters are in alphabetical order of field name and must line up with what the subclass
   * passes; several share a type, so a swap would compile but bind the wrong view.
   */
  protected ActivityImprovePersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mBoy, TextView mDateOfBirth, LinearLayout mDateOfBirthSelect, TextView mGirl, ImageView mHeadImage, RelativeLayout mHeadLayout, TextView mHeadTips, EditText mInputCode, EditText mInputNameEditText, TextView mRandom, RxToolbarBinding mRxToolbar, LinearLayout mSelectSex, TextView mSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBoy = mBoy;
    this.mDateOfBirth = mDateOfBirth;
    this.mDateOfBirthSelect = mDateOfBirthSelect;
    this.mGirl = mGirl;
    this.mHeadImage = mHeadImage;
    this.mHeadLayout = mHeadLayout;
    this.mHeadTips = mHeadTips;
    this.mInputCode = mInputCode;
    this.mInputNameEditText = mInputNameEditText;
    this.mRandom = mRandom;
    this.mRxToolbar = mRxToolbar;
    // This makes this binding the container of the toolbar, so rebind requests from the toolbar go
    // through this binding.
    setContainedBinding(this.mRxToolbar);
    this.mSelectSex = mSelectSex;
    this.mSubmit = mSubmit;
  }

  @NonNull
  public static ActivityImprovePersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This uses DataBindingUtil's default component; when attachToRoot is false, a given root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImprovePersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImprovePersonalDataBinding>inflateInternal(inflater, R.layout.activity_improve_personal_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImprovePersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImprovePersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent, so it is not attached and gets no container layout
    // params.
    return ViewDataBinding.<ActivityImprovePersonalDataBinding>inflateInternal(inflater, R.layout.activity_improve_personal_data, null, false, component);
  }

  public static ActivityImprovePersonalDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImprovePersonalDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_improve_personal_data layout.
    return (ActivityImprovePersonalDataBinding)bind(component, view, R.layout.activity_improve_personal_data);
  }
}
