/*
 * Exposes typed handles for the eleven named views of the lovers ranking layout: two avatars with
 * background images, two crowns, two names, a heart, a value text and the avatar container. It
 * also provides static factories that inflate that layout or wrap a view already inflated from it.
 * No bindable variables are declared, so the binding serves only as a view holder. Overloads
 * without a component argument forward DataBindingUtil's default component to their sibling, which
 * resolves the concrete binding through ViewDataBinding with R.layout.view_rankinglist_lovers.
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

public abstract class ViewRankinglistLoversBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor; the layout's root view has no field
   * here.
   */
  @NonNull
  public final ImageView mBoyCrown;

  @NonNull
  public final TextView mBoyName;

  @NonNull
  public final ImageView mGirlCrown;

  @NonNull
  public final TextView mGirlName;

  @NonNull
  public final CircleImageView mHeadLeftImage;

  @NonNull
  public final ImageView mHeadLeftImageBg;

  @NonNull
  public final CircleImageView mHeadRightImage;

  @NonNull
  public final ImageView mHeadRightImageBg;

  @NonNull
  public final RelativeLayout mHeadRl;

  @NonNull
  public final ImageView mHeart;

  @NonNull
  public final TextView mValueContent;

  /**
   * Subclasses call this with views already found in the tree, in the parameter order shown, and
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ViewRankinglistLoversBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mBoyCrown, TextView mBoyName, ImageView mGirlCrown,
      TextView mGirlName, CircleImageView mHeadLeftImage, ImageView mHeadLeftImageBg,
      CircleImageView mHeadRightImage, ImageView mHeadRightImageBg, RelativeLayout mHeadRl,
      ImageView mHeart, TextView mValueContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBoyCrown = mBoyCrown;
    this.mBoyName = mBoyName;
    this.mGirlCrown = mGirlCrown;
    this.mGirlName = mGirlName;
    this.mHeadLeftImage = mHeadLeftImage;
    this.mHeadLeftImageBg = mHeadLeftImageBg;
    this.mHeadRightImage = mHeadRightImage;
    this.mHeadRightImageBg = mHeadRightImageBg;
    this.mHeadRl = mHeadRl;
    this.mHeart = mHeart;
    this.mValueContent = mValueContent;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewRankinglistLoversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRankinglistLoversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRankinglistLoversBinding>inflateInternal(inflater, R.layout.view_rankinglist_lovers, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ViewRankinglistLoversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRankinglistLoversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRankinglistLoversBinding>inflateInternal(inflater, R.layout.view_rankinglist_lovers, null, false, component);
  }

  /**
   * Wraps an existing view without inflating, and the layout id lets the library choose the
   * matching binding class.
   */
  public static ViewRankinglistLoversBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRankinglistLoversBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRankinglistLoversBinding)bind(component, view, R.layout.view_rankinglist_lovers);
  }
}
