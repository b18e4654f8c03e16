/*
 * Holds typed references to the five views of the item_chatlistfragment layout, one of them a
 * CircleImageView, and supplies static factories for obtaining such a binding. The inflate
 * overloads create a new tree from R.layout.item_chatlistfragment and the bind overloads wrap an
 * existing one. Both paths reach ViewDataBinding, which constructs the concrete subclass that
 * fills these fields. Overloads without a component forward the default one from DataBindingUtil.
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
import com.fentavo.commonlib.view.CircleImageView;

/**
 * Binding for item_chatlistfragment.
 */
public abstract class ItemChatlistfragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView mContent;

  @NonNull
  public final CircleImageView mHeadImage;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mUnread;

  /**
   * Parameters are in alphabetical name order. A subclass must line up its found views with this
   * order, not with its own slot numbers.
   */
  protected ItemChatlistfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mContent, CircleImageView mHeadImage, TextView mName, TextView mTime, TextView mUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContent = mContent;
    this.mHeadImage = mHeadImage;
    this.mName = mName;
    this.mTime = mTime;
    this.mUnread = mUnread;
  }

  @NonNull
  public static ItemChatlistfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatlistfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatlistfragmentBinding>inflateInternal(inflater, R.layout.item_chatlistfragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatlistfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatlistfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent means the new row is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ItemChatlistfragmentBinding>inflateInternal(inflater, R.layout.item_chatlistfragment, null, false, component);
  }

  public static ItemChatlistfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatlistfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from item_chatlistfragment should be passed, because the result is cast
    // to this type.
    return (ItemChatlistfragmentBinding)bind(component, view, R.layout.item_chatlistfragment);
  }
}
