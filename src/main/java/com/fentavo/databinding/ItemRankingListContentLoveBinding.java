/*
 * Gives typed access to item_ranking_list_content_love: a position text, left and right circular
 * images, each with a name, a heart image, a label name, a value text and an inner LinearLayout.
 * The binding can be used alone through its inflate and bind entries, or as the mLove field of
 * ItemRankingListContentBinding, which drives its rebinding. Each entry passes this layout's id to
 * the data binding library, which builds the concrete subclass. The shorter overloads only add the
 * library's default component.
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
import com.fentavo.commonlib.view.CircleImageView;

public abstract class ItemRankingListContentLoveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mHeart;

  @NonNull
  public final TextView mLabelName;

  @NonNull
  public final CircleImageView mLeftImage;

  @NonNull
  public final TextView mLeftName;

  @NonNull
  public final LinearLayout mLoveLl;

  @NonNull
  public final TextView mPosition;

  @NonNull
  public final CircleImageView mRightImage;

  @NonNull
  public final TextView mRightName;

  @NonNull
  public final TextView mValue;

  /**
   * Only subclasses call this, with every view already resolved from the inflated tree. The base
   * class tracks _localFieldCount observable fields.
   */
  protected ItemRankingListContentLoveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mHeart, TextView mLabelName, CircleImageView mLeftImage,
      TextView mLeftName, LinearLayout mLoveLl, TextView mPosition, CircleImageView mRightImage,
      TextView mRightName, TextView mValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHeart = mHeart;
    this.mLabelName = mLabelName;
    this.mLeftImage = mLeftImage;
    this.mLeftName = mLeftName;
    this.mLoveLl = mLoveLl;
    this.mPosition = mPosition;
    this.mRightImage = mRightImage;
    this.mRightName = mRightName;
    this.mValue = mValue;
  }

  @NonNull
  public static ItemRankingListContentLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingListContentLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemRankingListContentLoveBinding>inflateInternal(inflater, R.layout.item_ranking_list_content_love, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankingListContentLoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingListContentLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemRankingListContentLoveBinding>inflateInternal(inflater, R.layout.item_ranking_list_content_love, null, false, component);
  }

  public static ItemRankingListContentLoveBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the library's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingListContentLoveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library selects the binding class by the layout id, so the view must come from
    // item_ranking_list_content_love.
    return (ItemRankingListContentLoveBinding)bind(component, view, R.layout.item_ranking_list_content_love);
  }
}
