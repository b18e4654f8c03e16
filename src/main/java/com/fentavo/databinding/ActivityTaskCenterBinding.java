/*
 * Holds typed references to the activity_task_center layout: the scroll view, the head image, the
 * two task modules with their inner lists, and the second toolbar variant's include binding. The
 * static inflate overloads resolve R.layout.activity_task_center through
 * ViewDataBinding.inflateInternal, and bind wraps an existing hierarchy of that layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the
 * views to the protected constructor, which also registers the toolbar include as a child binding.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Binding for activity_task_center: the task lists, the head image and the toolbar include.
 */
public abstract class ActivityTaskCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mDailyTaskLl;

  @NonNull
  public final LinearLayout mDailyTaskModule;

  @NonNull
  public final ImageView mHeadImage;

  @NonNull
  public final LinearLayout mNewTaskLl;

  @NonNull
  public final LinearLayout mNewTaskModule;

  @NonNull
  public final RxToolbar2Binding mRxToolbar;

  @NonNull
  public final ScrollView mScrollview;

  /**
   * Each argument goes into a final field annotated non-null, so references are fixed once
   * construction finishes.
   */
  protected ActivityTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mDailyTaskLl, LinearLayout mDailyTaskModule, ImageView mHeadImage, LinearLayout mNewTaskLl, LinearLayout mNewTaskModule, RxToolbar2Binding mRxToolbar, ScrollView mScrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDailyTaskLl = mDailyTaskLl;
    this.mDailyTaskModule = mDailyTaskModule;
    this.mHeadImage = mHeadImage;
    this.mNewTaskLl = mNewTaskLl;
    this.mNewTaskModule = mNewTaskModule;
    this.mRxToolbar = mRxToolbar;
    // Links the RxToolbar2Binding include to this binding as its container. It reads the field, so
    // it must come after the assignment.
    setContainedBinding(this.mRxToolbar);
    this.mScrollview = mScrollview;
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, matching what DataBindingUtil.setDefaultComponent configured, if
    // anything.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; with true, the
    // inflated view is added to it.
    return ViewDataBinding.<ActivityTaskCenterBinding>inflateInternal(inflater, R.layout.activity_task_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the no-parent path below, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivityTaskCenterBinding>inflateInternal(inflater, R.layout.activity_task_center, null, false, component);
  }

  public static ActivityTaskCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_task_center hierarchy, because the cast assumes the
    // binding found for that layout id is this type.
    return (ActivityTaskCenterBinding)bind(component, view, R.layout.activity_task_center);
  }
}
