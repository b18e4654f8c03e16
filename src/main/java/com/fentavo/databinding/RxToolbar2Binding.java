/*
 * Exposes the six views of the rx_toolbar2 layout: three RelativeLayouts, a ScaleImageView, an
 * ImageView and a title TextView. You get them by inflating that layout or by attaching to a tree
 * already inflated from it. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the variants that pass
 * R.layout.rx_toolbar2 to ViewDataBinding.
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
 * Abstract; RxToolbar2BindingImpl supplies the views. mRxTitleToolbar is the layout's root view
 * itself, not a child of it, since the subclass fills it from slot 0.
 */
public abstract class RxToolbar2Binding extends ViewDataBinding {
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
   * Parameter order matters because RxToolbar2BindingImpl fills it from fixed array slots. The
   * order is mBack 1, mBackImage 2, mRight 4, mRightImage 5, root 0, topbarTitle 3.
   */
  protected RxToolbar2Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static RxToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only provides
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RxToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RxToolbar2Binding>inflateInternal(inflater, R.layout.rx_toolbar2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RxToolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null when none was set, which the Object overload accepts.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RxToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned root carries no container layout parameters until it is
    // added to one.
    return ViewDataBinding.<RxToolbar2Binding>inflateInternal(inflater, R.layout.rx_toolbar2, null, false, bindingComponent);
  }

  public static RxToolbar2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RxToolbar2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an rx_toolbar2 tree for the cast to this type to hold.
    return (RxToolbar2Binding)bind(bindingComponent, view, R.layout.rx_toolbar2);
  }
}
