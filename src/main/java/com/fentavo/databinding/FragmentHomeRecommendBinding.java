/*
 * Declares the typed view fields, the bindable view model and the static inflate and bind
 * factories for the fragment_home_recommend layout, and leaves setViewModel to the concrete
 * subclass. Every factory ends in one of two calls: inflateInternal for fresh inflation or bind
 * for an existing view, each keyed on R.layout.fragment_home_recommend. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The constructor only stores the views
 * handed to it by the subclass, which does all slot mapping.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.R;
import com.fentavo.commonlib.view.WrapContentHeightViewPager;
import com.fentavo.vm.RecommendFragmentViewModel;
import com.fentavo.widget.UnreadFloatingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.view.marqueeview.MarqueeView;
import com.youth.banner.Banner;

/**
 * Binding for fragment_home_recommend.
 */
public abstract class FragmentHomeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecommendHeadBg;

  /**
   * A binding for the included header layout, not a view; the header's own views are reached
   * through it.
   */
  @NonNull
  public final LaoutRecommendHeaderviewBinding mHeadView;

  /**
   * Second label list, which gets its own adapter and layout manager, separate from those of
   * mLabelRecyclerView.
   */
  @NonNull
  public final RecyclerView mLabel2;

  @NonNull
  public final RecyclerView mLabelRecyclerView;

  @NonNull
  public final WrapContentHeightViewPager mRecommendViewPager;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final UnreadFloatingView mUnreadFloatingView;

  @NonNull
  public final LinearLayout marqueeLayout;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final Banner recommendBanner;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Set through setViewModel; it is null until a view model is given, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected RecommendFragmentViewModel mViewModel;

  protected FragmentHomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRecommendHeadBg, LaoutRecommendHeaderviewBinding mHeadView, RecyclerView mLabel2, RecyclerView mLabelRecyclerView, WrapContentHeightViewPager mRecommendViewPager, NestedScrollView mScrollView, UnreadFloatingView mUnreadFloatingView, LinearLayout marqueeLayout, MarqueeView marqueeView, Banner recommendBanner, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecommendHeadBg = ivRecommendHeadBg;
    this.mHeadView = mHeadView;
    // Registers the header binding as contained in this one, so the header binding is tied to this
    // binding as its parent.
    setContainedBinding(this.mHeadView);
    this.mLabel2 = mLabel2;
    this.mLabelRecyclerView = mLabelRecyclerView;
    this.mRecommendViewPager = mRecommendViewPager;
    this.mScrollView = mScrollView;
    this.mUnreadFloatingView = mUnreadFloatingView;
    this.marqueeLayout = marqueeLayout;
    this.marqueeView = marqueeView;
    this.recommendBanner = recommendBanner;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RecommendFragmentViewModel viewModel);

  @Nullable
  public RecommendFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeRecommendBinding>inflateInternal(inflater, R.layout.fragment_home_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentHomeRecommendBinding>inflateInternal(inflater, R.layout.fragment_home_recommend, null, false, component);
  }

  public static FragmentHomeRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_home_recommend layout; the result is cast
    // to this type.
    return (FragmentHomeRecommendBinding)bind(component, view, R.layout.fragment_home_recommend);
  }
}
