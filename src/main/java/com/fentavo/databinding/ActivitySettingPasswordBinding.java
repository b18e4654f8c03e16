/*
 * Holds typed references to the views of the activity_setting_password layout and provides the
 * static entry points that create or attach such a binding. The inflate overloads inflate
 * R.layout.activity_setting_password through ViewDataBinding.inflateInternal, while bind wraps a
 * view tree that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on. A concrete subclass finds the views and hands them to
 * the protected constructor, which registers the included toolbar binding as a child of this one.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Binding for activity_setting_password.
 */
public abstract class ActivitySettingPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText mInputPassword1;

  @NonNull
  public final EditText mInputPassword2;

  @NonNull
  public final ImageView mLook1;

  @NonNull
  public final ImageView mLook2;

  @NonNull
  public final RxToolbarBinding mRxToolbar;

  @NonNull
  public final TextView mSubmit;

  @NonNull
  public final TextView mTips;

  /**
   * Takes views the subclass has already located. The fields are final, so each reference is fixed
   * once construction ends, and each is annotated non-null.
   */
  protected ActivitySettingPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText mInputPassword1, EditText mInputPassword2, ImageView mLook1, ImageView mLook2, RxToolbarBinding mRxToolbar, TextView mSubmit, TextView mTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mInputPassword1 = mInputPassword1;
    this.mInputPassword2 = mInputPassword2;
    this.mLook1 = mLook1;
    this.mLook2 = mLook2;
    this.mRxToolbar = mRxToolbar;
    // Registers the toolbar include's binding as contained by this one. It must come after the
    // assignment because it reads mRxToolbar.
    setContainedBinding(this.mRxToolbar);
    this.mSubmit = mSubmit;
    this.mTips = mTips;
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so a component set through DataBindingUtil.setDefaultComponent
    // applies to every binding made this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. With attachToRoot false, a non-null root only supplies layout
    // parameters. With true, the inflated view is added to root.
    return ViewDataBinding.<ActivitySettingPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivitySettingPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_password, null, false, component);
  }

  public static ActivitySettingPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_setting_password hierarchy, because the cast
    // assumes the binding found for that layout id is this type.
    return (ActivitySettingPasswordBinding)bind(component, view, R.layout.activity_setting_password);
  }
}
