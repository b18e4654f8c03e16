/*
 * Declares the typed handle for the level layout: three RelativeLayouts and six TextViews as
 * non-null public fields, plus two bindable variables, a view model and a user-home bean. A
 * subclass must supply the setters for both variables. Every static inflate and bind factory
 * resolves to the userhome_level layout, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;
import com.fentavo.commonlib.bean.RpUserHomeBean;
import com.fentavo.vm.UserHomeViewModel;

public abstract class UserhomeLevelBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlUserCharm;

  @NonNull
  public final RelativeLayout rlUserNoble;

  @NonNull
  public final RelativeLayout rlUserWealth;

  @NonNull
  public final TextView tvUserCharm;

  @NonNull
  public final TextView tvUserCharmTitle;

  @NonNull
  public final TextView tvUserNoble;

  @NonNull
  public final TextView tvUserNobleTitle;

  @NonNull
  public final TextView tvUserWealth;

  @NonNull
  public final TextView tvUserWealthTitle;

  @Bindable
  protected UserHomeViewModel mViewModelCharm;

  @Bindable
  protected RpUserHomeBean mMRpUserHomeBeanCharm;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the implementation passes 0. Each view
   * argument is stored exactly as given.
   */
  protected UserhomeLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlUserCharm, RelativeLayout rlUserNoble, RelativeLayout rlUserWealth,
      TextView tvUserCharm, TextView tvUserCharmTitle, TextView tvUserNoble,
      TextView tvUserNobleTitle, TextView tvUserWealth, TextView tvUserWealthTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlUserCharm = rlUserCharm;
    this.rlUserNoble = rlUserNoble;
    this.rlUserWealth = rlUserWealth;
    this.tvUserCharm = tvUserCharm;
    this.tvUserCharmTitle = tvUserCharmTitle;
    this.tvUserNoble = tvUserNoble;
    this.tvUserNobleTitle = tvUserNobleTitle;
    this.tvUserWealth = tvUserWealth;
    this.tvUserWealthTitle = tvUserWealthTitle;
  }

  /**
   * Abstract so that the implementation can mark a dirty bit and schedule a rebind when it stores
   * the value.
   */
  public abstract void setViewModelCharm(@Nullable UserHomeViewModel viewModelCharm);

  @Nullable
  public UserHomeViewModel getViewModelCharm() {
    return mViewModelCharm;
  }

  public abstract void setMRpUserHomeBeanCharm(@Nullable RpUserHomeBean mRpUserHomeBeanCharm);

  @Nullable
  public RpUserHomeBean getMRpUserHomeBeanCharm() {
    return mMRpUserHomeBeanCharm;
  }

  @NonNull
  public static UserhomeLevelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserhomeLevelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates userhome_level with the given parent and attach choice, then creates the binding
    // for the inflated views.
    return ViewDataBinding.<UserhomeLevelBinding>inflateInternal(inflater, R.layout.userhome_level, root, attachToRoot, component);
  }

  @NonNull
  public static UserhomeLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserhomeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<UserhomeLevelBinding>inflateInternal(inflater, R.layout.userhome_level, null, false, component);
  }

  public static UserhomeLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserhomeLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that has already been inflated; the cast assumes that view came
    // from userhome_level.
    return (UserhomeLevelBinding)bind(component, view, R.layout.userhome_level);
  }
}
