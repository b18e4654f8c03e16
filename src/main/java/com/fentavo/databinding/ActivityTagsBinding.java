/*
 * Holds typed references to the activity_tags layout's views: two tag containers, a count label
 * and the toolbar include. It provides the static inflate and bind entry points that produce such
 * a binding. Overloads without a component fall through to DataBindingUtil.getDefaultComponent(),
 * and all of them resolve R.layout.activity_tags. The protected constructor, called by the
 * concrete subclass, stores the found views and registers the toolbar's binding as a child.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Binding for activity_tags.
 */
public abstract class ActivityTagsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mAllTags;

  @NonNull
  public final TextView mNumber;

  @NonNull
  public final RxToolbarBinding mRxToolbar;

  @NonNull
  public final LinearLayout mSelfTags;

  /**
   * Every view argument is stored in a final field annotated non-null, so each reference is set
   * once and must be present.
   */
  protected ActivityTagsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mAllTags, TextView mNumber, RxToolbarBinding mRxToolbar, LinearLayout mSelfTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAllTags = mAllTags;
    this.mNumber = mNumber;
    this.mRxToolbar = mRxToolbar;
    // Registers the included toolbar binding as contained by this one. It must follow the
    // assignment because it reads the field.
    setContainedBinding(this.mRxToolbar);
    this.mSelfTags = mSelfTags;
  }

  @NonNull
  public static ActivityTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers who never set one still get a valid
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityTagsBinding>inflateInternal(inflater, R.layout.activity_tags, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityTagsBinding>inflateInternal(inflater, R.layout.activity_tags, null, false, component);
  }

  public static ActivityTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_tags hierarchy, because the cast assumes the
    // binding found for that layout id is this type.
    return (ActivityTagsBinding)bind(component, view, R.layout.activity_tags);
  }
}
