/*
 * Exposes typed handles for five views of a single ranking entry: an avatar with its background
 * image, a crown, a name and a value text. It also provides static factories to inflate that
 * layout or wrap a view already inflated from it. No bindable variables are declared. Overloads
 * lacking a component argument supply DataBindingUtil's default component and forward to a sibling
 * that resolves the concrete binding through ViewDataBinding with R.layout.view_rankinglist_rank.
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
import com.fentavo.commonlib.view.CircleImageView;

public abstract class ViewRankinglistRankBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once by the constructor; the root view has no field of
   * its own.
   */
  @NonNull
  public final ImageView mCrown;

  @NonNull
  public final CircleImageView mHeadImage;

  @NonNull
  public final ImageView mHeadImageBg;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mValueContent;

  /**
   * Called by subclasses with views already located in the tree, and _localFieldCount is handed to
   * ViewDataBinding as is.
   */
  protected ViewRankinglistRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mCrown, CircleImageView mHeadImage, ImageView mHeadImageBg, TextView mName,
      TextView mValueContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCrown = mCrown;
    this.mHeadImage = mHeadImage;
    this.mHeadImageBg = mHeadImageBg;
    this.mName = mName;
    this.mValueContent = mValueContent;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the view is added to it later
   * by the caller.
   */
  @NonNull
  public static ViewRankinglistRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRankinglistRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRankinglistRankBinding>inflateInternal(inflater, R.layout.view_rankinglist_rank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no container layout parameters yet.
   */
  @NonNull
  public static ViewRankinglistRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRankinglistRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRankinglistRankBinding>inflateInternal(inflater, R.layout.view_rankinglist_rank, null, false, component);
  }

  /**
   * Wraps an already inflated view, and the layout id lets the library choose the matching binding
   * class.
   */
  public static ViewRankinglistRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRankinglistRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRankinglistRankBinding)bind(component, view, R.layout.view_rankinglist_rank);
  }
}
