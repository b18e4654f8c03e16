/*
 * Gives direct, typed access to the four identified views of item_moments_notice, two images and
 * two texts. It also offers static ways to inflate that layout or bind a view inflated from it.
 * Each path ends in the binding library with R.layout.item_moments_notice, which picks the
 * concrete subclass. Overloads lacking a component supply DataBindingUtil.getDefaultComponent().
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
 * Binding for item_moments_notice.
 */
public abstract class ItemMomentsNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPraiseHead;

  @NonNull
  public final ImageView ivPraiseShot;

  @NonNull
  public final TextView tvPraiseName;

  @NonNull
  public final TextView tvPraiseTime;

  /**
   * Fields are set once from views the subclass found. ivPraiseHead and ivPraiseShot share a type,
   * so their order here must match the subclass call, or each would hold the other's view.
   */
  protected ItemMomentsNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPraiseHead, ImageView ivPraiseShot, TextView tvPraiseName, TextView tvPraiseTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPraiseHead = ivPraiseHead;
    this.ivPraiseShot = ivPraiseShot;
    this.tvPraiseName = tvPraiseName;
    this.tvPraiseTime = tvPraiseTime;
  }

  @NonNull
  public static ItemMomentsNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentsNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root at once. False leaves that step to the
    // caller, which list adapters require.
    return ViewDataBinding.<ItemMomentsNoticeBinding>inflateInternal(inflater, R.layout.item_moments_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentsNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, parent layout parameters are not applied to the root until it is added
    // somewhere.
    return ViewDataBinding.<ItemMomentsNoticeBinding>inflateInternal(inflater, R.layout.item_moments_notice, null, false, component);
  }

  /**
   * Use this on a view already inflated from item_moments_notice, because the library rejects a
   * view from another layout.
   */
  public static ItemMomentsNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentsNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMomentsNoticeBinding)bind(component, view, R.layout.item_moments_notice);
  }
}
