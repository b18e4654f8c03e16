/*
 * Records a short voice clip with the NIM AudioRecorder, lets the user play it back, and uploads
 * it through AudioRecordViewModel. The same view model also supplies a sign text that is shown on
 * the screen. The RecordButton's RecordState drives the screen: onRecord dispatches clicks on
 * btnRecord by that state, while recorder and player callbacks move it on (RECORD_IDLE to
 * RECORD_PROGRESS to PLAY_IDLE, then between PLAY_IDLE and PLAY_PROGRESS). A Chronometer counts
 * recording seconds into mVoiceLength for the minimum-length check, and onPause resets the screen
 * to RECORD_IDLE.
 */
package com.fentavo.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.ALog;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.commonlib.dialog.OpenPremissionDialog;
import com.fentavo.databinding.ActivityAudioRecordBinding;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.HttpUtils;
import com.fentavo.utils.Utils;
import com.fentavo.view.RecordButton;
import com.fentavo.view.RecordButton.RecordState;
import com.fentavo.viewmodel.AudioRecordViewModel;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.session.audio.MessageAudioControl;
import com.netease.nim.uikit.business.session.audio.PlayableFile;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.media.audioplayer.BaseAudioControl;
import com.netease.nim.uikit.common.media.audioplayer.Playable;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;

import java.io.File;
import java.text.SimpleDateFormat;

/**
 * 语音录制
 */
@SuppressLint("SimpleDateFormat")
@Route(path = "/path/audioRecordActivity")
public class AudioRecordActivity extends VMBaseActivity<ActivityAudioRecordBinding,AudioRecordViewModel> {

    private static final String TAG = AudioRecordActivity.class.getSimpleName();
    private static final String TIMER_NAME = "AudioRecordActivity";
    /**
     * 限制录音时长(秒)
     */
    private static final int MAX_AUDIO_RECORD_TIME_SECOND = 15;
    /**
     * 最短录音时长
     */
        private static final int MIN_AUDIO_RECORD_TIME_SECOND = 5;

    /**
     * 网易云信： 录音组件
     */
    AudioRecorder mAudioRecorder;
    /**
     * Upload token from HttpUtils.getQiqiuToken; null until the first submit fetches it, then
     * reused for later submits.
     */
    String mToken = null;
    /**
     * Set on the first onRecordStart and never cleared, so a record failure shows a toast only
     * once some recording has started in this activity.
     */
    boolean bStarted;
    /**
     * Formats second counts, scaled back to milliseconds, as minutes and seconds for recordTimer;
     * for example, 12 seconds is passed as 12000.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");

    /**
     * Recorded audio file, set in onRecordStart and again in onRecordSuccess;
     * onRecordReachedMaxTime and uploadAudioFile depend on it being set.
     */
    private File mVoiceFile;
    /**
     * Whole seconds elapsed in the current take, written by the chronometer tick listener and
     * compared with MIN_AUDIO_RECORD_TIME_SECOND when the user stops recording.
     */
    private long mVoiceLength;
    /**
     * 上传的录音文件时长(秒)
     */
    private long mVoiceFileLength;
    /**
     * Playback source for the finished take; while it is null, playRecord falls back to
     * RECORD_IDLE instead of playing.
     */
    private PlayableFile mRecordPlayableFile;

    @Override
    protected Class<AudioRecordViewModel> getViewModel() {
        return AudioRecordViewModel.class;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_audio_record;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        ARouter.getInstance().inject(this);
        initData();
        initListener();
    }

    @Override
    protected void observe() {
        // An empty sign leaves the current text in place, which on first load is the
        // sign_slogan_demo placeholder set in initData.
        viewModel.mSign.observe(this,s->{
            hideLoading();
            if(!TextUtils.isEmpty(s)) {
                 binding.tvSignContent.setText(s);
            }
        });
        // Loading is hidden for either outcome, but the screen closes only when the upload reports
        // true.
        viewModel.mUploadResult.observe(this,b->{
            hideLoading();
            if(b){
               finish();
            }
        });
    }
    /**
     * 上传录音
     */
    private void uploadAudioFile(String audioQiqiuToken) {
        // Nothing is uploaded without both a token and a recorded file; the call returns silently
        // with no loading shown.
        if (TextUtils.isEmpty(audioQiqiuToken) || mVoiceFile == null) {
            return;
        }
        showLoading(R.string.uploading);
        viewModel.uploadAudioFile(audioQiqiuToken, mVoiceFile, mVoiceFileLength);
    }


    /**
     * 初始化数据
     */
    private void initData() {
        binding.tvSignContent.setText(R.string.sign_slogan_demo);
        // The limit tip is filled with the minimum length (5 seconds), the same text tooShortAlert
        // shows.
        binding.tvLimitTip.setText(String.format(getString(R.string.audio_record_limit_tip),MIN_AUDIO_RECORD_TIME_SECOND));
        setRecordState(RecordState.RECORD_IDLE);
        refreshSign();
    }

    /**
     * 获取签名
     */
    private void refreshSign() {
        showLoading(false);
        viewModel.refreshSign();
    }


    private void initListener() {
        binding.tvRefresh.setOnClickListener(this);
        binding.btnRecord.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.recordAgainView.setOnClickListener(this);
        binding.recordSubmitView.setOnClickListener(this);
        // Elapsed time is measured from the base set in startTimer, so each tick reports time
        // since the take started.
        binding.recordTimer.setOnChronometerTickListener(chronometer -> {
            long time = SystemClock.elapsedRealtime() - chronometer.getBase();
            // Ticks within the first 300 ms after start leave the progress untouched.
            if (time > 300) {
                // time / 1000 is long division before Math.ceil sees it, so 4700 ms gives 4, the
                // whole seconds elapsed.
                mVoiceLength = (long) Math.ceil(time / 1000);
                ALog.i(TAG, mVoiceLength);
                binding.btnRecord.setProgressValue(mVoiceLength);
            }
        });
    }

    public static void startActivity() {
        // The path must match the @Route value on this class for ARouter to find this activity.
        ARouter.getInstance().build("/path/audioRecordActivity").navigation();
    }

    /**
     * 懒加载录音器
     */
    private void initAudioRecorder() {
        // Created on the first recording and reused afterwards, with the record type taken from
        // the UIKit options and a 15-second cap.
        if (mAudioRecorder == null) {
            UIKitOptions options = NimUIKitImpl.getOptions();
            mAudioRecorder = new AudioRecorder(this, options.audioRecordType, MAX_AUDIO_RECORD_TIME_SECOND, mAudioRecordCallback);
        }
    }
    private IAudioRecordCallback mAudioRecordCallback = new IAudioRecordCallback() {
        @Override
        public void onRecordReady() {
            // Button progress counts in seconds, so its maximum is the 15-second cap.
            binding.btnRecord.setProgressMax(MAX_AUDIO_RECORD_TIME_SECOND);
        }

        @Override
        public void onRecordStart(File audioFile, RecordType recordType) {
            // Stored here already so onRecordReachedMaxTime, which receives no file, can build its
            // PlayableFile from it.
            mVoiceFile = audioFile;
            setRecordState(RecordButton.RecordState.RECORD_PROGRESS);
            bStarted = true;
            startTimer();
        }

        @Override
        public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
            // The timer is stopped, not reset, so recordTimer keeps showing the recorded length.
            stopTimer();
            mVoiceFile = audioFile;
            mRecordPlayableFile = new PlayableFile(mVoiceFile.getPath(), audioLength);
            setRecordState(RecordButton.RecordState.PLAY_IDLE);
            // audioLength / 1000 is long division, so 7800 gives 7 seconds for the uploaded
            // length.
            mVoiceFileLength = (long) Math.ceil(audioLength / 1000);
           ALog.i(TAG, "audioLength:"+(long) Math.ceil( audioLength / 1000));
        }

        @Override
        public void onRecordReachedMaxTime(int maxTime) {
            // maxTime is used as the PlayableFile duration and, divided by 1000, as seconds, so
            // the code treats it as milliseconds; a value of 15000 would give position 15.
            mRecordPlayableFile = new PlayableFile(mVoiceFile.getPath(), maxTime);
            setRecordState(RecordButton.RecordState.PLAY_IDLE);
            //结束定时器
            stopTimer();
            mVoiceFileLength = (long) Math.ceil(maxTime / 1000);
            long position = (long) Math.ceil(maxTime / 1000);
            binding.btnRecord.setProgressValue(position);
            String sb = dateFormat.format(position * 1000);
            binding.recordTimer.setText(sb);
        }

        @Override
        public void onRecordFail() {
            setRecordState(RecordButton.RecordState.RECORD_IDLE);
            if (bStarted) {
                ToastHelper.showToast(AudioRecordActivity.this, R.string.recording_error);
            }
            stopTimer();
        }

        @Override
        public void onRecordCancel() {
            setRecordState(RecordButton.RecordState.RECORD_IDLE);
            //结束定时器
            stopTimer();
        }
    };
    private BaseAudioControl.AudioControlListener mAudioControlListener = new BaseAudioControl.AudioControlListener() {

        @Override
        public void updatePlayingProgress(Playable playable, long curPosition) {
            //更新按钮时间
            long position = (long) Math.ceil(curPosition / 1000);

            // curPosition / 1000 is long division, so 3900 ms shows as 3 on both the button
            // progress and recordTimer.
            binding.btnRecord.setProgressValue(position);
            String sb = dateFormat.format(position * 1000);
            ALog.i(TAG, "sb:"+sb);
             binding.recordTimer.setText(sb);
        }

        @Override
        public void onAudioControllerReady(Playable playable) {
            setRecordState(RecordButton.RecordState.PLAY_PROGRESS);
            // The progress maximum is the take's duration in whole seconds, matching the seconds
            // written in updatePlayingProgress.
            binding.btnRecord.setProgressMax( (long) Math.ceil(playable.getDuration() / 1000));

        }

        @Override
        public void onEndPlay(Playable playable) {
            long duration = playable.getDuration();
            ALog.i(TAG, "停止放音，进入待播放状态");
            // After playback ends, both displays are set to the full duration and the button
            // returns to PLAY_IDLE, so the next click plays again.
            long position = (long) Math.ceil(duration / 1000);
            binding.btnRecord.setProgressValue(position);
            String sb = dateFormat.format(position * 1000);
            ALog.i(TAG, "sb:"+sb);
            binding.recordTimer.setText(sb);
            setRecordState(RecordButton.RecordState.PLAY_IDLE);
        }
    };

    @Override
    protected void otherViewClick(View v) {
        // Each clickable view matches at most one of these checks, so they act as independent
        // branches.
        if (v == binding.btnRecord) {
            onRecordButtonClick();
        }
        if (v == binding.tvRefresh) {
            refreshSign();
        }
        if (v == binding.ivBack) {
            onBackPressed();
        }
        if (v == binding.recordAgainView) {
            resetRecorder();
        }
        if (v == binding.recordSubmitView) {
            onSubmitAudio();
        }
    }

    /**
     * 点击提交录制的音频
     */
    private void onSubmitAudio() {
        // The token is fetched once and cached in mToken; the upload starts from onNext, so only a
        // successful fetch leads to an upload.
        if (TextUtils.isEmpty(mToken)) {
            HttpUtils.getQiqiuToken(5, new CommonObserver<String>(this) {
                @Override
                public void onNext(String string) {
                    mToken = string;
                    uploadAudioFile(mToken);
                }
            });
        } else {
            uploadAudioFile(mToken);
        }
    }

    private void onRecordButtonClick() {
        // Audio permission is checked on every record-button click before the click is acted on.
        permissionHelper.checkAudioPermission(isGranted -> {
            //检查权限
            if (!isGranted) {
                //初始化权限申请View
                OpenPremissionDialog mDialogPermission = new OpenPremissionDialog(this, () -> {
                    // Asks for the permission only on API 23 and later; the null callback means
                    // recording does not start by itself once permission is granted, so the user
                    // must tap again.
                    if (Build.VERSION.SDK_INT >= 23) {
                        permissionHelper.openAudioPermission(null);
                    }
                });
                mDialogPermission.setContent(Utils.getAppNameString(this, R.string.provide_audio_permission_tips));
                mDialogPermission.show();
            } else {
                onRecord();
            }
        });
    }

    private void onRecord() {
        // The button's current state, which only setRecordState changes, decides what a click
        // does.
        RecordState state = binding.btnRecord.getRecordState();
        switch (state) {
            case RECORD_IDLE:
                startRecord();
                break;
            case RECORD_PROGRESS:
                // Stopping needs at least 5 counted seconds; a shorter take is thrown away instead
                // of kept.
                if (mVoiceLength >= MIN_AUDIO_RECORD_TIME_SECOND) {
                    stopRecord();
                }else{
                    //时间太短，取消录音并提示
                    tooShortAlert();
                }
                break;
            // PLAY_IDLE plays the finished take, and PLAY_PROGRESS stops the playback in progress.
            case PLAY_IDLE:
                playRecord();
                break;
            case PLAY_PROGRESS:
                stopPlay();
                break;
            default:
                break;
        }
    }


    /**
     * 时间太短，取消录音并提示
     */
    private void tooShortAlert() {
        // Resetting first cancels the running take, so the short recording is discarded before the
        // tip appears.
        resetRecorder();
        ToastHelper.showToast(AudioRecordActivity.this,
                String.format(getString(R.string.audio_record_limit_tip), MIN_AUDIO_RECORD_TIME_SECOND));
    }


    private void startRecord() {
        initAudioRecorder();
        // Keeps the display awake so the screen does not sleep during a take.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mAudioRecorder.startRecord();
    }

    /**
     * 由录音切换到待播放
     */
    private void stopRecord() {
        ALog.i(TAG, "由待播放变为播放");
        // resetRecorder passes true to discard a take; false here finishes it, and its file and
        // length are expected back in onRecordSuccess.
        mAudioRecorder.completeRecord(false);
    }


    /**
     * 由待播放切换到播放录音状态
     */
    private void playRecord() {
        ALog.i(TAG, "由待播放变为播放");
        if (mRecordPlayableFile != null){
            MessageAudioControl.getInstance(this).startPlayRecord(mRecordPlayableFile, mAudioControlListener);
        }else{
            setRecordState(RecordState.RECORD_IDLE);
        }
    }

    /**
     * 播放过程中，播放停止
     */
    private void stopPlay() {
        ALog.i("监听按钮状态", "由播放中变为待播放");
        // No state is set here; the button leaves PLAY_PROGRESS only through a listener callback
        // or resetRecorder.
        MessageAudioControl.getInstance(this).stopAudio();
    }


    private void startTimer() {
        // Setting the base to now makes the chronometer and the tick listener count from the
        // moment onRecordStart fires.
        binding.recordTimer.setBase(SystemClock.elapsedRealtime());
        binding.recordTimer.start();
    }

    private void stopTimer() {
        stopTimer(false);
    }

    private void stopTimer(boolean isReset) {
        binding.recordTimer.stop();
        // Only a reset rebases to now, clearing the shown time; a plain stop leaves the last value
        // on screen.
        if (isReset) {
            binding.recordTimer.setBase(SystemClock.elapsedRealtime());
        }
    }
    /**
     * 重置
     *
     * * 根据录音状态清理
     * 1、录音中cancle；
     * 2、播放中Stop；停止计时
     * 3、停止计时
     * 4、复位播放时间
     * 5、设置按钮状态变更，变为IDLE
     */
    private void resetRecorder() {
        // completeRecord(true) is called only while a take is running, discarding it.
        if (mAudioRecorder != null && mAudioRecorder.isRecording()) {
            mAudioRecorder.completeRecord(true);
        }
        // Playback is stopped through the shared MessageAudioControl instance only when it is
        // playing.
        if (MessageAudioControl.getInstance(this).isPlayingAudio()) {
            MessageAudioControl.getInstance(this).stopAudio();
        }
        stopTimer(true);
        binding.btnRecord.setProgressValue(0);
        setRecordState(RecordButton.RecordState.RECORD_IDLE);
    }

    /**
     * 底部按钮状态切换
     */
    private void switchActionState(boolean showAction) {
        // INVISIBLE rather than GONE keeps the space of the re-record and submit views, so the
        // layout does not shift between states.
        int visibility = showAction? View.VISIBLE :View.INVISIBLE;
        binding.recordAgainView.setVisibility(visibility);
        binding.recordSubmitView.setVisibility(visibility);
    }

    /**
     * 设置动作按钮状态
     */
    private void setRecordState(RecordState state) {
        binding.btnRecord.setRecordState(state);
        // Re-record and submit are hidden while idle or recording, and shown for PLAY_IDLE,
        // PLAY_PROGRESS or any other state.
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

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen cancels a take in progress, stops playback and returns the button to
        // RECORD_IDLE.
        resetRecorder();
    }
}
