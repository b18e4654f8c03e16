/*
 * Holds direct references to the three views of the layout_title_select layout, two TextViews and
 * an ImageView. You get them either by inflating that layout or by attaching to a view tree
 * already inflated from it. Each inflate or bind overload without a component argument reads
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * hands R.layout.layout_title_select to ViewDataBinding.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Abstract, so LayoutTitleSelectBindingImpl supplies the views. The fields are final, so they are
 * set once in the constructor and stay the same for the life of the binding.
 */
public abstract class LayoutTitleSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView mContent;

  @NonNull
  public final ImageView mRightButton;

  @NonNull
  public final TextView mTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding. LayoutTitleSelectBindingImpl passes 0 and
   * hands over mContent, mRightButton and mTitle in the order of this parameter list.
   */
  protected LayoutTitleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mContent, ImageView mRightButton, TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContent = mContent;
    this.mRightButton = mRightButton;
    this.mTitle = mTitle;
  }

  @NonNull
  public static LayoutTitleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true the inflated tree is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTitleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutTitleSelectBinding>inflateInternal(inflater, R.layout.layout_title_select, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutTitleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTitleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the returned root has no layout parameters
    // from a container until the caller adds it somewhere.
    return ViewDataBinding.<LayoutTitleSelectBinding>inflateInternal(inflater, R.layout.layout_title_select, null, false, bindingComponent);
  }

  public static LayoutTitleSelectBinding bind(@NonNull View view) {
    // The default component can be null if none was registered, and the overload below accepts
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutTitleSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects view to be the root of a tree inflated from layout_title_select, because the cast
    // assumes the binding found for that layout id is of this type.
    return (LayoutTitleSelectBinding)bind(bindingComponent, view, R.layout.layout_title_select);
  }
}
