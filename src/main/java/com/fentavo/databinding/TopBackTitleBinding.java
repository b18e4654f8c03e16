/*
 * Typed handle for the top_back_title layout, exposing its back ImageView and title TextView.
 * Static factories either inflate the layout or wrap an existing view. Overloads without a
 * component argument use DataBindingUtil's default component and delegate to the ones that take
 * it. The layout declares no bindable variables.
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

public abstract class TopBackTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete subclass passes both views already resolved from the inflated layout.
   */
  protected TopBackTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TopBackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, so standard LayoutInflater attach
    // behaviour applies.
    return ViewDataBinding.<TopBackTitleBinding>inflateInternal(inflater, R.layout.top_back_title, root, attachToRoot, component);
  }

  @NonNull
  public static TopBackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller places the root view itself.
    return ViewDataBinding.<TopBackTitleBinding>inflateInternal(inflater, R.layout.top_back_title, null, false, component);
  }

  public static TopBackTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBackTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout id to the base bind is what makes the returned binding castable to
    // TopBackTitleBinding.
    return (TopBackTitleBinding)bind(component, view, R.layout.top_back_title);
  }
}
