/*
 * Holds seven views of the laout_recommend_headerview layout as final fields: two ImageViews and
 * five LinearLayouts. It supplies the factories that produce a binding for that layout. The
 * inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.laout_recommend_headerview, with or without a parent to attach to. The bind overloads
 * wrap a view that is already inflated. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take one.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Binding for laout_recommend_headerview.
 */
public abstract class LaoutRecommendHeaderviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatRankIv;

  @NonNull
  public final LinearLayout llHeadView;

  @NonNull
  public final LinearLayout mAudioSpeed;

  @NonNull
  public final LinearLayout mChatRank;

  @NonNull
  public final LinearLayout mCitySquare;

  @NonNull
  public final LinearLayout mVideoSpeed;

  @NonNull
  public final ImageView videoSpeedIv;

  /**
   * The subclass must pass the views in this parameter order: chatRankIv, llHeadView, mAudioSpeed,
   * mChatRank, mCitySquare, mVideoSpeed, videoSpeedIv. Each is stored unchanged.
   */
  protected LaoutRecommendHeaderviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView chatRankIv, LinearLayout llHeadView, LinearLayout mAudioSpeed, LinearLayout mChatRank, LinearLayout mCitySquare, LinearLayout mVideoSpeed, ImageView videoSpeedIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRankIv = chatRankIv;
    this.llHeadView = llHeadView;
    this.mAudioSpeed = mAudioSpeed;
    this.mChatRank = mChatRank;
    this.mCitySquare = mCitySquare;
    this.mVideoSpeed = mVideoSpeed;
    this.videoSpeedIv = videoSpeedIv;
  }

  @NonNull
  public static LaoutRecommendHeaderviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LaoutRecommendHeaderviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated header is added to root. Either
    // way the binding for the inflated view is returned.
    return ViewDataBinding.<LaoutRecommendHeaderviewBinding>inflateInternal(inflater, R.layout.laout_recommend_headerview, root, attachToRoot, component);
  }

  @NonNull
  public static LaoutRecommendHeaderviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LaoutRecommendHeaderviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the header comes back detached.
    return ViewDataBinding.<LaoutRecommendHeaderviewBinding>inflateInternal(inflater, R.layout.laout_recommend_headerview, null, false, component);
  }

  public static LaoutRecommendHeaderviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for the view to this type.
   */
  @Deprecated
  public static LaoutRecommendHeaderviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LaoutRecommendHeaderviewBinding)bind(component, view, R.layout.laout_recommend_headerview);
  }
}
