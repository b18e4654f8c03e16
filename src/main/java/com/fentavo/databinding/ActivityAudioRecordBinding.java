/*
 * Binding for the audio record layout: it exposes one field for each view with an id, so callers
 * avoid findViewById. The inflate overloads all end in inflateInternal with this layout. bind
 * wraps a view that has already been inflated, and the concrete subclass fills the fields.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;
import com.fentavo.view.RecordButton;

/**
 * Binding for activity_audio_record.
 */
public abstract class ActivityAudioRecordBinding extends ViewDataBinding {
  /**
   * Each field holds the view with the matching id, assigned once in the constructor and never
   * null.
   */
  @NonNull
  public final RecordButton btnRecord;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView recordAgainView;

  @NonNull
  public final TextView recordSubmitView;

  @NonNull
  public final Chronometer recordTimer;

  @NonNull
  public final TextView tvLimitTip;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSignContent;

  /**
   * The view arguments must arrive in this order; the subclass passes them from its bindings
   * array.
   */
  protected ActivityAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecordButton btnRecord, ImageView ivBack, TextView recordAgainView, TextView recordSubmitView, Chronometer recordTimer, TextView tvLimitTip, TextView tvRefresh, TextView tvSignContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecord = btnRecord;
    this.ivBack = ivBack;
    this.recordAgainView = recordAgainView;
    this.recordSubmitView = recordSubmitView;
    this.recordTimer = recordTimer;
    this.tvLimitTip = tvLimitTip;
    this.tvRefresh = tvRefresh;
    this.tvSignContent = tvSignContent;
  }

  @NonNull
  public static ActivityAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioRecordBinding>inflateInternal(inflater, R.layout.activity_audio_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the view is not attached, and no parent layout params are
    // applied.
    return ViewDataBinding.<ActivityAudioRecordBinding>inflateInternal(inflater, R.layout.activity_audio_record, null, false, component);
  }

  public static ActivityAudioRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind check that the view came from this layout before the cast.
    return (ActivityAudioRecordBinding)bind(component, view, R.layout.activity_audio_record);
  }
}
