/*
 * Gives typed access to the six views of the popupwindow_ranking_explain layout: two ImageViews,
 * mBg and mTitleBg, and four TextViews, mTitle, mContent, mFooter and mDelete. Static factories
 * inflate the layout or wrap an existing view, and all end in ViewDataBinding, which builds the
 * concrete subclass. Overloads without a component pass DataBindingUtil's default.
 */
package com.fentavo.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.commonlib.R;

/**
 * Binding for popupwindow_ranking_explain.
 */
public abstract class PopupwindowRankingExplainBinding extends ViewDataBinding {
  /**
   * All six view fields are final, so each keeps the view the constructor received for the
   * binding's whole life.
   */
  @NonNull
  public final ImageView mBg;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final TextView mDelete;

  @NonNull
  public final TextView mFooter;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final ImageView mTitleBg;

  /**
   * Parameters follow alphabetical field order, and the subclass maps its slot numbers onto this
   * list.
   */
  protected PopupwindowRankingExplainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mBg, TextView mContent, TextView mDelete, TextView mFooter, TextView mTitle, ImageView mTitleBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBg = mBg;
    this.mContent = mContent;
    this.mDelete = mDelete;
    this.mFooter = mFooter;
    this.mTitle = mTitle;
    this.mTitleBg = mTitleBg;
  }

  @NonNull
  public static PopupwindowRankingExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, and the deprecated overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowRankingExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller adds the view itself and root only supplies layout
    // params.
    return ViewDataBinding.<PopupwindowRankingExplainBinding>inflateInternal(inflater, R.layout.popupwindow_ranking_explain, root, attachToRoot, component);
  }

  @NonNull
  public static PopupwindowRankingExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowRankingExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent leaves the root element's layout attributes unapplied.
    return ViewDataBinding.<PopupwindowRankingExplainBinding>inflateInternal(inflater, R.layout.popupwindow_ranking_explain, null, false, component);
  }

  public static PopupwindowRankingExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowRankingExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast fits only views inflated from popupwindow_ranking_explain.
    return (PopupwindowRankingExplainBinding)bind(component, view, R.layout.popupwindow_ranking_explain);
  }
}
