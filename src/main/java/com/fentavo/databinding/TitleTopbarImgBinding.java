/*
 * Exposes seven views of the title_topbar_img layout: a LinearLayout, two RelativeLayouts, two
 * ImageViews, a plain View and a title TextView. The root RelativeLayout is not among them, and
 * you get the views by inflating the layout or by attaching to an existing tree. Component-less
 * overloads read DataBindingUtil.getDefaultComponent() and forward to the variants that pass
 * R.layout.title_topbar_img to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Abstract; TitleTopbarImgBindingImpl supplies the views. Unlike the toolbar bindings, the root is
 * kept privately in the subclass and is not exposed here.
 */
public abstract class TitleTopbarImgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topbarLayout;

  @NonNull
  public final RelativeLayout topbarLeft;

  @NonNull
  public final ImageView topbarLeftImg;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topbarLine;

  @NonNull
  public final RelativeLayout topbarRight;

  @NonNull
  public final ImageView topbarRightImg;

  @NonNull
  public final TextView topbarTitle;

  /**
   * TitleTopbarImgBindingImpl fills these parameters from array slots 1, 2, 3, 7, 5, 6 and 4 in
   * this order, so the parameter order must stay matched to those slots.
   */
  protected TitleTopbarImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topbarLayout, RelativeLayout topbarLeft, ImageView topbarLeftImg,
      View topbarLine, RelativeLayout topbarRight, ImageView topbarRightImg, TextView topbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topbarLayout = topbarLayout;
    this.topbarLeft = topbarLeft;
    this.topbarLeftImg = topbarLeftImg;
    this.topbarLine = topbarLine;
    this.topbarRight = topbarRight;
    this.topbarRightImg = topbarRightImg;
    this.topbarTitle = topbarTitle;
  }

  @NonNull
  public static TitleTopbarImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses LayoutInflater rules: true adds the tree to root, while false takes only layout
    // parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TitleTopbarImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TitleTopbarImgBinding>inflateInternal(inflater, R.layout.title_topbar_img, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TitleTopbarImgBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component can be null if none was set, and the Object overload accepts that.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TitleTopbarImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is supplied, so the root has no container layout parameters until it is added to
    // one.
    return ViewDataBinding.<TitleTopbarImgBinding>inflateInternal(inflater, R.layout.title_topbar_img, null, false, bindingComponent);
  }

  public static TitleTopbarImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TitleTopbarImgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a title_topbar_img tree, since the result is cast to this type.
    return (TitleTopbarImgBinding)bind(bindingComponent, view, R.layout.title_topbar_img);
  }
}
