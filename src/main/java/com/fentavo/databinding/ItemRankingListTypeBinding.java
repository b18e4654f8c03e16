/*
 * Exposes the title TextView of the item_ranking_list_type layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Every non-deprecated
 * factory takes the default binding component from DataBindingUtil and forwards to a deprecated
 * overload, which does the work through ViewDataBinding.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Binding for item_ranking_list_type.
 */
public abstract class ItemRankingListTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTitle;

  protected ItemRankingListTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitle = mTitle;
  }

  @NonNull
  public static ItemRankingListTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingListTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Through LayoutInflater, a non-null root with attachToRoot false only supplies layout
    // parameters, and the inflated view is not added to it.
    return ViewDataBinding.<ItemRankingListTypeBinding>inflateInternal(inflater, R.layout.item_ranking_list_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankingListTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingListTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container until the
    // caller adds it to one.
    return ViewDataBinding.<ItemRankingListTypeBinding>inflateInternal(inflater, R.layout.item_ranking_list_type, null, false, component);
  }

  public static ItemRankingListTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingListTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast to this type holds only for
    // views from item_ranking_list_type.
    return (ItemRankingListTypeBinding)bind(component, view, R.layout.item_ranking_list_type);
  }
}
