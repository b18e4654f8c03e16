/*
 * Exposes the label TextView of the item_recommend_label layout and provides static factories that
 * inflate the layout or bind to a view already built from it. Each non-deprecated factory supplies
 * DataBindingUtil's default component and forwards to its deprecated twin, which performs the work
 * through ViewDataBinding.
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
 * Binding for item_recommend_label.
 */
public abstract class ItemRecommendLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView mLabel;

  /**
   * mLabel is final and set only here, so it keeps the view handed over at construction for the
   * binding's whole life.
   */
  protected ItemRecommendLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLabel = mLabel;
  }

  @NonNull
  public static ItemRecommendLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendLabelBinding>inflateInternal(inflater, R.layout.item_recommend_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemRecommendLabelBinding>inflateInternal(inflater, R.layout.item_recommend_label, null, false, component);
  }

  public static ItemRecommendLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_recommend_label.
    return (ItemRecommendLabelBinding)bind(component, view, R.layout.item_recommend_label);
  }
}
