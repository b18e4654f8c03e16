/*
 * Typed handle for the topbar_ranking_list layout. It exposes the back and right buttons and a
 * RecyclerView, and it holds one bindable RankingListViewModel. Callers set the model through the
 * abstract setter that the concrete subclass implements, which drives the RecyclerView's adapter
 * and layout manager. The getter returns the last model stored. Static factories inflate the
 * layout or wrap an existing view, with component-less overloads using DataBindingUtil's default
 * component.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.R;
import com.fentavo.vm.RankingListViewModel;

public abstract class TopbarRankingListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mBackButton;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mRightButton;

  /**
   * Written by the subclass setter and read during binding; it stays null until a model is set.
   */
  @Bindable
  protected RankingListViewModel mViewModelTopbar;

  protected TopbarRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mBackButton, RecyclerView mRecyclerView, RelativeLayout mRightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBackButton = mBackButton;
    this.mRecyclerView = mRecyclerView;
    this.mRightButton = mRightButton;
  }

  /**
   * Implementations store the model and schedule a rebind, so the RecyclerView is updated on the
   * next binding pass rather than immediately.
   */
  public abstract void setViewModelTopbar(@Nullable RankingListViewModel viewModelTopbar);

  @Nullable
  public RankingListViewModel getViewModelTopbar() {
    // Returns the last value stored by the setter, which may be null.
    return mViewModelTopbar;
  }

  @NonNull
  public static TopbarRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopbarRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to the inflater unchanged.
    return ViewDataBinding.<TopbarRankingListBinding>inflateInternal(inflater, R.layout.topbar_ranking_list, root, attachToRoot, component);
  }

  @NonNull
  public static TopbarRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopbarRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller must add the root view and set the view model afterwards.
    return ViewDataBinding.<TopbarRankingListBinding>inflateInternal(inflater, R.layout.topbar_ranking_list, null, false, component);
  }

  public static TopbarRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopbarRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplying this layout id to the base bind is what keeps the cast valid.
    return (TopbarRankingListBinding)bind(component, view, R.layout.topbar_ranking_list);
  }
}
