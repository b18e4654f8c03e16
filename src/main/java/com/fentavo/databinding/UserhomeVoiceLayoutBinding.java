/*
 * Exposes typed handles for the four views of the user-home voice layout and static factories that
 * create a binding by inflating that layout or by wrapping a view already inflated from it. It
 * declares no bindable variables, so the class is used only for direct view access. Overloads
 * without a component argument pass DataBindingUtil's default component to their sibling, which
 * resolves the concrete binding through ViewDataBinding with R.layout.userhome_voice_layout.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;
import com.fentavo.view.PlayAudioButton;

public abstract class UserhomeVoiceLayoutBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once by the constructor, so they stay tied to the views
   * of one inflated tree.
   */
  @NonNull
  public final RelativeLayout homeVoiceLayout;

  @NonNull
  public final PlayAudioButton voicePlayIv;

  @NonNull
  public final TextView voicePraiseTv;

  @NonNull
  public final TextView voiceTimeTv;

  /**
   * Called only by subclasses with views already found in the tree; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected UserhomeVoiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout homeVoiceLayout, PlayAudioButton voicePlayIv, TextView voicePraiseTv,
      TextView voiceTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeVoiceLayout = homeVoiceLayout;
    this.voicePlayIv = voicePlayIv;
    this.voicePraiseTv = voicePraiseTv;
    this.voiceTimeTv = voiceTimeTv;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the root view
   * later.
   */
  @NonNull
  public static UserhomeVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserhomeVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserhomeVoiceLayoutBinding>inflateInternal(inflater, R.layout.userhome_voice_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so the returned root has no layout parameters from a container
   * yet.
   */
  @NonNull
  public static UserhomeVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserhomeVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserhomeVoiceLayoutBinding>inflateInternal(inflater, R.layout.userhome_voice_layout, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating, and the layout id lets the library select the
   * matching binding class.
   */
  public static UserhomeVoiceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserhomeVoiceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserhomeVoiceLayoutBinding)bind(component, view, R.layout.userhome_voice_layout);
  }
}
