/*
 * Exposes the six views of the rx_toolbar layout, including the root RelativeLayout, a
 * ScaleImageView and a title TextView. You get them by inflating the layout or by attaching to a
 * tree already built from it. Overloads without a component argument take
 * DataBindingUtil.getDefaultComponent() and forward to those that pass R.layout.rx_toolbar to
 * ViewDataBinding.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;
import com.fentavo.commonlib.view.ScaleImageView;

/**
 * Abstract; RxToolbarBindingImpl provides the views. mRxTitleToolbar is the layout root, since the
 * subclass reads it from slot 0.
 */
public abstract class RxToolbarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mBack;

  @NonNull
  public final ScaleImageView mBackImage;

  @NonNull
  public final RelativeLayout mRight;

  @NonNull
  public final ImageView mRightImage;

  @NonNull
  public final RelativeLayout mRxTitleToolbar;

  @NonNull
  public final TextView topbarTitle;

  /**
   * The parameter order must match RxToolbarBindingImpl's slots. Those are mBack 1, mBackImage 2,
   * mRight 4, mRightImage 5, mRxTitleToolbar 0, topbarTitle 3.
   */
  protected RxToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mBack, ScaleImageView mBackImage, RelativeLayout mRight, ImageView mRightImage,
      RelativeLayout mRxTitleToolbar, TextView topbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mBackImage = mBackImage;
    this.mRight = mRight;
    this.mRightImage = mRightImage;
    this.mRxTitleToolbar = mRxTitleToolbar;
    this.topbarTitle = topbarTitle;
  }

  @NonNull
  public static RxToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the tree to root; false uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RxToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RxToolbarBinding>inflateInternal(inflater, R.layout.rx_toolbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RxToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null default component is possible when none was set, and the Object overload takes it as
    // is.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RxToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root lacks container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<RxToolbarBinding>inflateInternal(inflater, R.layout.rx_toolbar, null, false, bindingComponent);
  }

  public static RxToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RxToolbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view has to be the root of an rx_toolbar tree for the cast to succeed.
    return (RxToolbarBinding)bind(bindingComponent, view, R.layout.rx_toolbar);
  }
}
