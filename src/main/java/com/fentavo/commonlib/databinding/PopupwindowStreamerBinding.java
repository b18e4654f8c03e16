/*
 * Holds the seven views of the streamer popup layout as public final fields, filled once by the
 * subclass constructor: a circular head image, a user name, a gift name and image, and the number
 * rows. All the inflate overloads end in inflateInternal with the popupwindow_streamer layout id,
 * and bind wraps a view already inflated from that layout. The overloads without a component use
 * the app-wide default DataBindingComponent.
 */
package com.fentavo.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.commonlib.R;
import com.fentavo.commonlib.view.CircleImageView;

/**
 * Binding for popupwindow_streamer.
 */
public abstract class PopupwindowStreamerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mGiftImage;

  @NonNull
  public final TextView mGiftName;

  @NonNull
  public final CircleImageView mHeadImage;

  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final LinearLayout mLinearLayoutNumber;

  @NonNull
  public final LinearLayout mNumberView;

  @NonNull
  public final TextView mUserName;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the concrete binding
   * passes 0, and each view argument comes from the slot its id was mapped to.
   */
  protected PopupwindowStreamerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mGiftImage, TextView mGiftName, CircleImageView mHeadImage, LinearLayout mLinearLayout, LinearLayout mLinearLayoutNumber, LinearLayout mNumberView, TextView mUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGiftImage = mGiftImage;
    this.mGiftName = mGiftName;
    this.mHeadImage = mHeadImage;
    this.mLinearLayout = mLinearLayout;
    this.mLinearLayoutNumber = mLinearLayoutNumber;
    this.mNumberView = mNumberView;
    this.mUserName = mUserName;
  }

  @NonNull
  public static PopupwindowStreamerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent is null unless the app set a default component, and the binding then
    // works without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowStreamerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params to the inflated view; with true
    // the view is also added to root.
    return ViewDataBinding.<PopupwindowStreamerBinding>inflateInternal(inflater, R.layout.popupwindow_streamer, root, attachToRoot, component);
  }

  @NonNull
  public static PopupwindowStreamerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowStreamerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is built detached and without parent layout params, for the caller to
    // place.
    return ViewDataBinding.<PopupwindowStreamerBinding>inflateInternal(inflater, R.layout.popupwindow_streamer, null, false, component);
  }

  public static PopupwindowStreamerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowStreamerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from popupwindow_streamer; bind looks the binding up by that
    // layout id.
    return (PopupwindowStreamerBinding)bind(component, view, R.layout.popupwindow_streamer);
  }
}
