/*
 * Holds typed fields for headview_chatlistfragment: a Banner, a RelativeLayout, and a system entry
 * made of a container, an icon and a text. Static factories inflate
 * R.layout.headview_chatlistfragment or bind an existing view of it. No variables are declared, so
 * the binding only gives view access, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;
import com.youth.banner.Banner;

/**
 * Binding for headview_chatlistfragment.
 */
public abstract class HeadviewChatlistfragmentBinding extends ViewDataBinding {
  /**
   * Banner from the com.youth.banner library; this binding sets nothing on it.
   */
  @NonNull
  public final Banner mBanner;

  @NonNull
  public final TextView mSystemContent;

  @NonNull
  public final ImageView mSystemIcon;

  @NonNull
  public final LinearLayout mSystemLi;

  @NonNull
  public final RelativeLayout rlHeadviewFriend;

  /**
   * Stores the views as given; the subclass decides which slot feeds each parameter.
   */
  protected HeadviewChatlistfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner mBanner, TextView mSystemContent, ImageView mSystemIcon, LinearLayout mSystemLi, RelativeLayout rlHeadviewFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBanner = mBanner;
    this.mSystemContent = mSystemContent;
    this.mSystemIcon = mSystemIcon;
    this.mSystemLi = mSystemLi;
    this.rlHeadviewFriend = rlHeadviewFriend;
  }

  @NonNull
  public static HeadviewChatlistfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadviewChatlistfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches the result only when attachToRoot is true.
    return ViewDataBinding.<HeadviewChatlistfragmentBinding>inflateInternal(inflater, R.layout.headview_chatlistfragment, root, attachToRoot, component);
  }

  @NonNull
  public static HeadviewChatlistfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadviewChatlistfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and unattached, so the caller must add the root view to a container itself.
    return ViewDataBinding.<HeadviewChatlistfragmentBinding>inflateInternal(inflater, R.layout.headview_chatlistfragment, null, false, component);
  }

  public static HeadviewChatlistfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadviewChatlistfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a headview_chatlistfragment root; the result is cast to this type.
    return (HeadviewChatlistfragmentBinding)bind(component, view, R.layout.headview_chatlistfragment);
  }
}
