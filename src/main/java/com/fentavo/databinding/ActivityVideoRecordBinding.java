/*
 * Gives typed access to the views of the activity_video_record layout, with each view that has an
 * id exposed as a final public field. Callers use these fields instead of looking views up by
 * hand. The inflate overloads create the layout, and the bind overloads attach to a view tree that
 * is already inflated. Both go through ViewDataBinding helpers with
 * R.layout.activity_video_record, and the variants without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass locates every view and hands them
 * to the protected constructor, after which the fields never change.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;
import com.fentavo.view.RecordButton;

public abstract class ActivityVideoRecordBinding extends ViewDataBinding {
  /**
   * Every field below is assigned once in the constructor, in that constructor's parameter order.
   * If the parameters are reordered without matching the subclass's casts, views land in the wrong
   * fields or the casts fail.
   */
  @NonNull
  public final RecordButton btnRecord;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead1;

  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final ImageView ivHead3;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ScrollView llAuthGuide;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final SurfaceView playVideoSurfaceView;

  @NonNull
  public final TextView recordAgainView;

  @NonNull
  public final TextView recordSubmitView;

  @NonNull
  public final Chronometer recordTimer;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final TextView tvAuthNow;

  @NonNull
  public final TextView tvHeadError1;

  @NonNull
  public final TextView tvHeadError2;

  @NonNull
  public final TextView tvHeadError3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SurfaceView videoSurfaceView;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields;
   * ActivityVideoRecordBindingImpl passes 0.
   */
  protected ActivityVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecordButton btnRecord, ImageView ivBack, ImageView ivHead1, ImageView ivHead2,
      ImageView ivHead3, ImageView ivSwitchCamera, ScrollView llAuthGuide, LinearLayout llVideo,
      SurfaceView playVideoSurfaceView, TextView recordAgainView, TextView recordSubmitView,
      Chronometer recordTimer, RelativeLayout rlRecord, TextView tvAuthNow, TextView tvHeadError1,
      TextView tvHeadError2, TextView tvHeadError3, TextView tvTitle,
      SurfaceView videoSurfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecord = btnRecord;
    this.ivBack = ivBack;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.ivSwitchCamera = ivSwitchCamera;
    this.llAuthGuide = llAuthGuide;
    this.llVideo = llVideo;
    this.playVideoSurfaceView = playVideoSurfaceView;
    this.recordAgainView = recordAgainView;
    this.recordSubmitView = recordSubmitView;
    this.recordTimer = recordTimer;
    this.rlRecord = rlRecord;
    this.tvAuthNow = tvAuthNow;
    this.tvHeadError1 = tvHeadError1;
    this.tvHeadError2 = tvHeadError2;
    this.tvHeadError3 = tvHeadError3;
    this.tvTitle = tvTitle;
    this.videoSurfaceView = videoSurfaceView;
  }

  /**
   * Uses the default component; root and attachToRoot behave as they do in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_video_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_video_record and returns the binding for its
    // root, typed by the explicit type argument.
    return ViewDataBinding.<ActivityVideoRecordBinding>inflateInternal(inflater, R.layout.activity_video_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_video_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoRecordBinding>inflateInternal(inflater, R.layout.activity_video_record, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_video_record, using the default component.
   */
  public static ActivityVideoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityVideoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind looks up the binding for this layout id; the cast is
    // needed because that helper returns the base type.
    return (ActivityVideoRecordBinding)bind(component, view, R.layout.activity_video_record);
  }
}
