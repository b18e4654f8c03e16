/*
 * Runs a speed-match screen for audio or video matching. It shows the user's avatar and a
 * placeholder for the partner, plays a one-shot SVGA animation, and keeps the user enrolled in a
 * server-side match queue. Each onResume joins the queue through fateMatch, and the response to a
 * first join starts a repeating RxTimerUtil timer under TIME_NAME. Each timer tick calls
 * cancelMatch, and a successful cancel joins again, so the enrolment is refreshed in rounds.
 * onPause stops the timer and cancels once more without rejoining, while an event on
 * "hang_up_speed_audio_video" joins again after a call ends.
 */
package com.fentavo.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.ALog;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.base.BaseActivity;
import com.fentavo.base.BaseModel;
import com.fentavo.base.BasePresenter;
import com.fentavo.bean.GpsBean;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.commonlib.bean.ExtDataBean;
import com.fentavo.commonlib.bean.MyLoginInfo;
import com.fentavo.commonlib.dialog.DefaultWarmDialog;
import com.fentavo.commonlib.utils.RxTimerUtil;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.config.AppPreferences;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.utils.GlideUtils;
import com.fentavo.utils.Utils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * @desc 音视频速配页面
 */
@Route(path = "/app/voicePairingActivity")
public class VoicePairingActivity extends BaseActivity {

    /**
     * These values are held in mMatchType and sent as the type argument of both fateMatch and
     * cancelMatch. Any value other than MATCH_TYPE_AUDIO gets the video wording in the exit
     * prompt.
     */
    public static final int MATCH_TYPE_AUDIO = 1; // 语音 速配
    public static final int MATCH_TYPE_VIDEO = 2; // 视频 速配

    /**
     * Filled from the "mMatchType" route extra by ARouter.inject in initView, so the name must
     * match the extra key and the field must stay non-private. If the extra is absent the field
     * stays 0, which the exit prompt treats like video.
     */
    @Autowired
    public int mMatchType;
    /**
     * Every start and cancel of the repeat timer uses this same key.
     */
    private String TIME_NAME = "VoicePairingActivityTime";
    /**
     * The interval handed to RxTimerUtil.interval between automatic cancel-and-rejoin rounds.
     */
    private final long seconds = 20; // 时间

    private ImageView mIv_pairing_me;
    private ImageView mIv_pairing_other;
    private TextView mTv_pairing_submit;
    private SVGAImageView mSiv_gift;
    /**
     * Created in initView; playGiftAnimation uses it from initData, so initView must run first.
     */
    private SVGAParser mParser;

    /**
     * Read once in initData. getContentTextString depends on it, so the exit dialog relies on
     * initData having run.
     */
    private MyLoginInfo mLoginInfo;

    /**
     * The key "mMatchType" must match the injected field name, otherwise the type stays 0.
     */
    public static void startActivity(int matchType) {
        ARouter.getInstance().build("/app/voicePairingActivity")
                .withInt("mMatchType", matchType)
                .navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voice_pairing;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        // Injection happens here, before any request, because httpPairing and httpCancelMatch both
        // send mMatchType.
        ARouter.getInstance().inject(this);

        mIv_pairing_me = findViewById(R.id.iv_pairing_me);
        mIv_pairing_other = findViewById(R.id.iv_pairing_other);
        mTv_pairing_submit = findViewById(R.id.tv_pairing_submit);
        mSiv_gift = findViewById(R.id.siv_gift);
        mParser = new SVGAParser(this);
        initLiveDataBus();
    }

    private void initLiveDataBus() {
        // The observer is bound to this activity's lifecycle. Each event makes a join with isFirst
        // true, which starts the timer again.
        LiveEventBus.get("hang_up_speed_audio_video").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                ALog.v("------ 速配 音 视 频 通话挂断返回");
                httpPairing(true);
            }
        });

    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        mLoginInfo = AppPreferences.getLoginInfo();

        //设置 他人 头像
        mIv_pairing_other.setBackgroundResource(mLoginInfo.getGender().equals("1") ? R.mipmap.ic_pairing_female : R.mipmap.ic_pairing_male);

        //设置自己 头像
        GlideUtils.getInstance().showCircleWithBorder(this, AppPreferences.getCdnDomain() + mLoginInfo.getAvatar(), mIv_pairing_me, 4, ContextCompat.getColor(this, R.color.white));

        // 播放动画
        playGiftAnimation();
    }

    @Override
    protected void initListener() {

        // When the one-shot animation finishes, its view is hidden so it no longer covers the
        // screen.
        mSiv_gift.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                mSiv_gift.setVisibility(View.GONE);
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });

        findViewById(R.id.ll_pairing_back).setOnClickListener(this);
        findViewById(R.id.tv_pairing_submit).setOnClickListener(this);
    }

    @Override
    protected void otherViewClick(View view) {
        switch (view.getId()) {
            // The back control asks for confirmation, while the submit button leaves at once. Both
            // paths end in finish(), which brings onPause and its final cancel.
            case R.id.ll_pairing_back: // 返回键
                showCancelTipsDialog();
                break;

            case R.id.tv_pairing_submit: // 取消匹配
                finish();
                break;
        }
    }

    /**
     * 中断提示语
     */
    private void showCancelTipsDialog() {
        // Confirming finishes the activity; cancelling does nothing, and matching carries on.
        final DefaultWarmDialog dialog = new DefaultWarmDialog(this);
        dialog.setTitleTextString(getResources().getString(R.string.warm_prompt));
        dialog.setContendTextString(getContentTextString());
        dialog.setSubmitString("确定");
        dialog.setCancelString("取消");
        dialog.setOnSubmitListener(new DefaultWarmDialog.OnSubmitListener() {
            @Override
            public void submit() {
                finish();
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show();
    }

    /**
     * Chooses one of four prompts: the match type picks the audio or video wording, and gender "1"
     * versus any other value picks the phrasing.
     */
    private String getContentTextString() {
        if (mMatchType == MATCH_TYPE_AUDIO) {
            return mLoginInfo.getGender().equals("1") ? "正在为你加速配发一个小可爱，确认退出语音速配吗？" : "正在为你加速匹配有缘人，确认退出语音速配吗？";
        } else {
            return mLoginInfo.getGender().equals("1") ? "正在为你加速配发一个小可爱，确认退出视频速配吗？" : "正在为你加速匹配有缘人，确认退出视频速配吗？";
        }
    }

    private void playGiftAnimation() {
        // The animation asset is loaded by name; on a parse error the view is left unchanged.
        mParser.parse("pairing.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                mSiv_gift.setVisibility(View.VISIBLE);
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                mSiv_gift.setImageDrawable(drawable);
                mSiv_gift.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 取消匹配
     */
    private synchronized void httpCancelMatch(final boolean isBack) {
        // When isBack is false (a timer tick), a 200 cancel is followed by a join with isFirst
        // false, so no extra timer starts. When isBack is true (from onPause), the call only
        // leaves the queue. A network error finishes the activity in either case, while a non-200
        // status only shows the server message.
        Map<String, String> params = new HashMap<>();
        RequestBody body = BaseModel.getRequestBody(params);
        BaseModel.getHttpService().cancelMatch(body, AppPreferences.getUserUid(), mMatchType).compose(new CommonTransformer<ResultObject>()).subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                finish();
            }

            @Override
            public void onNext(ResultObject object) {
                ALog.v("------速配 取消" + object);
                if (object.getStatus() == 200) {
                    if (!isBack) {
                        httpPairing(false);
                    }
                } else {
                    ToastUtils.showShort(object.getMessage().getDescription());
                }
            }
        });
    }

    /**
     * 速配
     */
    private synchronized void httpPairing(final boolean isFirst) {
        // Coordinates stay at 0,0 unless a stored latitude string exists; in that case both stored
        // strings are parsed as doubles.
        double latitude = 0, longitude = 0;
        if (!TextUtils.isEmpty(AppPreferences.getLocationLatitude())) {
            // 判空处理
            latitude = Double.parseDouble(AppPreferences.getLocationLatitude());
            longitude = Double.parseDouble(AppPreferences.getLocationLongitude());
        }

        // Besides the GPS pair, the body carries empty msg and peopleCount strings; the uid and
        // mMatchType go as separate arguments.
        HashMap<String, Object> params = new HashMap<>();
        params.put("gps", new GpsBean(latitude, longitude));
        params.put("msg", "");
        params.put("peopleCount", "");
        RequestBody body = BaseModel.getRequestBody(params);
        BaseModel.getHttpService().fateMatch(body, AppPreferences.getUserUid(), mMatchType)
                .compose(new CommonTransformer<ResultObject<ExtDataBean>>())
                .subscribe(new CommonObserver<ResultObject<ExtDataBean>>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject<ExtDataBean> object) {
                        ALog.v("------速配 加入" + object);
                        // The timer starts on any response to a first join, before the status is
                        // checked. A rejected first join therefore still starts it, unless the
                        // charge dialog below cancels it.
                        if (isFirst) {
                            timePairing();
                        }
                        if (object != null) {
                            if (object.getStatus() != 200) {
                                // For a non-200 status, showChargeDialog may return a dialog. If
                                // it returns null, the message is toasted and matching continues.
                                // Otherwise the timer stops, and dismissing the dialog closes this
                                // screen.
                                Dialog dialog = Utils.showChargeDialog(VoicePairingActivity.this, object);
                                if (dialog == null) {
                                    ToastUtils.showLong(object.getMessage().getDescription());
                                } else {
                                    RxTimerUtil.cancel(TIME_NAME);
                                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            finish();
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 定时 获取匹配视频用户信息 没有则 自己点取消
     */
    private void timePairing() {
        // Each tick runs a cancel that, on success, joins again; the tick count passed in is not
        // used.
        RxTimerUtil.interval(seconds, TIME_NAME, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                httpCancelMatch(false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // System back goes through the same confirmation as the on-screen back control instead of
        // closing directly.
        showCancelTipsDialog();
    }


    @Override
    protected void onResume() {
        super.onResume();
        audioVideoSpeedDatingHolder.setDirectCall(true);
        // Every resume, including a return from another screen, joins the queue again with isFirst
        // true.
        httpPairing(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The timer stops before the final cancel, so no tick can queue the user again after they
        // leave. isBack true keeps the cancel from rejoining.
        RxTimerUtil.cancel(TIME_NAME);
        httpCancelMatch(true);
    }


    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxTimerUtil.cancel(TIME_NAME);
    }
}
