/*
 * Typed handle for the userhome_infor layout. It exposes eleven views of an info row, including
 * the authentication sub-layouts, their flag icons and texts, an arrow and a dot view. It declares
 * two bindable variables, an RpUserHomeBean and a UserHomeViewModel, each set through an abstract
 * setter that a subclass implements and read back through a plain getter. Static factories inflate
 * the layout or wrap an existing view, with component-less overloads using DataBindingUtil's
 * default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;
import com.fentavo.commonlib.bean.RpUserHomeBean;
import com.fentavo.vm.UserHomeViewModel;

public abstract class UserhomeInforBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout authLayout;

  @NonNull
  public final LinearLayout authLayoutEmpty;

  @NonNull
  public final LinearLayout authLayoutName;

  @NonNull
  public final LinearLayout authLayoutPerson;

  @NonNull
  public final ImageView ivInfoArrow;

  @NonNull
  public final ImageView ivRealNameFlag;

  @NonNull
  public final ImageView ivRealPersonFlag;

  @NonNull
  public final LinearLayout mUserHomeInfoLl;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvRealPerson;

  @NonNull
  public final View vDotTipInfo;

  /**
   * Holds the last bean given to setMRpUserHomeBeanInfo; it is null until one is set.
   */
  @Bindable
  protected RpUserHomeBean mMRpUserHomeBeanInfo;

  /**
   * Holds the last view model given to setViewModelInfo; it is null until one is set.
   */
  @Bindable
  protected UserHomeViewModel mViewModelInfo;

  /**
   * All eleven views arrive already resolved by the subclass; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected UserhomeInforBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout authLayout, LinearLayout authLayoutEmpty, LinearLayout authLayoutName,
      LinearLayout authLayoutPerson, ImageView ivInfoArrow, ImageView ivRealNameFlag,
      ImageView ivRealPersonFlag, LinearLayout mUserHomeInfoLl, TextView tvRealName,
      TextView tvRealPerson, View vDotTipInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authLayout = authLayout;
    this.authLayoutEmpty = authLayoutEmpty;
    this.authLayoutName = authLayoutName;
    this.authLayoutPerson = authLayoutPerson;
    this.ivInfoArrow = ivInfoArrow;
    this.ivRealNameFlag = ivRealNameFlag;
    this.ivRealPersonFlag = ivRealPersonFlag;
    this.mUserHomeInfoLl = mUserHomeInfoLl;
    this.tvRealName = tvRealName;
    this.tvRealPerson = tvRealPerson;
    this.vDotTipInfo = vDotTipInfo;
  }

  /**
   * The subclass decides how the bean reaches the views; this class only stores what the subclass
   * writes into mMRpUserHomeBeanInfo.
   */
  public abstract void setMRpUserHomeBeanInfo(@Nullable RpUserHomeBean mRpUserHomeBeanInfo);

  @Nullable
  public RpUserHomeBean getMRpUserHomeBeanInfo() {
    // Returns the stored bean, or null if none was set.
    return mMRpUserHomeBeanInfo;
  }

  /**
   * Like the bean setter, this is left to the subclass, which is expected to write mViewModelInfo.
   */
  public abstract void setViewModelInfo(@Nullable UserHomeViewModel viewModelInfo);

  @Nullable
  public UserHomeViewModel getViewModelInfo() {
    // Returns the stored view model, or null before one is set.
    return mViewModelInfo;
  }

  @NonNull
  public static UserhomeInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserhomeInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to the inflater unchanged, so standard attach rules apply.
    return ViewDataBinding.<UserhomeInforBinding>inflateInternal(inflater, R.layout.userhome_infor, root, attachToRoot, component);
  }

  @NonNull
  public static UserhomeInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserhomeInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller must add the root view and then set both variables.
    return ViewDataBinding.<UserhomeInforBinding>inflateInternal(inflater, R.layout.userhome_infor, null, false, component);
  }

  public static UserhomeInforBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserhomeInforBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives this layout id, which is what makes the cast to UserhomeInforBinding
    // hold.
    return (UserhomeInforBinding)bind(component, view, R.layout.userhome_infor);
  }
}
