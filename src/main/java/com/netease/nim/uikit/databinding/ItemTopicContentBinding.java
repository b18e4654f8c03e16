/*
 * Typed view holder for the item_topic_content layout, exposing its text view, its scaling button
 * and the linear layout around that button as final fields. Every factory without a component
 * argument supplies DataBindingUtil's default component and delegates to its deprecated
 * counterpart. That counterpart hands R.layout.item_topic_content to ViewDataBinding's
 * inflateInternal or bind. The data binding runtime then picks the concrete subclass, which fills
 * the fields through the protected constructor.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.commonlib.view.ScaleTextView;
import com.netease.nim.uikit.R;

public abstract class ItemTopicContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView mContent;

  @NonNull
  public final ScaleTextView mUserButton;

  @NonNull
  public final LinearLayout mUserButtonLl;

  /**
   * Only the generated subclass calls this, passing views it has already located in the layout;
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected ItemTopicContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mContent, ScaleTextView mUserButton, LinearLayout mUserButtonLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContent = mContent;
    this.mUserButton = mUserButton;
    this.mUserButtonLl = mUserButtonLl;
  }

  @NonNull
  public static ItemTopicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicContentBinding>inflateInternal(inflater, R.layout.item_topic_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, so the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<ItemTopicContentBinding>inflateInternal(inflater, R.layout.item_topic_content, null, false, component);
  }

  public static ItemTopicContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the returned type from its mapping of R.layout.item_topic_content, so
    // the view must have been inflated from that layout for this cast to hold.
    return (ItemTopicContentBinding)bind(component, view, R.layout.item_topic_content);
  }
}
