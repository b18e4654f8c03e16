/*
 * Declares typed handles for activity_moments_publish: an EditText, a FrameLayout, two image or
 * text holders, a RelativeLayout, a RecyclerView and three TextViews. It also provides static
 * factories that inflate or bind that layout. There is no included layout here, so unlike the
 * other bindings this constructor registers no child binding. All factories end in inflateInternal
 * or bind with R.layout.activity_moments_publish, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.R;

/**
 * Binding for activity_moments_publish.
 */
public abstract class ActivityMomentsPublishBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPublishContent;

  @NonNull
  public final FrameLayout frVideo;

  /**
   * Typed as TextView even though the name starts with iv.
   */
  @NonNull
  public final TextView ivPublish;

  @NonNull
  public final ImageView ivVideoThumb;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RecyclerView rvMoment;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDeleteTips;

  @NonNull
  public final TextView tvLimitTip;

  /**
   * The parameters are in alphabetical order of field name; the subclass must pass the views in
   * this same order.
   */
  protected ActivityMomentsPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPublishContent, FrameLayout frVideo, TextView ivPublish, ImageView ivVideoThumb, RelativeLayout rlDelete, RecyclerView rvMoment, TextView tvBack, TextView tvDeleteTips, TextView tvLimitTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPublishContent = etPublishContent;
    this.frVideo = frVideo;
    this.ivPublish = ivPublish;
    this.ivVideoThumb = ivVideoThumb;
    this.rlDelete = rlDelete;
    this.rvMoment = rvMoment;
    this.tvBack = tvBack;
    this.tvDeleteTips = tvDeleteTips;
    this.tvLimitTip = tvLimitTip;
  }

  @NonNull
  public static ActivityMomentsPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentsPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree joins it.
    return ViewDataBinding.<ActivityMomentsPublishBinding>inflateInternal(inflater, R.layout.activity_moments_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMomentsPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentsPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller places the returned root.
    return ViewDataBinding.<ActivityMomentsPublishBinding>inflateInternal(inflater, R.layout.activity_moments_publish, null, false, component);
  }

  public static ActivityMomentsPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomentsPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_moments_publish layout for this cast to hold.
    return (ActivityMomentsPublishBinding)bind(component, view, R.layout.activity_moments_publish);
  }
}
