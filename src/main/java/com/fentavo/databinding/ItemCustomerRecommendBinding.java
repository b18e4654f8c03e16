/*
 * Exposes the nine views of item_customer_recommend as typed fields and provides static factories
 * for getting a binding. The fields mix plain TextViews and ImageViews with a CircleImageView and
 * a RelativeLayout container. Inflate overloads build a fresh tree from
 * R.layout.item_customer_recommend, while bind overloads wrap a tree that already exists. Each
 * hands off to ViewDataBinding, which creates the subclass that supplies the views, and overloads
 * that omit a component use DataBindingUtil's default.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;
import com.fentavo.commonlib.view.CircleImageView;

/**
 * Binding for item_customer_recommend.
 */
public abstract class ItemCustomerRecommendBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civItemHead;

  @NonNull
  public final ImageView ivAuthenticated;

  @NonNull
  public final ImageView ivRealAuthenticated;

  @NonNull
  public final TextView mOnLineStatus;

  /**
   * A container inside the row; the row's root is a separate LinearLayout held only by the
   * subclass.
   */
  @NonNull
  public final RelativeLayout rlItemChat;

  @NonNull
  public final TextView tvItemInfo;

  @NonNull
  public final TextView tvItemLast;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Nine views arrive in alphabetical name order, and the subclass must map its slots to this
   * order exactly. A swapped pair of same-typed views would still compile and bind the wrong
   * widget.
   */
  protected ItemCustomerRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView civItemHead, ImageView ivAuthenticated, ImageView ivRealAuthenticated, TextView mOnLineStatus, RelativeLayout rlItemChat, TextView tvItemInfo, TextView tvItemLast, TextView tvItemName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civItemHead = civItemHead;
    this.ivAuthenticated = ivAuthenticated;
    this.ivRealAuthenticated = ivRealAuthenticated;
    this.mOnLineStatus = mOnLineStatus;
    this.rlItemChat = rlItemChat;
    this.tvItemInfo = tvItemInfo;
    this.tvItemLast = tvItemLast;
    this.tvItemName = tvItemName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemCustomerRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerRecommendBinding>inflateInternal(inflater, R.layout.item_customer_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerRecommendBinding>inflateInternal(inflater, R.layout.item_customer_recommend, null, false, component);
  }

  public static ItemCustomerRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an item_customer_recommend tree.
    return (ItemCustomerRecommendBinding)bind(component, view, R.layout.item_customer_recommend);
  }
}
