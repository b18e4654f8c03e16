/*
 * Holds typed references to the seventeen identified views of the item_moment_fragment layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in the binding library's inflate or bind routine with
 * R.layout.item_moment_fragment, and that routine builds the concrete subclass. The fields are
 * assigned once in the constructor and never change, so callers read views straight off the
 * returned object. The overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * so both paths behave alike unless a default component has been set.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;
import com.fentavo.moments.view.ExpandTextView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for item_moment_fragment.
 */
public abstract class ItemMomentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivMomentsHead;

  @NonNull
  public final ImageView ivMomentsPraise;

  @NonNull
  public final ImageView ivPersonAuth;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final SVGAImageView sivLike;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvLookCount;

  @NonNull
  public final ExpandTextView tvMomentContent;

  @NonNull
  public final TextView tvMomentDelete;

  @NonNull
  public final TextView tvMomentsName;

  @NonNull
  public final TextView tvMomentsPraise;

  @NonNull
  public final TextView tvMomentsTime;

  @NonNull
  public final TextView tvMomentsUserInfo;

  @NonNull
  public final TextView tvVerifyStatus;

  /**
   * Receives views the subclass has already located and stores them in final fields. The view
   * parameters are in alphabetical order by field and must match the order the subclass passes
   * them in. Several share a type, so a swap would still compile but point fields at the wrong
   * views.
   */
  protected ItemMomentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChat, ImageView ivMedal, ImageView ivMomentsHead, ImageView ivMomentsPraise, ImageView ivPersonAuth, LinearLayout llChat, LinearLayout llPraise, SVGAImageView sivLike, TextView tvChat, TextView tvLookCount, ExpandTextView tvMomentContent, TextView tvMomentDelete, TextView tvMomentsName, TextView tvMomentsPraise, TextView tvMomentsTime, TextView tvMomentsUserInfo, TextView tvVerifyStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChat = ivChat;
    this.ivMedal = ivMedal;
    this.ivMomentsHead = ivMomentsHead;
    this.ivMomentsPraise = ivMomentsPraise;
    this.ivPersonAuth = ivPersonAuth;
    this.llChat = llChat;
    this.llPraise = llPraise;
    this.sivLike = sivLike;
    this.tvChat = tvChat;
    this.tvLookCount = tvLookCount;
    this.tvMomentContent = tvMomentContent;
    this.tvMomentDelete = tvMomentDelete;
    this.tvMomentsName = tvMomentsName;
    this.tvMomentsPraise = tvMomentsPraise;
    this.tvMomentsTime = tvMomentsTime;
    this.tvMomentsUserInfo = tvMomentsUserInfo;
    this.tvVerifyStatus = tvVerifyStatus;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds getRoot()
   * itself, as list adapters need. With true, the inflated view is added to root at once.
   */
  @NonNull
  public static ItemMomentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned type is not checked at compile time. It holds because the binding library picks
    // the concrete class from the layout id passed here.
    return ViewDataBinding.<ItemMomentFragmentBinding>inflateInternal(inflater, R.layout.item_moment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means no parent layout parameters are applied, so the root's
    // layout_ attributes take effect only once it is added to a container.
    return ViewDataBinding.<ItemMomentFragmentBinding>inflateInternal(inflater, R.layout.item_moment_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_moment_fragment, such as one held by a view holder.
   * The library checks the view against this layout and fails on a view from another layout
   * instead of returning a mismatched binding.
   */
  public static ItemMomentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMomentFragmentBinding)bind(component, view, R.layout.item_moment_fragment);
  }
}
