/*
 * Exposes the mContent text and the mSelectImage image from item_up_lead_news and provides ways to
 * obtain a binding. A binding can come from inflating R.layout.item_up_lead_news through
 * ViewDataBinding.inflateInternal, or from an existing view through bind. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one.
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
 * Binding for item_up_lead_news.
 */
public abstract class ItemUpLeadNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView mContent;

  @NonNull
  public final ImageView mSelectImage;

  /**
   * Only stores the two views handed over by the subclass. Both fields are final and marked
   * non-null.
   */
  protected ItemUpLeadNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mContent, ImageView mSelectImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContent = mContent;
    this.mSelectImage = mSelectImage;
  }

  @NonNull
  public static ItemUpLeadNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpLeadNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpLeadNewsBinding>inflateInternal(inflater, R.layout.item_up_lead_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpLeadNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpLeadNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ItemUpLeadNewsBinding>inflateInternal(inflater, R.layout.item_up_lead_news, null, false, component);
  }

  public static ItemUpLeadNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpLeadNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUpLeadNewsBinding)bind(component, view, R.layout.item_up_lead_news);
  }
}
