/*
 * Gives typed access to the dialog_task_sign layout. Plain views are exposed by id, and each
 * included sub-layout is exposed as the ItemTaskSignBinding or ItemTaskSign2Binding that binds it.
 * The constructor passes every included binding to setContainedBinding, which makes it a child of
 * this binding so its rebinding is driven from the dialog. The inflate and bind overloads route
 * through ViewDataBinding helpers with R.layout.dialog_task_sign, and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;
import com.fentavo.commonlib.view.ScaleTextView;

public abstract class DialogTaskSignBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutHead;

  @NonNull
  public final ImageView mClose;

  @NonNull
  public final TextView mLittleTitle;

  @NonNull
  public final ScaleTextView mSubmit;

  /**
   * The seven ItemTaskSignBinding fields bind seven separate includes of the same item_task_sign
   * layout, each through its own binding instance.
   */
  @NonNull
  public final ItemTaskSignBinding mTaskSign11;

  @NonNull
  public final ItemTaskSignBinding mTaskSign12;

  @NonNull
  public final ItemTaskSignBinding mTaskSign13;

  @NonNull
  public final ItemTaskSignBinding mTaskSign14;

  @NonNull
  public final ItemTaskSignBinding mTaskSign15;

  @NonNull
  public final ItemTaskSignBinding mTaskSign16;

  @NonNull
  public final ItemTaskSignBinding mTaskSign17;

  @Nullable
  public final ItemTaskSign2Binding mTaskSign2Include;

  @NonNull
  public final LinearLayout mTaskSignLl;

  @NonNull
  public final TextView mTitle;

  /**
   * _localFieldCount sizes the base class's observer slots; DialogTaskSignBindingImpl passes 8,
   * one for each included binding.
   */
  protected DialogTaskSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutHead, ImageView mClose, TextView mLittleTitle, ScaleTextView mSubmit,
      ItemTaskSignBinding mTaskSign11, ItemTaskSignBinding mTaskSign12,
      ItemTaskSignBinding mTaskSign13, ItemTaskSignBinding mTaskSign14,
      ItemTaskSignBinding mTaskSign15, ItemTaskSignBinding mTaskSign16,
      ItemTaskSignBinding mTaskSign17, ItemTaskSign2Binding mTaskSign2Include,
      LinearLayout mTaskSignLl, TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutHead = frameLayoutHead;
    this.mClose = mClose;
    this.mLittleTitle = mLittleTitle;
    this.mSubmit = mSubmit;
    this.mTaskSign11 = mTaskSign11;
    // setContainedBinding makes this binding the parent of the include, so the include's rebind
    // requests go up to the dialog instead of being scheduled on their own.
    setContainedBinding(this.mTaskSign11);
    this.mTaskSign12 = mTaskSign12;
    setContainedBinding(this.mTaskSign12);
    this.mTaskSign13 = mTaskSign13;
    setContainedBinding(this.mTaskSign13);
    this.mTaskSign14 = mTaskSign14;
    setContainedBinding(this.mTaskSign14);
    this.mTaskSign15 = mTaskSign15;
    setContainedBinding(this.mTaskSign15);
    this.mTaskSign16 = mTaskSign16;
    setContainedBinding(this.mTaskSign16);
    this.mTaskSign17 = mTaskSign17;
    setContainedBinding(this.mTaskSign17);
    this.mTaskSign2Include = mTaskSign2Include;
    setContainedBinding(this.mTaskSign2Include);
    this.mTaskSignLl = mTaskSignLl;
    this.mTitle = mTitle;
  }

  /**
   * Uses the default component; root and attachToRoot behave as they do in LayoutInflater.inflate.
   */
  @NonNull
  public static DialogTaskSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_task_sign, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogTaskSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_task_sign and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<DialogTaskSignBinding>inflateInternal(inflater, R.layout.dialog_task_sign, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_task_sign, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogTaskSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogTaskSignBinding>inflateInternal(inflater, R.layout.dialog_task_sign, null, false, component);
  }

  /**
   * Binds a view tree already inflated from dialog_task_sign, using the default component.
   */
  public static DialogTaskSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogTaskSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-typed result of ViewDataBinding.bind for this layout id is cast to this type.
    return (DialogTaskSignBinding)bind(component, view, R.layout.dialog_task_sign);
  }
}
