/*
 * Gives typed access to the item_personal_center_menu layout: an icon, a label and a sub-label, a
 * forward image, a badge image, a separator view and a Lottie animation view. Every inflate and
 * bind entry passes this layout's id to the data binding library, which builds the concrete
 * subclass. The shorter overloads only add the library's default component before delegating.
 * After that, callers change the row directly through the public final fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fentavo.R;

public abstract class ItemPersonalCenterMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBadge;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final ImageView mInto;

  @NonNull
  public final TextView mLabel;

  /**
   * Typed only as View, so callers get the base View API such as visibility and background.
   */
  @NonNull
  public final View mSeparator;

  @NonNull
  public final TextView mSubLabel;

  /**
   * A LottieAnimationView from the Lottie library; animation control for the row goes through this
   * field.
   */
  @NonNull
  public final LottieAnimationView redEnvelopesLottieAnim;

  /**
   * Only subclasses call this, with every view already resolved from the inflated tree; the base
   * class tracks _localFieldCount observable fields.
   */
  protected ItemPersonalCenterMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mBadge, ImageView mIcon, ImageView mInto, TextView mLabel,
      View mSeparator, TextView mSubLabel, LottieAnimationView redEnvelopesLottieAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBadge = mBadge;
    this.mIcon = mIcon;
    this.mInto = mInto;
    this.mLabel = mLabel;
    this.mSeparator = mSeparator;
    this.mSubLabel = mSubLabel;
    this.redEnvelopesLottieAnim = redEnvelopesLottieAnim;
  }

  @NonNull
  public static ItemPersonalCenterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalCenterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; otherwise root only supplies layout
    // parameters for it.
    return ViewDataBinding.<ItemPersonalCenterMenuBinding>inflateInternal(inflater, R.layout.item_personal_center_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalCenterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalCenterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // container.
    return ViewDataBinding.<ItemPersonalCenterMenuBinding>inflateInternal(inflater, R.layout.item_personal_center_menu, null, false, component);
  }

  public static ItemPersonalCenterMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalCenterMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_personal_center_menu; the library uses that layout id to
    // choose the binding class.
    return (ItemPersonalCenterMenuBinding)bind(component, view, R.layout.item_personal_center_menu);
  }
}
