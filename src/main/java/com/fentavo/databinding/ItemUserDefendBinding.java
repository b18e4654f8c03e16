/*
 * Gives typed access to the four views of item_user_defend, an image and three texts, and the
 * static ways to create the binding. Callers either inflate R.layout.item_user_defend through
 * inflateInternal, optionally into a parent, or wrap a view that already exists with bind. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated variants that take an explicit component.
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

/**
 * Binding for item_user_defend.
 */
public abstract class ItemUserDefendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mHead;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mNumber;

  @NonNull
  public final TextView mRanking;

  /**
   * Assigns the views exactly as the subclass passes them. The parameter order here fixes the
   * order the subclass must follow.
   */
  protected ItemUserDefendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mHead, TextView mName, TextView mNumber, TextView mRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHead = mHead;
    this.mName = mName;
    this.mNumber = mNumber;
    this.mRanking = mRanking;
  }

  @NonNull
  public static ItemUserDefendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDefendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to that parent.
    // Otherwise it is only inflated.
    return ViewDataBinding.<ItemUserDefendBinding>inflateInternal(inflater, R.layout.item_user_defend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserDefendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDefendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUserDefendBinding>inflateInternal(inflater, R.layout.item_user_defend, null, false, component);
  }

  public static ItemUserDefendBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserDefendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserDefendBinding)bind(component, view, R.layout.item_user_defend);
  }
}
