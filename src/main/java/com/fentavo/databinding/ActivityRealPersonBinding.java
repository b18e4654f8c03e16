/*
 * Declares the typed view holder for the activity_real_person layout, with thirteen public final
 * references to its image views, containers and text views. It declares no bindable variable, so
 * the binding only supplies view references, and callers drive the views themselves. Every static
 * inflate and bind factory passes this layout's id to ViewDataBinding, and the concrete subclass
 * fills each field once through the protected constructor.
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

/**
 * Binding for activity_real_person.
 */
public abstract class ActivityRealPersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAuthFail;

  @NonNull
  public final ImageView ivAuthStatus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeadAuth;

  @NonNull
  public final ImageView ivHeadUser;

  @NonNull
  public final LinearLayout llActionFail;

  @NonNull
  public final LinearLayout llAuthGuide;

  @NonNull
  public final LinearLayout llAuthResult;

  @NonNull
  public final TextView tvActionKnow;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvAuthNow;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvModify;

  /**
   * _localFieldCount is the number of observed objects, and the subclass passes 0. Each field is
   * assigned once here, so a reference taken from it stays the same for the life of the binding.
   */
  protected ActivityRealPersonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAuthFail, ImageView ivAuthStatus, ImageView ivBack, ImageView ivHeadAuth, ImageView ivHeadUser, LinearLayout llActionFail, LinearLayout llAuthGuide, LinearLayout llAuthResult, TextView tvActionKnow, TextView tvAgain, TextView tvAuthNow, TextView tvAuthStatus, TextView tvModify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthFail = ivAuthFail;
    this.ivAuthStatus = ivAuthStatus;
    this.ivBack = ivBack;
    this.ivHeadAuth = ivHeadAuth;
    this.ivHeadUser = ivHeadUser;
    this.llActionFail = llActionFail;
    this.llAuthGuide = llAuthGuide;
    this.llAuthResult = llAuthResult;
    this.tvActionKnow = tvActionKnow;
    this.tvAgain = tvAgain;
    this.tvAuthNow = tvAuthNow;
    this.tvAuthStatus = tvAuthStatus;
    this.tvModify = tvModify;
  }

  @NonNull
  public static ActivityRealPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_real_person; attachToRoot decides whether the new view is added to root or
    // root only supplies layout params.
    return ViewDataBinding.<ActivityRealPersonBinding>inflateInternal(inflater, R.layout.activity_real_person, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the two-argument path, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and nothing attached, the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityRealPersonBinding>inflateInternal(inflater, R.layout.activity_real_person, null, false, component);
  }

  public static ActivityRealPersonBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_real_person.
    return (ActivityRealPersonBinding)bind(component, view, R.layout.activity_real_person);
  }
}
