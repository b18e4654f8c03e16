/*
 * Typed handle for the title_topbar_text layout, holding final references to seven of its views
 * and offering static factories that either inflate the layout or wrap a view that is already
 * inflated. Each overload without a component argument fetches DataBindingUtil's default component
 * and forwards to the overload that takes one. That overload gives the layout id to
 * ViewDataBinding, which builds the concrete binding. Subclasses supply the view references
 * through the protected constructor. The class declares no bindable variables.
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

public abstract class TitleTopbarTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topbarLayout;

  @NonNull
  public final RelativeLayout topbarLeft;

  @NonNull
  public final ImageView topbarLeftImg;

  @NonNull
  public final View topbarLine;

  @NonNull
  public final RelativeLayout topbarRight;

  @NonNull
  public final TextView topbarRightText;

  @NonNull
  public final TextView topbarTitle;

  /**
   * The subclass resolves the views before calling this, and _localFieldCount is passed up to
   * ViewDataBinding unchanged.
   */
  protected TitleTopbarTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topbarLayout, RelativeLayout topbarLeft, ImageView topbarLeftImg,
      View topbarLine, RelativeLayout topbarRight, TextView topbarRightText,
      TextView topbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topbarLayout = topbarLayout;
    this.topbarLeft = topbarLeft;
    this.topbarLeftImg = topbarLeftImg;
    this.topbarLine = topbarLine;
    this.topbarRight = topbarRight;
    this.topbarRightText = topbarRightText;
    this.topbarTitle = topbarTitle;
  }

  @NonNull
  public static TitleTopbarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleTopbarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, so the usual LayoutInflater rules for
    // attaching and for parent layout params apply.
    return ViewDataBinding.<TitleTopbarTextBinding>inflateInternal(inflater, R.layout.title_topbar_text, root, attachToRoot, component);
  }

  @NonNull
  public static TitleTopbarTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleTopbarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<TitleTopbarTextBinding>inflateInternal(inflater, R.layout.title_topbar_text, null, false, component);
  }

  public static TitleTopbarTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleTopbarTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is given this layout id, so it returns the binding type for this layout,
    // which is what makes the cast hold for a view inflated from title_topbar_text.
    return (TitleTopbarTextBinding)bind(component, view, R.layout.title_topbar_text);
  }
}
