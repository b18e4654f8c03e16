/*
 * Holds typed fields for the fragment_moment layout's notice views, zoom label, container and view
 * pager, along with static factories that inflate R.layout.fragment_moment or bind an existing
 * view of it. It declares no variables, so a binding of this type only gives view access. The
 * constructor stores what the subclass maps, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fentavo.R;
import com.fentavo.widget.ZoomLabel;

/**
 * Binding for fragment_moment.
 */
public abstract class FragmentMomentBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so no ImageView methods are available through this field.
   */
  @NonNull
  public final View ivNewNotice;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final FrameLayout layoutNotice;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  @NonNull
  public final ZoomLabel mZoomLabel;

  @NonNull
  public final ViewPager momentsViewPager;

  /**
   * No contained binding is registered, because this layout has no included layouts.
   */
  protected FragmentMomentBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivNewNotice, ImageView ivNotice, FrameLayout layoutNotice, RelativeLayout mRelativeLayout, ZoomLabel mZoomLabel, ViewPager momentsViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewNotice = ivNewNotice;
    this.ivNotice = ivNotice;
    this.layoutNotice = layoutNotice;
    this.mRelativeLayout = mRelativeLayout;
    this.mZoomLabel = mZoomLabel;
    this.momentsViewPager = momentsViewPager;
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMomentBinding>inflateInternal(inflater, R.layout.fragment_moment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the root view to a container.
    return ViewDataBinding.<FragmentMomentBinding>inflateInternal(inflater, R.layout.fragment_moment, null, false, component);
  }

  public static FragmentMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_moment; the result is cast to this type.
    return (FragmentMomentBinding)bind(component, view, R.layout.fragment_moment);
  }
}
