/*
 * Exposes the select ImageView and title TextView of the item_ranking_list_type_week layout,
 * assigned once in the constructor, together with static factories to inflate that layout or bind
 * an existing view of it. Non-deprecated factories fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call into ViewDataBinding with this layout id.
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
 * Binding for item_ranking_list_type_week.
 */
public abstract class ItemRankingListTypeWeekBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mSelect;

  @NonNull
  public final TextView mTitle;

  /**
   * Takes the select view before the title; a subclass must pass its mapped views in exactly this
   * order.
   */
  protected ItemRankingListTypeWeekBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mSelect, TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSelect = mSelect;
    this.mTitle = mTitle;
  }

  @NonNull
  public static ItemRankingListTypeWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingListTypeWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Through LayoutInflater, root only lends layout parameters when attachToRoot is false, and
    // the inflated view is added to root when it is true.
    return ViewDataBinding.<ItemRankingListTypeWeekBinding>inflateInternal(inflater, R.layout.item_ranking_list_type_week, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankingListTypeWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingListTypeWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRankingListTypeWeekBinding>inflateInternal(inflater, R.layout.item_ranking_list_type_week, null, false, component);
  }

  public static ItemRankingListTypeWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingListTypeWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_ranking_list_type_week for the cast to this type to hold.
    return (ItemRankingListTypeWeekBinding)bind(component, view, R.layout.item_ranking_list_type_week);
  }
}
