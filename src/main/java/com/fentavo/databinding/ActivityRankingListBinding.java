/*
 * Declares the typed view holder for the activity_ranking_list layout. Public final fields give
 * direct access to each id'd view and to two included sub-bindings, and a bindable
 * RankingListViewModel feeds them. Every static inflate and bind factory passes this layout's id
 * to ViewDataBinding, which creates the concrete subclass that fills these fields through the
 * protected constructor. Callers first obtain an instance and then call setViewModel, so the next
 * binding pass can push the model's adapters and layout managers into the views.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.R;
import com.fentavo.vm.RankingListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_ranking_list.
 */
public abstract class ActivityRankingListBinding extends ViewDataBinding {
  @NonNull
  public final TextView mBlankTv;

  @NonNull
  public final NestedScrollView mCustomScrollView;

  @NonNull
  public final RecyclerView mDataRecyclerView;

  @NonNull
  public final LinearLayout mFirstLl;

  /**
   * An included layout's binding rather than a plain view; it keeps its own flags and is driven by
   * this binding's rebinds.
   */
  @NonNull
  public final ItemRankingListContentOftenBinding mMyRanking;

  @NonNull
  public final LinearLayout mMyRankingLl;

  @NonNull
  public final ImageView mRankingBg;

  @NonNull
  public final LinearLayout mSecondLl;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayoutt;

  @NonNull
  public final LinearLayout mThirdLl;

  @NonNull
  public final TopbarRankingListBinding mTopbar;

  @NonNull
  public final RecyclerView mTypeAddressRecyclerView;

  @NonNull
  public final RecyclerView mTypeWeekRecyclerView;

  /**
   * Changed only through setViewModel, which the subclass implements so it can also mark the
   * binding dirty; writing the field directly schedules no rebind.
   */
  @Bindable
  protected RankingListViewModel mViewModel;

  protected ActivityRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mBlankTv, NestedScrollView mCustomScrollView, RecyclerView mDataRecyclerView, LinearLayout mFirstLl, ItemRankingListContentOftenBinding mMyRanking, LinearLayout mMyRankingLl, ImageView mRankingBg, LinearLayout mSecondLl, SmartRefreshLayout mSmartRefreshLayoutt, LinearLayout mThirdLl, TopbarRankingListBinding mTopbar, RecyclerView mTypeAddressRecyclerView, RecyclerView mTypeWeekRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBlankTv = mBlankTv;
    this.mCustomScrollView = mCustomScrollView;
    this.mDataRecyclerView = mDataRecyclerView;
    this.mFirstLl = mFirstLl;
    this.mMyRanking = mMyRanking;
    // Links the included binding to this one as its container, before the remaining fields are
    // set; mTopbar gets the same treatment below.
    setContainedBinding(this.mMyRanking);
    this.mMyRankingLl = mMyRankingLl;
    this.mRankingBg = mRankingBg;
    this.mSecondLl = mSecondLl;
    this.mSmartRefreshLayoutt = mSmartRefreshLayoutt;
    this.mThirdLl = mThirdLl;
    this.mTopbar = mTopbar;
    setContainedBinding(this.mTopbar);
    this.mTypeAddressRecyclerView = mTypeAddressRecyclerView;
    this.mTypeWeekRecyclerView = mTypeWeekRecyclerView;
  }

  public abstract void setViewModel(@Nullable RankingListViewModel viewModel);

  @Nullable
  public RankingListViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the application-wide default component; the overload that takes an explicit component
    // is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<ActivityRankingListBinding>inflateInternal(inflater, R.layout.activity_ranking_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent with no attach, so the inflated root gets no parent layout params.
    return ViewDataBinding.<ActivityRankingListBinding>inflateInternal(inflater, R.layout.activity_ranking_list, null, false, component);
  }

  public static ActivityRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_ranking_list.
    return (ActivityRankingListBinding)bind(component, view, R.layout.activity_ranking_list);
  }
}
