/*
 * Exposes the six identified views of item_ranking_list_content_often (a circular image, four
 * texts and a LinearLayout) as final fields, plus static factories to inflate the layout or wrap
 * an existing view. All factories end in the binding library with
 * R.layout.item_ranking_list_content_often, which creates the concrete subclass. Those without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;
import com.fentavo.commonlib.view.CircleImageView;

/**
 * Binding for item_ranking_list_content_often.
 */
public abstract class ItemRankingListContentOftenBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView mImage;

  @NonNull
  public final TextView mListStatus;

  @NonNull
  public final TextView mName;

  @NonNull
  public final LinearLayout mOftenLl;

  @NonNull
  public final TextView mPosition;

  @NonNull
  public final TextView mValue;

  /**
   * The views come in already located. Four TextView parameters share a type, so their order must
   * match the subclass call, or fields would point at the wrong views without a compile error.
   */
  protected ItemRankingListContentOftenBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView mImage, TextView mListStatus, TextView mName, LinearLayout mOftenLl, TextView mPosition, TextView mValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImage = mImage;
    this.mListStatus = mListStatus;
    this.mName = mName;
    this.mOftenLl = mOftenLl;
    this.mPosition = mPosition;
    this.mValue = mValue;
  }

  /**
   * With attachToRoot false, the caller adds getRoot() to its container later while root still
   * provides layout parameters. With true, the view is added at once.
   */
  @NonNull
  public static ItemRankingListContentOftenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingListContentOftenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankingListContentOftenBinding>inflateInternal(inflater, R.layout.item_ranking_list_content_often, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankingListContentOftenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingListContentOftenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root's parent-dependent layout attributes are not resolved
    // until it is attached.
    return ViewDataBinding.<ItemRankingListContentOftenBinding>inflateInternal(inflater, R.layout.item_ranking_list_content_often, null, false, component);
  }

  /**
   * For a view already inflated from item_ranking_list_content_often, because the library rejects
   * views of other layouts.
   */
  public static ItemRankingListContentOftenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingListContentOftenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRankingListContentOftenBinding)bind(component, view, R.layout.item_ranking_list_content_often);
  }
}
