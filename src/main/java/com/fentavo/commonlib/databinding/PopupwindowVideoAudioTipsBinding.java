/*
 * Gives access to the tips row of the video and audio popup layout and provides the ways to create
 * the binding. inflate builds the views from popupwindow_video_audio_tips, and bind wraps views
 * already inflated from it. The forms without a component fall back to the default
 * DataBindingComponent.
 */
package com.fentavo.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.commonlib.R;

/**
 * Binding for popupwindow_video_audio_tips.
 */
public abstract class PopupwindowVideoAudioTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mVideoAudioTipLl;

  /**
   * Takes the tips LinearLayout the subclass found by id; _localFieldCount counts watched
   * observable fields, 0 for this layout.
   */
  protected PopupwindowVideoAudioTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mVideoAudioTipLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mVideoAudioTipLl = mVideoAudioTipLl;
  }

  @NonNull
  public static PopupwindowVideoAudioTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the app-wide default component, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowVideoAudioTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only uses root's layout params.
    return ViewDataBinding.<PopupwindowVideoAudioTipsBinding>inflateInternal(inflater, R.layout.popupwindow_video_audio_tips, root, attachToRoot, component);
  }

  @NonNull
  public static PopupwindowVideoAudioTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowVideoAudioTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the returned root view is free for a popup or dialog to own.
    return ViewDataBinding.<PopupwindowVideoAudioTipsBinding>inflateInternal(inflater, R.layout.popupwindow_video_audio_tips, null, false, component);
  }

  public static PopupwindowVideoAudioTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowVideoAudioTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from popupwindow_video_audio_tips fit this cast.
    return (PopupwindowVideoAudioTipsBinding)bind(component, view, R.layout.popupwindow_video_audio_tips);
  }
}
