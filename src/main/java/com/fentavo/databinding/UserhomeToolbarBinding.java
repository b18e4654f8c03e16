/*
 * Declares typed handles for the views of the user-home toolbar layout and two bindable variables,
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. Each inflate or bind overload without a component argument forwards to its sibling with
 * DataBindingUtil's default component. The sibling then resolves the concrete binding through
 * ViewDataBinding using R.layout.userhome_toolbar. View fields are fixed at construction, while
 * the two variables are read through plain getters and written through abstract setters, so the
 * subclass decides how a write leads to a rebind.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class UserhomeToolbarBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once from the constructor, so it refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout mLocationDistance;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final RelativeLayout topbarLeft;

  @NonNull
  public final ImageView topbarLeftImg;

  @NonNull
  public final RelativeLayout topbarRight;

  @NonNull
  public final ImageView topbarRightImg;

  @NonNull
  public final TextView tvUserLocation;

  @NonNull
  public final TextView tvUserName;

  /**
   * Null until setMRpUserHomeBeanToolbar runs, and getMRpUserHomeBeanToolbar returns it exactly as
   * stored.
   */
  @Bindable
  protected RpUserHomeBean mMRpUserHomeBeanToolbar;

  @Bindable
  protected UserHomeViewModel mViewModelToolbar;

  /**
   * Only subclasses call this, passing views already found in the inflated tree, and
   * _localFieldCount is handed straight to ViewDataBinding.
   */
  protected UserhomeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocation, LinearLayout mLocationDistance, RelativeLayout titleBar,
      RelativeLayout topbarLeft, ImageView topbarLeftImg, RelativeLayout topbarRight,
      ImageView topbarRightImg, TextView tvUserLocation, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.mLocationDistance = mLocationDistance;
    this.titleBar = titleBar;
    this.topbarLeft = topbarLeft;
    this.topbarLeftImg = topbarLeftImg;
    this.topbarRight = topbarRight;
    this.topbarRightImg = topbarRightImg;
    this.tvUserLocation = tvUserLocation;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract so the implementation can set its own dirty bit and schedule a rebind when the bean
   * changes.
   */
  public abstract void setMRpUserHomeBeanToolbar(@Nullable RpUserHomeBean mRpUserHomeBeanToolbar);

  @Nullable
  public RpUserHomeBean getMRpUserHomeBeanToolbar() {
    return mMRpUserHomeBeanToolbar;
  }

  public abstract void setViewModelToolbar(@Nullable UserHomeViewModel viewModelToolbar);

  @Nullable
  public UserHomeViewModel getViewModelToolbar() {
    return mViewModelToolbar;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static UserhomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserhomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserhomeToolbarBinding>inflateInternal(inflater, R.layout.userhome_toolbar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a hierarchy
   * itself.
   */
  @NonNull
  public static UserhomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserhomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserhomeToolbarBinding>inflateInternal(inflater, R.layout.userhome_toolbar, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating a new tree, and the layout id lets the library
   * choose the matching binding class.
   */
  public static UserhomeToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserhomeToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserhomeToolbarBinding)bind(component, view, R.layout.userhome_toolbar);
  }
}
