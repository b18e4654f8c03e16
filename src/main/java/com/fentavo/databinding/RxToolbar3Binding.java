/*
 * Exposes the six views of the rx_toolbar3 layout: three RelativeLayouts, a ScaleImageView, an
 * ImageView and a title TextView. They come from inflating that layout or from attaching to an
 * already inflated tree. Overloads that take no component read
 * DataBindingUtil.getDefaultComponent() and pass it on to the variants that give
 * R.layout.rx_toolbar3 to ViewDataBinding.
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
 * Abstract; RxToolbar3BindingImpl supplies the views. mRxTitleToolbar is the root of the layout,
 * taken from slot 0 by the subclass.
 */
public abstract class RxToolbar3Binding extends ViewDataBinding {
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
   * RxToolbar3BindingImpl fills these parameters from fixed array slots. The mapping is mBack 1,
   * mBackImage 2, mRight 4, mRightImage 5, mRxTitleToolbar 0, topbarTitle 3, so reordering them
   * breaks the casts.
   */
  protected RxToolbar3Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static RxToolbar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater semantics apply: true adds the tree to root, while false uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RxToolbar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RxToolbar3Binding>inflateInternal(inflater, R.layout.rx_toolbar3, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RxToolbar3Binding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent() may return null if none was registered, and the Object overload
    // accepts null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RxToolbar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated without a parent, so the root gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<RxToolbar3Binding>inflateInternal(inflater, R.layout.rx_toolbar3, null, false, bindingComponent);
  }

  public static RxToolbar3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RxToolbar3Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects view to be the root of an rx_toolbar3 tree, since the result is cast to this type.
    return (RxToolbar3Binding)bind(bindingComponent, view, R.layout.rx_toolbar3);
  }
}
