/*
 * Typed holder for the item_topic_title layout, exposing its single title text view. The overloads
 * without a component argument add DataBindingUtil's default component and delegate to the
 * deprecated ones. Those pass R.layout.item_topic_title to the data binding runtime, which builds
 * the concrete subclass. That subclass fills mTitle through the protected constructor.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.R;

public abstract class ItemTopicTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTitle;

  protected ItemTopicTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitle = mTitle;
  }

  @NonNull
  public static ItemTopicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemTopicTitleBinding>inflateInternal(inflater, R.layout.item_topic_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null here, so the result is never attached and getRoot() must be added to a parent
    // by the caller.
    return ViewDataBinding.<ItemTopicTitleBinding>inflateInternal(inflater, R.layout.item_topic_title, null, false, component);
  }

  public static ItemTopicTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_topic_title, since the runtime selects the
    // binding class by that layout id.
    return (ItemTopicTitleBinding)bind(component, view, R.layout.item_topic_title);
  }
}
