/*
 * Abstract binding for activity_editnickname that exposes an EditText, the included
 * TitleTopbarTextBinding and a bindable EditNicknameViewModel held in mViewModle. The concrete
 * subclass implements setViewModle. The static inflate and bind methods all resolve to
 * R.layout.activity_editnickname.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;
import com.fentavo.vm.EditNicknameViewModel;

/**
 * Binding for activity_editnickname.
 */
public abstract class ActivityEditnicknameBinding extends ViewDataBinding {
  /**
   * Located by its view id during mapping. No binding pass writes to it.
   */
  @NonNull
  public final EditText etEditNickname;

  @NonNull
  public final TitleTopbarTextBinding toolbar;

  /**
   * Bindable field that changes only through setViewModle. It may be null.
   */
  @Bindable
  protected EditNicknameViewModel mViewModle;

  protected ActivityEditnicknameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etEditNickname, TitleTopbarTextBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEditNickname = etEditNickname;
    this.toolbar = toolbar;
    // The toolbar is registered as a contained child. The EditText is a plain view and needs no
    // such call.
    setContainedBinding(this.toolbar);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setViewModle(@Nullable EditNicknameViewModel viewModle);

  @Nullable
  public EditNicknameViewModel getViewModle() {
    return mViewModle;
  }

  @NonNull
  public static ActivityEditnicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditnicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditnicknameBinding>inflateInternal(inflater, R.layout.activity_editnickname, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditnicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditnicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the caller attaches the root.
    return ViewDataBinding.<ActivityEditnicknameBinding>inflateInternal(inflater, R.layout.activity_editnickname, null, false, component);
  }

  public static ActivityEditnicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditnicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an existing view, which must have been inflated from
    // activity_editnickname.
    return (ActivityEditnicknameBinding)bind(component, view, R.layout.activity_editnickname);
  }
}
