/*
 * Exposes the eleven views of item_home_content_fragment as typed fields, together with static
 * factories for getting a binding. The views include a CircleImageView, an SVGAImageView from the
 * svgaplayer library and a RelativeLayout container. Inflate overloads build a new tree from
 * R.layout.item_home_content_fragment, and bind overloads wrap an existing one. Either way,
 * ViewDataBinding constructs the subclass that fills every field, and overloads without a
 * component forward DataBindingUtil's default.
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
import com.fentavo.commonlib.view.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for item_home_content_fragment.
 */
public abstract class ItemHomeContentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civItemHead;

  @NonNull
  public final ImageView ivAuthenticated;

  @NonNull
  public final ImageView ivRealAuthenticated;

  @NonNull
  public final ImageView mChatUp;

  @NonNull
  public final TextView mChatUpTv;

  @NonNull
  public final TextView mOnLineStatus;

  /**
   * An inner container; the subclass shows the row's root is a FrameLayout kept private there.
   */
  @NonNull
  public final RelativeLayout rlItemChat;

  /**
   * Declared with the SVGAImageView type, so callers get its API without a cast.
   */
  @NonNull
  public final SVGAImageView sivLike;

  @NonNull
  public final TextView tvItemDeclare;

  @NonNull
  public final TextView tvItemInfo;

  @NonNull
  public final TextView tvItemName;

  /**
   * Eleven views arrive in alphabetical name order. Several share the ImageView or TextView type,
   * so a misordered argument in a subclass would still compile and bind the wrong widget.
   */
  protected ItemHomeContentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView civItemHead, ImageView ivAuthenticated, ImageView ivRealAuthenticated, ImageView mChatUp, TextView mChatUpTv, TextView mOnLineStatus, RelativeLayout rlItemChat, SVGAImageView sivLike, TextView tvItemDeclare, TextView tvItemInfo, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civItemHead = civItemHead;
    this.ivAuthenticated = ivAuthenticated;
    this.ivRealAuthenticated = ivRealAuthenticated;
    this.mChatUp = mChatUp;
    this.mChatUpTv = mChatUpTv;
    this.mOnLineStatus = mOnLineStatus;
    this.rlItemChat = rlItemChat;
    this.sivLike = sivLike;
    this.tvItemDeclare = tvItemDeclare;
    this.tvItemInfo = tvItemInfo;
    this.tvItemName = tvItemName;
  }

  @NonNull
  public static ItemHomeContentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeContentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeContentFragmentBinding>inflateInternal(inflater, R.layout.item_home_content_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeContentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the returned root has no container layout params yet.
    return ViewDataBinding.<ItemHomeContentFragmentBinding>inflateInternal(inflater, R.layout.item_home_content_fragment, null, false, component);
  }

  public static ItemHomeContentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeContentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_home_content_fragment tree; the cast fixes the result type.
    return (ItemHomeContentFragmentBinding)bind(component, view, R.layout.item_home_content_fragment);
  }
}
