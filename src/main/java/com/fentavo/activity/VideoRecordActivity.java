/*
 * Runs a short-video capture screen. After a guide step and the camera, storage and audio
 * permissions, it previews the camera on one surface and records at most 15 seconds to a temporary
 * MP4 with MediaRecorder. It then plays the clip back on a second surface and uploads it through
 * the view model. The record button's RecordState drives the flow: idle starts recording,
 * recording completes past the minimum, play-idle plays the file and play-progress stops it, while
 * the re-record and submit views show only in the two play states. One named timer feeds
 * onTimerCallback, which moves the progress and clock and ends recording or playback at its limit.
 * The preview size chosen in resizeSurfaceView has to be in place before initCamera, which applies
 * it to the camera.
 */
package com.fentavo.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.media.CamcorderProfile;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.ALog;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.commonlib.dialog.OpenPremissionDialog;
import com.fentavo.commonlib.utils.RxTimerUtil;
import com.fentavo.databinding.ActivityVideoRecordBinding;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.HttpUtils;
import com.fentavo.utils.Utils;
import com.fentavo.view.RecordButton;
import com.fentavo.viewmodel.VideoRecordViewModel;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;

/**
 * Registered under the same path string that startActivity and startActivityForResult build, so
 * the annotation and both helpers have to change together.
 */
@Route(path = "/path/videoRecordActivity")
public class VideoRecordActivity extends
    VMBaseActivity<ActivityVideoRecordBinding, VideoRecordViewModel>  {

  /**
   * Recording limit in seconds: it bounds the timer check in onTimerCallback, MediaRecorder's max
   * duration (15 × 1000 = 15000 ms) and the button's progress maximum.
   */
  private static final int MAX_VIDEO_RECORD_TIME_SECOND = 15;
  //最短录制时间
  private static final int MIN_VIDEO_RECORD_TIME_SECOND = 1;
  /**
   * Key for RxTimerUtil; cancel and interval use the same name, so starting a new interval
   * replaces the previous one.
   */
  private static final String TIMER_NAME = "VideoRecordActivity";
  private static final String TAG = VideoRecordActivity.class.getSimpleName();

  /**
   * Fallback frame of 320 by 240, used when no low-quality profile exists or when no profile can
   * be applied to the recorder.
   */
  private static final int VIDEO_WIDTH = 320;
  private static final int VIDEO_HEIGHT = 240;

  /**
   * Created in onResume and released and nulled in onPause, so playback works only while the
   * activity is resumed.
   */
  private MediaPlayer mMediaPlayer;
  /**
   * Generated in initVideo and passed with the path to the upload call.
   */
  private String mFileName;
  /**
   * Temp storage path that MediaRecorder writes, MediaPlayer reads and resetRecord deletes before
   * the same path is reused.
   */
  private String mFilePath;
  /**
   * Cached upload token; while it is empty, uploadVideo fetches one first.
   */
  private String mToken = "";

  private SurfaceHolder mSurfaceHolder;
  private SurfaceHolder mPlaySurfaceHolder;
  private MediaRecorder mMediaRecorder; //录制视频的类
  private Camera camera;
  /**
   * Sizes for each camera, ordered from the highest probed profile down to the low-quality entry;
   * resizeSurfaceView reads only the first.
   */
  private LinkedList<Point> mBackCameraSize = new LinkedList<>();
  private LinkedList<Point> mFrontCameraSize = new LinkedList<>();
  /**
   * Size in use: it becomes the camera preview size and also overwrites the recorded frame size in
   * setCamcorderProfile.
   */
  private Point mCurrentUsePoint = null;

  /**
   * 0 selects the back list in resizeSurfaceView and any other value the front list;
   * checkMultiCamera sets it to the front-facing id when there is more than one camera.
   */
  private int mCameraId = 0;
  /**
   * Set only after startPreview succeeds, so shutdownCamera calls stopPreview only on a running
   * preview.
   */
  private boolean mPreviewing = false;
  private boolean mMultiCamera = false;
  /**
   * Display orientation from setCameraDisplayOrientation; it is stored and logged only.
   */
  private int mAngle = 0;
  /**
   * Clip length in timer ticks, copied in completeRecord; playback stops when the tick count
   * reaches it.
   */
  long mFileLength;
  /**
   * Latest tick count from the timer; cancelTimerInterval resets it to 0.
   */
  long mFileProcess;
  /**
   * True between creation and destruction of the playback surface; playVideo refuses to start
   * without it.
   */
  private boolean isSurfaceCreated = false;
  /**
   * Formats the tick count, taken as seconds and multiplied by 1000, as minutes and seconds for
   * the record clock.
   */
  SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");

  @Override
  protected Class<VideoRecordViewModel> getViewModel() {
    return VideoRecordViewModel.class;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_video_record;
  }

  /**
   * Shows the guide first; camera setup waits for initVideo. When any one of the four permissions
   * is missing, all four are requested together.
   */
  @Override
  protected void init() {
    ImmersionBar.with(this).statusBarDarkFont(true).init();
    ARouter.getInstance().inject(this);
    initListener();
    initGuide();
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        != PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        != PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        != PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
        != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(this,
          new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
              Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, 100);
    }
  }

  private void initGuide() {
    updateTitle(R.string.user_auth);
    binding.llAuthGuide.setVisibility(View.VISIBLE);
  }

  /**
   * checkMultiCamera runs before initSurfaceView so resizeSurfaceView already picks the front list
   * on multi-camera devices; each call makes a new file name and path.
   */
  private void initVideo() {
    updateTitle(R.string.user_video_auth);
    binding.llAuthGuide.setVisibility(View.GONE);
    binding.llVideo.setVisibility(View.VISIBLE);
    checkMultiCamera();
    initSurfaceView();
    mFileName = StringUtil.get32UUID() + ".mp4";
    mFilePath = StorageUtil
        .getWritePath(this, mFileName, StorageType.TYPE_TEMP);
    binding.btnRecord.setDrawableIdIdleRecord(R.mipmap.icon_video_record);
    binding.btnRecord.setDrawableIdRecordProcess(R.mipmap.icon_video_record);
    setRecordState(RecordButton.RecordState.RECORD_IDLE);
  }

  private void updateTitle(int title) {
    binding.tvTitle.setText(title);
  }

  /**
   * The size lists must be filled before resizeSurfaceView reads their first entry; the camera
   * itself opens later, in the preview surface's surfaceCreated.
   */
  private void initSurfaceView() {
    // 固定Camera预览的宽高
    getVideoPreviewSize();

    mSurfaceHolder = binding.videoSurfaceView.getHolder();
    mSurfaceHolder.addCallback(mSurfaceCallback);

    mPlaySurfaceHolder = binding.playVideoSurfaceView.getHolder();
    mPlaySurfaceHolder.addCallback(mPlaySurfaceCallback);

    resizeSurfaceView();
    binding.playVideoSurfaceView.setVisibility(View.INVISIBLE);
  }

  /**
   * The back camera is always probed; the front one only when isCompatible(GINGERBREAD) holds and
   * at least two cameras exist.
   */
  private void getVideoPreviewSize() {
    mBackCameraSize.clear();
    mFrontCameraSize.clear();

    getVideoPreviewSize(false);

    if (!(isCompatible(Build.VERSION_CODES.GINGERBREAD) && Camera.getNumberOfCameras() >= 2)) {
      return;
    }
    getVideoPreviewSize(true);
  }

  /**
   * Appends one Point for each profile the camera has, from 2160P down to CIF (plus QVGA on
   * ICE_CREAM_SANDWICH_MR1), then a final low-quality entry. For example, a back camera with only
   * 1080P and 480P among those profiles ends with [1080P size, 480P size, low size], so the
   * largest supported size comes first.
   */
  private void getVideoPreviewSize(boolean frontCamera) {
    int cameraId = 0;
    // The front-facing constant doubles as the camera id for the CamcorderProfile lookups below.
    if (isCompatible(Build.VERSION_CODES.GINGERBREAD) && frontCamera) {
      cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    }
    if (isCompatible(Build.VERSION_CODES.HONEYCOMB)) {
      if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_2160P)) {
        CamcorderProfile profile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_2160P);
        if (profile != null) {
          Point point = new Point();
          point.x = profile.videoFrameWidth;
          point.y = profile.videoFrameHeight;

          if (frontCamera) {
            mFrontCameraSize.addLast(point);
          } else {
            mBackCameraSize.addLast(point);
          }
        }

      } else {
        ALog.i(TAG, (frontCamera ? "Back Camera" : "Front Camera")+ " no QUALITY_2160P");
      }
      if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_1080P)) {
        CamcorderProfile profile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_1080P);
        if (profile != null) {
          Point point = new Point();
          point.x = profile.videoFrameWidth;
          point.y = profile.videoFrameHeight;

          if (frontCamera) {
            mFrontCameraSize.addLast(point);
          } else {
            mBackCameraSize.addLast(point);
          }
        }

      } else {
        ALog.i(TAG, (frontCamera ? "Back Camera" : "Front Camera")+ " no QUALITY_1080P");
      }
      if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_720P)) {
        CamcorderProfile profile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_720P);
        if (profile != null) {
          Point point = new Point();
          point.x = profile.videoFrameWidth;
          point.y = profile.videoFrameHeight;

          if (frontCamera) {
            mFrontCameraSize.addLast(point);
          } else {
            mBackCameraSize.addLast(point);
          }
        }

      } else {
        ALog.i(TAG, (frontCamera ? "Back Camera" : "Front Camera")+ " no QUALITY_720P");
      }
      if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_480P)) {
        CamcorderProfile profile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_480P);
        if (profile != null) {
          Point point = new Point();
          point.x = profile.videoFrameWidth;
          point.y = profile.videoFrameHeight;

          if (frontCamera) {
            mFrontCameraSize.addLast(point);
          } else {
            mBackCameraSize.addLast(point);
          }
        }
      } else {
        ALog.i(TAG, (frontCamera ? "Back Camera" : "Front Camera")+ " no QUALITY_480P");
      }
      if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_CIF)) {
        CamcorderProfile profile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_CIF);
        if (profile != null) {
          Point point = new Point();
          point.x = profile.videoFrameWidth;
          point.y = profile.videoFrameHeight;

          if (frontCamera) {
            mFrontCameraSize.addLast(point);
          } else {
            mBackCameraSize.addLast(point);
          }
        }
      } else {
        ALog.i(TAG, (frontCamera ? "Back Camera" : "Front Camera")+ " no QUALITY_CIF");
      }
      if (isCompatible(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)) {
        if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_QVGA)) {
          CamcorderProfile profile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_QVGA);
          if (profile != null) {
            Point point = new Point();
            point.x = profile.videoFrameWidth;
            point.y = profile.videoFrameHeight;

            if (frontCamera) {
              mFrontCameraSize.addLast(point);
            } else {
              mBackCameraSize.addLast(point);
            }
          }
        } else {
          ALog.i(TAG, (frontCamera ? "Back Camera" : "Front Camera")+ " no QUALITY_QVGA");
        }
      }
    }

    // With GINGERBREAD each camera gets a low entry, from QUALITY_LOW or from the 320 by 240
    // fallback when that profile is null; below it only the back list gets one, through the
    // overload without a camera id.
    if (isCompatible(Build.VERSION_CODES.GINGERBREAD)) {
      CamcorderProfile profile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_LOW);
      if (profile == null) {
        Point point = new Point();
        point.x = VIDEO_WIDTH;
        point.y = VIDEO_HEIGHT;

        if (frontCamera) {
          mFrontCameraSize.addLast(point);
        } else {
          mBackCameraSize.addLast(point);
        }

        ALog.i(TAG, (!frontCamera ? "Front Camera" : "Back Camera")+ " no QUALITY_LOW");
      } else {
        Point point = new Point();
        point.x = profile.videoFrameWidth;
        point.y = profile.videoFrameHeight;

        if (frontCamera) {
          mFrontCameraSize.addLast(point);
        } else {
          mBackCameraSize.addLast(point);
        }
      }
    } else {
      if (!frontCamera) {
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_LOW);
        if (profile == null) {
          Point point = new Point();
          point.x = VIDEO_WIDTH;
          point.y = VIDEO_HEIGHT;

          mBackCameraSize.addLast(point);
        } else {
          Point point = new Point();
          point.x = profile.videoFrameWidth;
          point.y = profile.videoFrameHeight;

          mBackCameraSize.addLast(point);
        }
      }
    }
  }

  /***
   * 设置预览窗口的大小
   */
  private void resizeSurfaceView() {
    // Uses the first, largest entry for the current camera and returns early when it equals the
    // size in use, so the layout is not reapplied.
    Point point;
    if (mCameraId == 0) {
      point = mBackCameraSize.getFirst();
    } else {
      point = mFrontCameraSize.getFirst();
    }

    if (mCurrentUsePoint != null && point.equals(mCurrentUsePoint)) {
      return;
    }

    mCurrentUsePoint = point;

    int width = getWindowManager()
        .getDefaultDisplay()
        .getWidth();
    // Treats the landscape frame as turned upright: a 1920 by 1080 frame on a 1080-pixel-wide
    // display gives 1920 × 1080 / 1080 = 1920; integer division truncates.
    int height = point.x * width / point.y;
    if (binding.videoSurfaceView != null) {
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.videoSurfaceView
          .getLayoutParams();
      params.width = width;
      params.height = height;
      params.addRule(RelativeLayout.CENTER_IN_PARENT);
      binding.videoSurfaceView.setLayoutParams(params);
      // Both surfaces share the same parameters, so playback covers the same area as the preview.
      binding.playVideoSurfaceView.setLayoutParams(params);
    }
  }

  private void tooShortAlert() {
    ToastHelper.showToast(this, R.string.video_record_limit_tip);
  }

  /**
   * The steps run in order: stop playback, delete the file, reset the clock, close the camera,
   * choose its size, reopen it and restart the preview, then restore the 15-second maximum.
   * Reopening after shutdownCamera keeps two Camera handles from being open at once.
   */
  private void resetRecord() {
    if (binding.playVideoSurfaceView.getVisibility() == View.VISIBLE) {
      stopPlayRecord();
      binding.playVideoSurfaceView.setVisibility(View.INVISIBLE);
    }

    AttachmentStore.delete(mFilePath);
    stopTimer(true);
    shutdownCamera();
    // On multi-camera devices this sets mCameraId back to the front camera, so re-recording leaves
    // any camera chosen with switchCamera.
    checkMultiCamera();
    resizeSurfaceView();
    initCamera();
    startPreview();
    mFileLength = MAX_VIDEO_RECORD_TIME_SECOND;
    mFileProcess = 0;
    binding.btnRecord.setProgressValue(0);
    binding.btnRecord.setProgressMax(MAX_VIDEO_RECORD_TIME_SECOND);
    setRecordState(RecordButton.RecordState.RECORD_IDLE);
  }

  private void switchActionState(boolean show) {
    int visibility = show ? View.VISIBLE : View.INVISIBLE;
    binding.recordAgainView.setVisibility(visibility);
    binding.recordSubmitView.setVisibility(visibility);
  }

  /**
   * The re-record and submit views appear only in the play states; idle and recording hide them.
   */
  private void setRecordState(RecordButton.RecordState state) {
    binding.btnRecord.setRecordState(state);
    switch (state) {
      case RECORD_IDLE:
      case RECORD_PROGRESS:
        switchActionState(false);
        break;
      default:
        switchActionState(true);
        break;
    }
  }


  /**
   * mMultiCamera is only ever set to true here; the switch icon shows only when more than one
   * camera exists.
   */
  public void checkMultiCamera() {
    if (isCompatible(Build.VERSION_CODES.GINGERBREAD)) {
      if (Camera.getNumberOfCameras() > 1) {
        mMultiCamera = true;
        mCameraId = CameraInfo.CAMERA_FACING_FRONT;
        binding.ivSwitchCamera.setVisibility(View.VISIBLE);
      } else {
        binding.ivSwitchCamera.setVisibility(View.GONE);
      }
    } else {
      binding.ivSwitchCamera.setVisibility(View.GONE);
    }
  }

  @Override
  protected void observe() {
    // Loading is hidden for any result, but only a true result returns RESULT_OK with a "result"
    // extra of true and closes the screen.
    viewModel.mUploadResult.observe(this, result -> {
      hideLoading();
      if (result) {
        Intent intent = new Intent();
        intent.putExtra("result", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
      }
    });
  }

  private void initListener() {
    binding.ivBack.setOnClickListener(this);
    binding.btnRecord.setOnClickListener(this);
    binding.ivSwitchCamera.setOnClickListener(this);
    binding.recordAgainView.setOnClickListener(this);
    binding.recordSubmitView.setOnClickListener(this);
    binding.tvAuthNow.setOnClickListener(this);
  }

  public static void startActivity() {
    ARouter.getInstance().build("/path/videoRecordActivity").navigation();
  }

  public static void startActivityForResult(Activity activity, int requestCode) {
    ARouter.getInstance().build("/path/videoRecordActivity")
        .navigation(activity, requestCode);
  }

  /**
   * Dispatches by view identity. For the auth button, a denied check opens a dialog whose action
   * requests the permission again only when isCompatible(M) holds; initVideo runs once access is
   * granted.
   */
  @Override
  protected void otherViewClick(View v) {
    if (v == binding.ivBack) {
      onBackPressed();
    } else if (v == binding.btnRecord) {
      onRecord();
    } else if (v == binding.ivSwitchCamera) {
      switchCamera();
    } else if (v == binding.recordAgainView) {
      resetRecord();
    } else if (v == binding.recordSubmitView) {
      submitRecord();
    } else if (v == binding.tvAuthNow) {
      permissionHelper.checkVideoPermission(granted -> {
        if (!granted) {
          OpenPremissionDialog dialog = new OpenPremissionDialog(this, () -> {
            if (isCompatible(Build.VERSION_CODES.M)){
              permissionHelper.openVideoPermission(granted1 -> {
                if (granted1){
                  initVideo();
                }
              });
            }
          });
          dialog.setContent(Utils.getAppNameString(this, R.string.provide_video_permission_tips));
          dialog.show();
        } else {
          initVideo();
        }
      });
    }
  }

  private void submitRecord() {
    uploadVideo();
  }


  /**
   * Cycles the id modulo the camera count, e.g. with two cameras 1 becomes 0 and 0 becomes 1. The
   * size is chosen before reopening, because setCameraParameters reads mCurrentUsePoint.
   */
  private void switchCamera() {
    if (isCompatible(Build.VERSION_CODES.GINGERBREAD)) {
      mCameraId = (mCameraId + 1) % Camera.getNumberOfCameras();
    }

    resizeSurfaceView();
    shutdownCamera();
    initCamera();
    startPreview();
  }

  /**
   * Binds the preview to the current holder; on any failure it shows a toast and closes the
   * camera, leaving mPreviewing false.
   */
  private void startPreview() {
    try {
      camera.setPreviewDisplay(mSurfaceHolder);
      camera.startPreview();

      mPreviewing = true;
    } catch (Exception e) {
      ToastHelper.showToast(this, R.string.connect_vedio_device_fail);
      shutdownCamera();
      e.printStackTrace();
    }
  }

  /**
   * Does nothing when no camera is open, so repeated calls are harmless.
   */
  private void shutdownCamera() {
    if (camera != null) {
      if (mPreviewing) {
        camera.stopPreview();
      }

      camera.release();
      camera = null;

      mPreviewing = false;
    }
  }


  /**
   * Completion needs more than one tick: at tick 1 the too-short toast appears and recording
   * continues, while at tick 2 it completes.
   */
  private void onRecord() {
    RecordButton.RecordState preState =  binding.btnRecord.getRecordState();
    switch (preState) {
      case RECORD_PROGRESS:
        if (mFileProcess > MIN_VIDEO_RECORD_TIME_SECOND) {
          completeRecord();
        } else {
          tooShortAlert();
        }

        break;
      case RECORD_IDLE:
        startRecord();
        break;
      case PLAY_IDLE:
        playRecord();
        break;
      case PLAY_PROGRESS:
        stopPlay();
        break;
    }
  }

  /**
   * Keeps the screen on while recording; onPause clears the flag. If startRecorderInternal returns
   * false, the state stays idle and no timer starts.
   */
  private void startRecord() {

    getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    try {
      if (!startRecorderInternal()) {
        return;
      }

      startTimer();

      binding.btnRecord.setProgressMax(MAX_VIDEO_RECORD_TIME_SECOND);
      setRecordState(RecordButton.RecordState.RECORD_PROGRESS);
    } catch (Exception e) {

      ALog.i(TAG, "start MediaRecord failed: " + e);
      ToastHelper.showToast(this, R.string.start_camera_to_record_failed);

      mMediaRecorder.release();
      mMediaRecorder = null;

      camera.release();
      camera = null;
    }
  }

  /**
   * Order matters here: reopen the camera, unlock it for MediaRecorder, set the audio and video
   * sources before the profile, then the preview, duration, output file and orientation hint, and
   * only then prepare and start. The switch icon stays hidden until checkMultiCamera runs again.
   */
  private boolean startRecorderInternal() throws Exception {
    shutdownCamera();

    if (!initCamera()) {
      return false;
    }

    binding.ivSwitchCamera.setVisibility(View.GONE);

    mMediaRecorder = new MediaRecorder();

    camera.unlock();

    mMediaRecorder.setCamera(camera);
    mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
    mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

    setCamcorderProfile();

    mMediaRecorder.setPreviewDisplay(mSurfaceHolder.getSurface());
    mMediaRecorder.setMaxDuration(MAX_VIDEO_RECORD_TIME_SECOND * 1000);

    mMediaRecorder.setOutputFile(mFilePath);

    setVideoOrientation();

    mMediaRecorder.prepare();
    mMediaRecorder.start();

    return true;
  }


  /**
   * The length is copied before stopRecord, because stopRecord cancels the timer and
   * cancelTimerInterval sets mFileProcess to 0.
   */
  private void completeRecord() {
    // 录制完成状态下的最长时间
    mFileLength = mFileProcess;
    stopRecord();
  }

  /**
   * MediaRecorder.stop can throw, for example after the 15-second max duration has already ended
   * recording; the error is logged and the recorder is still released. The clock text is left
   * showing the final time.
   */
  private void stopRecord() {
    ALog.i(TAG, "由待播放变为播放");
    if (mMediaRecorder != null) {
      try {
        mMediaRecorder.stop();
      } catch (Exception e) {
        ALog.e(TAG, getString(R.string.stop_fail_maybe_stopped));
      }

      mMediaRecorder.release();
      mMediaRecorder = null;
    }

    if (camera != null) {
      camera.release();
      camera = null;
    }

    setRecordState(RecordButton.RecordState.PLAY_IDLE);

    stopTimer();
  }

  private void playRecord() {
    ALog.i(TAG, "由待播放变为播放");
    playVideo();
  }

  /**
   * Stopping the timer zeroes the tick count, so the next play starts counting from 0.
   */
  private void stopPlay() {
    ALog.i("监听按钮状态", "由播放中变为待播放");
    stopPlayRecord();

    stopTimer();
    setRecordState(RecordButton.RecordState.PLAY_IDLE);
  }

  /**
   * A fetched token is kept in mToken and reused for later submits.
   */
  private void uploadVideo() {
    if (TextUtils.isEmpty(mToken)) {
      HttpUtils
          .getQiqiuToken(6,
              new CommonObserver<String>(this) {
                @Override
                public void onNext(String token) {
                  mToken = token;
                  uploadVideoFile(mToken);
                }
              });
    } else {
      uploadVideoFile(mToken);
    }
  }

  /**
   * Needs both the name and the path; the loading shown here is hidden when observe receives a
   * result.
   */
  private void uploadVideoFile(String token) {
    if (!TextUtils.isEmpty(mFileName) && !TextUtils.isEmpty(mFilePath)) {
      showLoading(R.string.uploading);
      viewModel.uploadVideoFile(token, mFileName, mFilePath);
    }
  }

  /**
   * Any interval under the same name is cancelled first, so only one timer drives onTimerCallback.
   */
  private void startTimerInterval() {
    RxTimerUtil.cancel(TIMER_NAME);
    RxTimerUtil.interval(1, TIMER_NAME, this::onTimerCallback);
  }

  private void cancelTimerInterval() {
    RxTimerUtil.cancel(TIMER_NAME);
    mFileProcess = 0;
  }

  /**
   * The tick value becomes the progress. Recording completes at 15 ticks, and playback stops at
   * mFileLength: a clip completed at tick 7 stops playing when the tick reaches 7.
   */
  private void onTimerCallback(long cur) {
    mFileProcess = cur;
    ALog.i(TAG, "mFileProcess:" + mFileProcess);
    binding.btnRecord.setProgressValue(mFileProcess);
    binding.recordTimer.setText(dateFormat.format(mFileProcess * 1000));

    if (binding.btnRecord.getRecordState() == RecordButton.RecordState.RECORD_PROGRESS
        && mFileProcess >= MAX_VIDEO_RECORD_TIME_SECOND) {
      completeRecord();
    } else if (binding.btnRecord.getRecordState() == RecordButton.RecordState.PLAY_PROGRESS
        && mFileProcess >= mFileLength) {
      // 播放中的最长时间
      stopPlay();
    }
  }

  private void startTimer() {
    ALog.i(TAG, "startTimer");
    startTimerInterval();
  }

  private void stopTimer() {
    stopTimer(false);
  }

  /**
   * Both forms cancel the timer and zero the tick count; only reset also puts the clock text back
   * to zero.
   */
  private void stopTimer(boolean reset) {
    ALog.i(TAG, "stopTimer " + reset);

    if (reset) {
      binding.recordTimer.setText(dateFormat.format(0));
    }

    cancelTimerInterval();
  }

  /**
   * An active recording is stopped first so the file is closed before the camera is released.
   */
  @Override
  public void onBackPressed() {
    if (binding.btnRecord.getRecordState() == RecordButton.RecordState.RECORD_PROGRESS) {
      stopRecord();
    }

    shutdownCamera();
    super.onBackPressed();
  }

  /**
   * setFlags with 0 and the keep-on mask clears only that flag. A recording in progress is stopped
   * into the play-idle state; otherwise the camera is closed. The player is then released.
   */
  @Override
  protected void onPause() {
    super.onPause();
    getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    stopTimer(true);
    if (binding.btnRecord.getRecordState() == RecordButton.RecordState.RECORD_PROGRESS) {
      stopRecord();
    } else {
      shutdownCamera();
    }

    stopMediaPlayer();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // A new player each time, matching the release in onPause.
    mMediaPlayer = new MediaPlayer();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    shutdownCamera();
  }

  /**
   * Opens the camera by id on multi-camera devices and the default camera otherwise. A
   * RuntimeException from open gives a toast and false; parameters are applied only to an opened
   * camera.
   */
  private boolean initCamera() {
    try {
      if (mMultiCamera) {
        camera = Camera.open(mCameraId);
      } else {
        camera = Camera.open();
      }
    } catch (RuntimeException e) {
      ALog.e(TAG, "init camera failed: " + e);
      ToastHelper.showToast(this, R.string.connect_vedio_device_fail);

      return false;
    }

    if (camera != null) {
      setCameraParameters();
    }

    return camera != null;
  }

  /**
   * Turns on stabilization and continuous video focus where supported, sets the display
   * orientation and the preview size from mCurrentUsePoint. A rejected parameter set is logged and
   * the camera stays open with its previous settings.
   */
  private void setCameraParameters() {
    Camera.Parameters parameters = camera.getParameters();

    if (isCompatible(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) && parameters.isVideoStabilizationSupported()) {
      parameters.setVideoStabilization(true);
    }

    List<String> focusModes = parameters.getSupportedFocusModes();
    if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
      parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
    }

    if (parameters != null) {
      mAngle = setCameraDisplayOrientation(this, mCameraId, camera);
      ALog.i(TAG, "camera angle = " + mAngle);
    }

    // mCurrentUsePoint must already be set by resizeSurfaceView.
    parameters.setPreviewSize(mCurrentUsePoint.x, mCurrentUsePoint.y);

    try {
      camera.setParameters(parameters);
    } catch (RuntimeException e) {
      ALog.e(TAG, "setParameters failed", e);
    }


  }

  /**
   * Combines sensor orientation with display rotation. A front sensor at 270 with the display at 0
   * gives (270 + 0) % 360 = 270, then (360 − 270) % 360 = 90, mirroring for the front lens. A back
   * sensor at 90 with the display at 90 gives (90 − 90 + 360) % 360 = 0.
   */
  @SuppressLint("NewApi")
  public int setCameraDisplayOrientation(Context context, int cameraId,
      android.hardware.Camera camera) {
    int result;

    boolean frontCamera = cameraId == CameraInfo.CAMERA_FACING_FRONT;

    if (isCompatible(Build.VERSION_CODES.GINGERBREAD)) {
      CameraInfo info = new CameraInfo();
      Camera.getCameraInfo(cameraId, info);

      int degrees = info.orientation;
      result = degrees;
      frontCamera = info.facing == CameraInfo.CAMERA_FACING_FRONT;
    } else {
      result = 90;
    }

    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    int degrees = roundRotation(display.getRotation());

    if (frontCamera) {
      result = (result + degrees) % 360;
      result = (360 - result) % 360;
    } else {
      result = (result - degrees + 360) % 360;
    }

    camera.setDisplayOrientation(result);

    return result;
  }

  /**
   * Takes the first available of 720P, 480P and CIF, else QUALITY_LOW. Its frame size is then
   * replaced by mCurrentUsePoint, so the recorded resolution equals the preview size even when
   * that is above 720P. A null profile falls back to explicit MPEG-4, H.264, AMR-NB and 320 by
   * 240.
   */
  private void setCamcorderProfile() {
    CamcorderProfile profile = null;

    if (isCompatible(Build.VERSION_CODES.HONEYCOMB)) {
      if (CamcorderProfile.hasProfile(mCameraId, CamcorderProfile.QUALITY_720P)) {
        profile = CamcorderProfile.get(mCameraId, CamcorderProfile.QUALITY_720P);
      } else if (CamcorderProfile.hasProfile(mCameraId, CamcorderProfile.QUALITY_480P)) {
        profile = CamcorderProfile.get(mCameraId, CamcorderProfile.QUALITY_480P);
      } else if (CamcorderProfile.hasProfile(mCameraId, CamcorderProfile.QUALITY_CIF)) {
        // CIF -> 352*288
        profile = CamcorderProfile.get(mCameraId, CamcorderProfile.QUALITY_CIF);
      } else {
        profile = CamcorderProfile.get(mCameraId, CamcorderProfile.QUALITY_LOW);
      }
    } else {
      if (isCompatible(Build.VERSION_CODES.GINGERBREAD)) {
        profile = CamcorderProfile.get(mCameraId, CamcorderProfile.QUALITY_LOW);
      } else {
        profile = CamcorderProfile.get(CamcorderProfile.QUALITY_LOW);
      }
    }

    if (profile != null) {
      if (mCurrentUsePoint != null) {
        profile.videoFrameWidth = mCurrentUsePoint.x;
        profile.videoFrameHeight = mCurrentUsePoint.y;
      }

      profile.fileFormat = MediaRecorder.OutputFormat.MPEG_4;
      // Three specific device models get H.263 instead of H.264.
      if (Build.MODEL.equalsIgnoreCase("MB525") || Build.MODEL.equalsIgnoreCase("C8812")
          || Build.MODEL.equalsIgnoreCase("C8650")) {
        profile.videoCodec = MediaRecorder.VideoEncoder.H263;
      } else {
        profile.videoCodec = MediaRecorder.VideoEncoder.H264;
      }
      // Below HONEYCOMB, H.263 replaces whatever was chosen above.
      if (!isCompatible(Build.VERSION_CODES.HONEYCOMB)) {
        profile.videoCodec = MediaRecorder.VideoEncoder.H263;
      }

      if (isCompatible(Build.VERSION_CODES.ICE_CREAM_SANDWICH)) {
        profile.audioCodec = MediaRecorder.AudioEncoder.AAC;
      } else {
        // Below ICE_CREAM_SANDWICH, AAC is used only when the build display string contains the
        // given marker, otherwise AMR-NB.
        if (Build.DISPLAY != null && Build.DISPLAY.indexOf("MIUI") >= 0) {
          profile.audioCodec = MediaRecorder.AudioEncoder.AAC;
        } else {
          profile.audioCodec = MediaRecorder.AudioEncoder.AMR_NB;
        }
      }

      mMediaRecorder.setProfile(profile);
    } else {
      mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
      mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
      mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

      mMediaRecorder.setVideoSize(VIDEO_WIDTH, VIDEO_HEIGHT);
    }
  }

  /**
   * The hint uses only the sensor orientation, not the display rotation, so a sensor mounted at 90
   * writes a hint of 90.
   */
  private void setVideoOrientation() {
    if (isCompatible(Build.VERSION_CODES.GINGERBREAD)) {
      CameraInfo info = new CameraInfo();
      android.hardware.Camera.getCameraInfo(mCameraId, info);
      mMediaRecorder.setOrientationHint(info.orientation);
    }
  }

  /**
   * If the player is already playing, it is stopped and restarted without attaching the display
   * again. Otherwise the playback surface must exist. reset clears any earlier source before
   * setDataSource. Playback actually starts in the prepared listener after prepareAsync.
   */
  protected void playVideo() {
    if (TextUtils.isEmpty(mFilePath)) {
      return;
    }

    binding.playVideoSurfaceView.setVisibility(View.VISIBLE);

    if (mMediaPlayer != null) {
      if (mMediaPlayer.isPlaying()) {
        mMediaPlayer.stop();
      } else {
        if (isSurfaceCreated) {
          mMediaPlayer.setDisplay(mPlaySurfaceHolder);
        } else {
          ToastHelper.showToast(this, R.string.look_video_fail_try_again);
          return;
        }
      }

      mMediaPlayer.reset();
      try {
        mMediaPlayer.setDataSource(mFilePath);
      } catch (Exception e) {
        ToastHelper.showToast(this, R.string.look_video_fail_try_again);
        e.printStackTrace();
        return;
      }

      setMediaPlayerListener();

      mMediaPlayer.prepareAsync();
    }
  }

  /**
   * Stops the player only if it is playing; the player is kept so it can be reused.
   */
  private void stopPlayRecord() {
    if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
      mMediaPlayer.stop();
    }
  }

  private void stopMediaPlayer() {
    if (mMediaPlayer != null) {
      if (mMediaPlayer.isPlaying()) {
        mMediaPlayer.stop();
      }
      mMediaPlayer.reset();
      mMediaPlayer.release();
      mMediaPlayer = null;
    }
  }

  /**
   * Completion does nothing because the timer ends playback. Returning true from the error
   * listener marks the error handled, so MediaPlayer does not also call the completion listener.
   * Once prepared, the player starts, the progress maximum becomes the clip length and the timer
   * starts in the play-progress state.
   */
  private void setMediaPlayerListener() {
    mMediaPlayer.setOnCompletionListener(mp -> {
    });

    mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
      ToastHelper.showToast(this, R.string.look_video_fail);
      return true;
    });
    mMediaPlayer.setOnPreparedListener(mp -> {
      mMediaPlayer.start();
      ALog.i(TAG, "onPrepared:" + mFileLength + "--Duration:" + mMediaPlayer.getDuration());
      binding.btnRecord.setProgressValue(0);
      binding.btnRecord.setProgressMax(mFileLength);
      startTimer();
      setRecordState(RecordButton.RecordState.PLAY_PROGRESS);
    });
  }

  @SuppressLint("NewApi")
  private SurfaceHolder.Callback mSurfaceCallback = new SurfaceHolder.Callback() {
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
        int height) {
      ALog.i(TAG, "surfaceChanged");

      mSurfaceHolder = holder;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
      ALog.i(TAG, "surfaceCreated");
      mSurfaceHolder = holder;

      shutdownCamera();

      if (!initCamera()) {
        return;
      }

      startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
      ALog.i(TAG, "surfaceDestroyed");

      mSurfaceHolder = null;
      mMediaRecorder = null;
    }
  };

  /**
   * Tracks whether the playback surface exists, which gates playVideo through isSurfaceCreated.
   */
  private SurfaceHolder.Callback mPlaySurfaceCallback = new SurfaceHolder.Callback() {
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      ALog.i(TAG, "PlaySurfaceChanged");
      mPlaySurfaceHolder = holder;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
      ALog.i(TAG, "PlaySurfaceCreated");
      mPlaySurfaceHolder = surfaceHolder;
      isSurfaceCreated = true;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
      ALog.i(TAG, "PlaySurfaceDestroyed");
      mPlaySurfaceHolder = null;
      isSurfaceCreated = false;
    }
  };

  /**
   * The definition of display rotation angle.
   *
   * @param rotation the constant value of rotation angle.
   * @return the orientation angle, like 90, 180.
   */
  private int roundRotation(int rotation) {
    // Maps Surface rotation constants to degrees; any other value counts as 0.
    switch (rotation) {
      case Surface.ROTATION_0:
        return 0;
      case Surface.ROTATION_90:
        return 90;
      case Surface.ROTATION_180:
        return 180;
      case Surface.ROTATION_270:
        return 270;
      default:
        return 0;
    }
  }
}
