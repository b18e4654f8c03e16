/*
 * Lets the signed-in user view and edit their own profile: it loads the profile from the server,
 * shows it as a list of section headers and editable rows under a header view that holds the
 * avatar, the signature text box and the voice signature, and posts the edited values back. The
 * loaded RpUserProfile is the shared state. Each picker, the birthday picker, the avatar upload
 * and the nickname result write their new value into the matching mData row and, when the profile
 * is loaded, into that profile, and set mHasChange. Saving sends the profile fields plus the
 * signature text box and finishes on success. Leaving with changes asks first whether to save. A
 * completion ratio is counted while the rows are built.
 */
package com.fentavo.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.ALog;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.adapter.PersonalItemAdapter;
import com.fentavo.base.BaseActivity;
import com.fentavo.base.BaseModel;
import com.fentavo.base.BasePresenter;
import com.fentavo.bean.PersonalItemBean;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.bean.rp.RpUserProfile;
import com.fentavo.bean.rp.RpVerifyPicTokenBean;
import com.fentavo.commonlib.bean.MyLoginInfo;
import com.fentavo.commonlib.bean.RpUserHomeBean;
import com.fentavo.commonlib.dialog.DefaultWarmDialog;
import com.fentavo.commonlib.utils.ClickUtil;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.utils.RxTimerUtil;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.commonlib.view.CircleImageView;
import com.fentavo.config.AppPreferences;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.qiniuyun.QnUploadHelper;
import com.fentavo.utils.DateUtils;
import com.fentavo.utils.L;
import com.fentavo.utils.Utils;
import com.fentavo.view.PlayAudioButton;
import com.fentavo.widget.picker.CustomDatePicker;
import com.fentavo.widget.picker.SinglePicker;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.model.GLImage;
import com.qiniu.android.http.ResponseInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

/**
 * Registered under this ARouter path, so the screen can be opened by route as well as through the
 * static startActivity helper below.
 */
@Route(path = "/app/personalInfoActivity")
public class PersonalInfoActivity extends BaseActivity {

    private final String TAG = "PersonalInfoActivity";
    /**
     * Intent extra key shared by startActivity and initData; when the extra is true, the avatar
     * picker is opened as soon as the profile has loaded.
     */
    private static final String UPLOAD_HEAD = "direct_upload_head";

    /**
     * Request codes that onActivityResult uses to tell the nickname editor's result from the
     * avatar picker's result.
     */
    private static final int REQUEST_EDIT_NICKNAME_CODE = 2;
    private static final int PICK_AVATAR_REQUEST = 14;

    private EditText mEt_header_friendship;
    private CircleImageView mIv_header_head;
    private RecyclerView mRcl_personal_list;// 需要展示的List列表
    private TextView mTv_personal_progress;// 完成度
    private PersonalItemAdapter mAdapter;
    /**
     * Backing list of the adapter. refreshView appends fourteen rows in a fixed order: index 0 is
     * the base-info header, 1 nickname, 2 sex, 3 birthday, 4 constellation, 5 height, 6 shape, 7
     * the detail header, and 8 to 13 are education through car. DatePicker(3) and the nickname
     * result rely on these indexes.
     */
    private List<PersonalItemBean> mData = new ArrayList<>();
    /**
     * Holds the profile as loaded and then as edited; httpSave sends its current values, so an
     * edit reaches the server only if it was written into this object.
     */
    private RpUserProfile mRpUserProfile;// 第一次进入展示的当前用户的个人资料

    private CustomDatePicker customDatePicker;// 出生年月日选择器
    /**
     * Default date for the birthday picker when the row is empty, in "yyyy-MM-dd HH:mm" form; set
     * once by DatePicker.
     */
    private String mNowDate;
    private SinglePicker<String> mEducationPicker;// 学历选择器
    private SinglePicker<String> mCarSituationPicker;// 车况选择器
    private SinglePicker<String> mHousingPicker;// 住房选择器
    private SinglePicker<String> mEmotionalPicker;// 情感状态选择器
    private SinglePicker<String> mIncomePicker;// 月收入水平选择器
    private SinglePicker<String> mOccupationPicker;// 职业选择器
    private SinglePicker<String> mSexyPartPicker;// 性感部位选择器
    private SinglePicker<String> mBodyPicker;// 体型选择器
    private SinglePicker<String> mHeightPicker;// 身高选择器

    /**
     * Upload token for the avatar image. httpPicToken fetches it on the first avatar tap and later
     * taps reuse it without a new request.
     */
    private String mPicToken;

    /**
     * Copied from the UPLOAD_HEAD extra in initData; when true, the profile response triggers
     * toPic automatically.
     */
    boolean mDirectUploadHead = false;
    /**
     * Signature text as loaded from the server; the text watcher compares the edit box against it
     * to decide whether the user changed anything.
     */
    private String mSignatureText;// 交友宣言文本内容

    /**
     * 语音签名控件
     */
    TextView mVoiceTipTv;//提示文本
    ProgressBar mVoiceProgress;//进度条
    TextView mVoiceRecordTv;//录制按钮控件
    PlayAudioButton mVoicePlayBtn;//播放按钮控件
    ImageView mVoiceRecordAgainIv;//再次录制按钮控件
    TextView mVoiceTimeTv;//播放时间控件


    /**
     * Counters that checkString and checkInt increase while a completion ratio is computed: total
     * counts every checked field, complete only those with a value.
     */
    private int complete = 0;// 完成项
    private int total = 0;// 总项数

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected BasePresenter loadPresenter() {
        // Returns no presenter; every request in this screen is made directly through BaseModel.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mTv_personal_progress = findView(R.id.tv_personal_progress);
        mRcl_personal_list = findView(R.id.rcl_personal_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRcl_personal_list.setLayoutManager(layoutManager);
        // The header is inflated without a parent and handed to the adapter, so it scrolls with
        // the list; the avatar, signature box and voice views therefore have to be looked up on
        // headerView, not with findView.
        View headerView = LayoutInflater.from(this).inflate(R.layout.headerview_personal, null);
        mAdapter = new PersonalItemAdapter(this, mData);
        mAdapter.addHeaderView(headerView);
        mRcl_personal_list.setAdapter(mAdapter);
        mIv_header_head = headerView.findViewById(R.id.iv_header_head);
        mEt_header_friendship = headerView.findViewById(R.id.et_header_friendship);

        //语音签名控件
        initVoiceSignView(headerView);
    }


    @Override
    protected void initData() {
        if (getIntent() != null) {
            // Defaults to false, so opening the screen without the extra never starts the avatar
            // picker on its own.
            mDirectUploadHead = getIntent().getBooleanExtra(UPLOAD_HEAD, false);
        }

        //七牛初始化
        QnUploadHelper.init();
        // Asynchronous: the list stays empty until the profile response arrives and refreshView
        // fills mData.
        httpUserProflie();
        // 3 is the birthday row's index in mData as built by refreshView; the picker's handler
        // also writes the derived constellation into index 4.
        DatePicker(3);
    }

    @Override
    protected void initListener() {
        //语音签名点击事件
        initVoiceSignListener();

        findView(R.id.rl_personal_back).setOnClickListener(this);
        findView(R.id.tv_personal_save).setOnClickListener(this);
        mIv_header_head.setOnClickListener(this);
        // Uses mIv_header_head and mAdapter, so it depends on initView having run first.
        mAdapter.setOnItemClickListener((adapter, view, positon) -> {
            // Drops a second tap on the same view id that comes too quickly, so a picker or editor
            // is not opened twice.
            if (ClickUtil.isFastDoubleClick(view.getId())) {
                return;
            }
            final PersonalItemBean personalItemBean = mData.get(positon);
            // Only rows of field type 1 react; headers of type 0 are ignored. The row is picked by
            // its title, so these titles must come from the same string resources that refreshView
            // uses. The sex and constellation rows have no branch and do nothing when tapped.
            if (personalItemBean.getFieldType() == 1) {

                if (personalItemBean.getTitleName().equals(getResources().getString(R.string.nickname))) {
                    Intent intent = new Intent(PersonalInfoActivity.this, EditNicknameActivity.class);
                    intent.putExtra("nickname", personalItemBean.getValue());
                    // The edited name comes back in onActivityResult under
                    // REQUEST_EDIT_NICKNAME_CODE.
                    startActivityForResult(intent, REQUEST_EDIT_NICKNAME_CODE);

                } else if (personalItemBean.getTitleName().equals(getResources().getString(R.string.birthday))) {
                    String value = mData.get(positon).getValue();
                    // An empty birthday opens the picker on mNowDate, the default date of 26 or 20
                    // years back; otherwise on the stored value.
                    if (value == null || TextUtils.isEmpty(value)) {
                        customDatePicker.show(mNowDate);
                    } else {
                        customDatePicker.show(value);
                    }

                } else if (personalItemBean.getTitleName().equals(getResources().getString(R.string.height))) {
                    selectHeight(positon);

                } else if (personalItemBean.getTitleName().equals(getResources().getString(R.string.shape))) {
                    selectBodyType(positon);

                } else if (personalItemBean.getTitleName().equals(getResources().getString(R.string.sexy_parts))) {
                    selectSexyPart(positon);

                } else if (personalItemBean.getTitleName().equals(getResources().getString(R.string.education))) {
                    selectEducation(positon);

                } else if (personalItemBean.getTitleName().equals(getResources().getString(R.string.occupation))) {
                    selectOccupation(positon);

                } else if (personalItemBean.getTitleName().equals(getResources().getString(R.string.monthly_income))) {
                    selectIncome(positon);

                } else if (personalItemBean.getTitleName().equals(getResources().getString(R.string.emotional_state))) {
                    selectEmotional(positon);

                } else if (personalItemBean.getTitleName().equals(getResources().getString(R.string.housing_situation))) {
                    selectHousing(positon);

                } else if (personalItemBean.getTitleName().equals(getResources().getString(R.string.car_situation))) {
                    selectCarSituation(positon);
                }
            }
        });

        // 若没有更改信息，不保存， 监听是否有信息更改。
        mEt_header_friendship.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Marks a change when the loaded signature was empty and the box now has text, or
                // when the box differs from the loaded text. Nothing here resets mHasChange, so
                // once set it stays true even if the text is typed back.
                if (TextUtils.isEmpty(mSignatureText)) {
                    if (editable != null && !TextUtils.isEmpty(editable.toString())) {
                        mHasChange = true;
                    }
                } else {
                    if (!mSignatureText.equals(editable.toString())) {
                        mHasChange = true;
                    }
                }
            }
        });
    }

    @Override
    protected void otherViewClick(View view) {
        // Handles the view ids registered with this activity as click listener in initListener and
        // initVoiceSignListener.
        switch (view.getId()) {
            case R.id.rl_personal_back:
                // The back arrow takes the same path as the system back key, so unsaved edits are
                // offered for saving either way.
                changeSaveTip();
                break;
            case R.id.tv_personal_save:
                httpSave();
                break;
            case R.id.iv_header_head:
                toPicShowTip();
                break;
            case R.id.tv_header_audio_record:
            case R.id.iv_audio_record_again:
                // Recording happens in a separate screen; both the first record button and the
                // re-record icon open it.
                AudioRecordActivity.startActivity();
                break;
            default:
                break;
        }
    }

    /**
     * 更换头像提示
     */
    private void toPicShowTip() {
        toPic();
    }

    /**
     * Without an upload token it first requests one, and httpPicToken opens the picker once the
     * token arrives; with a cached token the picker opens at once.
     */
    private void toPic() {
        if (TextUtils.isEmpty(mPicToken)) {
            httpPicToken();
        } else {
            ImagePickerLauncher.pickImageEx(this, PICK_AVATAR_REQUEST, !CommonUtils.isMan());
        }
    }

    /**
     * 获取图片token
     */
    private void httpPicToken() {
        showLoading(false);
        HashMap<String, Object> params = new HashMap<>();
        RequestBody body = BaseModel.getRequestBody(params);
        // The user's uid is passed with the request; a response with status 200 carries the token
        // in its data.
        BaseModel.getHttpService().verify_pic_token(body, AppPreferences.getUserUid(), 1)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<RpVerifyPicTokenBean>(ProApplication.getContext()) {
                    @Override
                    public void onNext(RpVerifyPicTokenBean rpObjStrBean) {
                        PersonalInfoActivity.this.hideLoading();
                        // Any status other than 200 shows the server's message and leaves
                        // mPicToken empty, so the next tap requests a token again.
                        if (rpObjStrBean.getStatus() == 200) {
                            // 获取图片token
                            mPicToken = rpObjStrBean.getData().getToken();
                            // 选择头像图片
                            ImagePickerLauncher.pickImageEx(PersonalInfoActivity.this, PICK_AVATAR_REQUEST, !CommonUtils.isMan());
                        } else {
                            ToastUtils.showShort(rpObjStrBean.getMessage().getDescription());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        PersonalInfoActivity.this.hideLoading();
                        // Hides the loading view before delegating, so a failed request does not
                        // leave the screen blocked.
                        super.onError(e);
                    }
                });
    }

    /**
     * 保存资料
     */
    private void httpSave() {
        // Before the profile has loaded there is nothing to send, so a save tap does nothing.
        if (mRpUserProfile == null) {
            return;
        }
        // The birthday stored in the profile is parsed and turned into an age; the save is refused
        // unless the age is from 18 to 99 inclusive, so 17 or 100 shows a toast and sends nothing.
        try {
            //校验这次修改的资料是否合法,不是就滤掉,不能进行写入
            Date parse = DateUtils.parse(mRpUserProfile.getData().getBirthday());
            int age = DateUtils.getAge(parse);
            if (age < 18 || age > 99) {
                ToastUtils.showShort(R.string.age_no_meets);
                return;
            }
        } catch (Exception e) {
            // If the birthday cannot be parsed the stack trace is printed and the save continues
            // without the age check.
            e.printStackTrace();
        }
        // Every field except the signature is taken from mRpUserProfile, so values set by the
        // pickers, birthday picker, avatar upload and nickname editor are all sent together.
        HashMap<String, Object> params = new HashMap<>();
        params.put("birthday", mRpUserProfile.getData().getBirthday());
        params.put("avatar", mRpUserProfile.getData().getAvatar());
        params.put("bodyPart", mRpUserProfile.getData().getBodyPart());
        params.put("carStatus", mRpUserProfile.getData().getCarStatus());
        params.put("career", mRpUserProfile.getData().getCareer());
        params.put("constellation", mRpUserProfile.getData().getConstellation());
        params.put("education", mRpUserProfile.getData().getEducation());
        params.put("gender", mRpUserProfile.getData().getGender());
        params.put("height", mRpUserProfile.getData().getHeight());
        params.put("incomeInfo", mRpUserProfile.getData().getIncomeInfo());
        params.put("maritalStatus", mRpUserProfile.getData().getMaritalStatus());
        params.put("nickname", mRpUserProfile.getData().getNickname());
        params.put("propertyStatus", mRpUserProfile.getData().getPropertyStatus());
        params.put("shape", mRpUserProfile.getData().getShape());
        // The signature is read from the edit box and trimmed rather than from the profile, since
        // typing only changes the box.
        params.put("signatureText", mEt_header_friendship.getText().toString().trim());
        params.put("uid", AppPreferences.getUserUid());
        RequestBody body = BaseModel.getRequestBody(params);
        showLoading(false);
        BaseModel.getHttpService().editUserProfile(body)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject resultObject) {
                        PersonalInfoActivity.this.hideLoading();
                        ALog.v("------保存编辑个人资料 " + resultObject);
                        if (resultObject != null) {
                            if (resultObject.getStatus() == 200) {
                                // 保存成功之后要修改本地存储 昵称、头像，
                                MyLoginInfo userInfo = AppPreferences.getLoginInfo();
                                // On success the locally stored login info gets the new avatar and
                                // nickname, so code reading that stored info sees the saved
                                // values.
                                userInfo.setAvatar(mRpUserProfile.getData().getAvatar());
                                userInfo.setNickname(mRpUserProfile.getData().getNickname());
                                userInfo.setAvatar(mRpUserProfile.getData().getAvatar());
                                AppPreferences.saveLoginInfo(userInfo);
                                // The screen closes only on status 200; on another status it shows
                                // the server's message and stays open with the edits kept.
                                finish();
                            } else {
                                ToastUtils.showShort(resultObject.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        PersonalInfoActivity.this.hideLoading();
                        super.onError(e);
                    }
                });
    }

    /**
     * 查看用户资料
     */
    private void httpUserProflie() {
        showLoading(false);
        HashMap<String, Object> params = new HashMap<>();
        RequestBody body = BaseModel.getRequestBody(params);
        BaseModel.getHttpService().userProfile(body, AppPreferences.getUserUid())
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<RpUserProfile>(ProApplication.getContext()) {
                    @Override
                    public void onNext(RpUserProfile rpUserProfile) {
                        PersonalInfoActivity.this.hideLoading();
                        ALog.v("------查看用户资料" + rpUserProfile);
                        if (rpUserProfile != null) {
                            // On success the profile is stored, the voice signature view is set
                            // up, the rows are built, and only then is the avatar picker opened if
                            // requested. The order matters: setUrl writes the uploaded URL into
                            // mRpUserProfile only when it is already set.
                            if (rpUserProfile.getStatus() == 200) {
                                initUserProfile(rpUserProfile);
                                refreshView();
                                //如果是点了头像进来的话,直接触发修改头像功能
                                if (mDirectUploadHead) {
                                    toPic();
                                }
                            } else {
                                ToastUtils.showShort(rpUserProfile.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        PersonalInfoActivity.this.hideLoading();
                        super.onError(e);
                    }
                });
    }

    /**
     * Stores the response as the editable profile and sets up the voice signature view from it; a
     * null response changes nothing.
     */
    private void initUserProfile(RpUserProfile rpUserProfile) {
        if (rpUserProfile != null) {
            mRpUserProfile = rpUserProfile;
            //语音签名数据
            initVoiceSignData();
        }
    }

    /**
     * 语音签名的点击监听
     */
    private void initVoiceSignListener() {
        mVoiceRecordTv.setOnClickListener(this);
        mVoiceRecordAgainIv.setOnClickListener(this);
    }

    /**
     * 初始化语音签名控件
     */
    private void initVoiceSignView(View view) {
        mVoiceTipTv = view.findViewById(R.id.tv_voice_tip);
        mVoiceProgress = view.findViewById(R.id.progress_voice);
        mVoiceRecordTv = view.findViewById(R.id.tv_header_audio_record);
        mVoicePlayBtn = view.findViewById(R.id.btn_header_audio_play);
        mVoiceRecordAgainIv = view.findViewById(R.id.iv_audio_record_again);
        mVoiceTimeTv = view.findViewById(R.id.tv_voice_time);
    }

    /**
     * 显示语音签名的信息
     */
    private void initVoiceSignData() {
        // Without profile data the net effect is that the record button and the recording tip are
        // visible, while the play and re-record controls are hidden and the progress bar is
        // invisible.
        if (mRpUserProfile == null || mRpUserProfile.getData() == null) {
            mVoiceRecordTv.setVisibility(View.GONE);
            mVoicePlayBtn.setVisibility(View.GONE);
            mVoiceRecordAgainIv.setVisibility(View.GONE);
            mVoiceProgress.setVisibility(View.INVISIBLE);
            mVoiceRecordTv.setVisibility(View.VISIBLE);
            mVoiceTipTv.setVisibility(View.VISIBLE);
            mVoiceTipTv.setText(R.string.voice_record_tip);
            return;
        }

        RpUserHomeBean.VoiceSignBean voiceSignBean = mRpUserProfile.getData().getVoiceSignBean();
        // Same layout when the profile has no voice signature or its URL is empty: the user is
        // offered to record one.
        if (voiceSignBean == null || TextUtils.isEmpty(voiceSignBean.getUrl())) {
            mVoiceRecordTv.setVisibility(View.GONE);
            mVoicePlayBtn.setVisibility(View.GONE);
            mVoiceRecordAgainIv.setVisibility(View.GONE);
            mVoiceProgress.setVisibility(View.INVISIBLE);
            mVoiceRecordTv.setVisibility(View.VISIBLE);
            mVoiceTipTv.setVisibility(View.VISIBLE);
            mVoiceTipTv.setText(R.string.voice_record_tip);
            return;
        }

        // A recorded signature swaps the record button for the play button and the re-record icon.
        mVoiceRecordTv.setVisibility(View.GONE);
        mVoicePlayBtn.setVisibility(View.VISIBLE);
        mVoiceRecordAgainIv.setVisibility(View.VISIBLE);

        mVoicePlayBtn.setPlayUrl(voiceSignBean.getUrl());

        mVoiceTimeTv.setVisibility(View.VISIBLE);
        // The duration is shown with a seconds mark; it is treated as seconds below, where it is
        // multiplied by 1000.
        mVoiceTimeTv.setText(voiceSignBean.getDuration() + "″");

        // Status 1 shows the progress bar in place of the tip, 0 shows the waiting tip, and -1
        // shows the failure tip. Any other status leaves the tip and progress bar as they were.
        if (voiceSignBean.getStatus() == 1) {
            mVoiceProgress.setVisibility(View.VISIBLE);
            mVoiceTipTv.setVisibility(View.INVISIBLE);
        } else if (voiceSignBean.getStatus() == 0) {
            mVoiceTipTv.setVisibility(View.VISIBLE);
            mVoiceTipTv.setText(R.string.voice_record_wait);
            mVoiceProgress.setVisibility(View.INVISIBLE);
        } else if (voiceSignBean.getStatus() == -1) {//拒绝
            mVoiceTipTv.setVisibility(View.VISIBLE);
            mVoiceTipTv.setText(R.string.voice_record_fail);
            mVoiceProgress.setVisibility(View.INVISIBLE);
        }

        // The playback animation is only wired for status 1, because only that status makes the
        // progress bar visible, and only for a positive duration.
        if (mVoiceProgress.getVisibility() == View.VISIBLE && voiceSignBean.getDuration() > 0) {
            final int duration = voiceSignBean.getDuration();
            int durationMills = duration * 1000;
            // The bar advances in 100 steps: an 8 second clip gives a maximum of 8000 ms and a
            // tick every 80 ms, and tick n moves the bar to n × 80.
            final int intervalMills = durationMills / 100;
            mVoiceProgress.setMax(durationMills);
            // The bar starts full, so before playback it shows the whole clip.
            mVoiceProgress.setProgress(durationMills);
            mVoicePlayBtn.setPlayCallback(new PlayAudioButton.PlayAudioCallback() {
                @Override
                public void onPlayStart() {
                    mVoiceProgress.setProgress(0);
                    // The ticker is registered under TIME_NAME_VOICE so that onPlayEnd can cancel
                    // exactly this timer.
                    RxTimerUtil.interval(intervalMills, TimeUnit.MILLISECONDS, TIME_NAME_VOICE, l -> {
                        updateVoiceProgress(l * intervalMills);
                    });
                }

                @Override
                public void onPlayEnd() {
                    mVoiceProgress.setProgress(durationMills);
                    // Filling the bar and cancelling the ticker leaves it in the same state as
                    // before playback.
                    RxTimerUtil.cancel(TIME_NAME_VOICE);
                }

                @Override
                public void onBuffer() {
                    // While the audio buffers, the bar is held at zero.
                    mVoiceProgress.setProgress(0);
                }
            });
        }
    }

    /**
     * Name shared by RxTimerUtil.interval and RxTimerUtil.cancel to identify the voice progress
     * timer.
     */
    private final String TIME_NAME_VOICE = "voice_time_name";

    private void updateVoiceProgress(long addTime) {
        ALog.i("updateVoiceProgress:" + addTime);
        // The long tick value is narrowed to int for ProgressBar; it stays near the bar's maximum,
        // which is itself an int in milliseconds.
        mVoiceProgress.setProgress(Long.valueOf(addTime).intValue());
    }

    /**
     * Builds the rows from mRpUserProfile and counts completion in the same pass. It appends to
     * mData without clearing it, so it is meant to run once per loaded profile.
     */
    private void refreshView() {
        if (mRpUserProfile == null || mRpUserProfile.getData() == null) {
            return;
        }
        // Counters are reset so the ratio reflects only the fields checked below.
        complete = 0;
        total = 0;
        // 交友宣言
        mSignatureText = mRpUserProfile.getData().getSignatureText();
        mEt_header_friendship.setText(mSignatureText);
        checkString(mSignatureText);

        // 头像
        GlideUtils.getInstance().load(mIv_header_head, mRpUserProfile.getData().getAvatar());
        checkString(mRpUserProfile.getData().getAvatar());

        // 基本信息
        mData.add(new PersonalItemBean(0,
                getResources().getString(R.string.base_info), null, null));

        // 昵称
        mData.add(new PersonalItemBean(1,
                null, getResources().getString(R.string.nickname), mRpUserProfile.getData().getNickname()));
        checkString(mRpUserProfile.getData().getNickname());

        // 性别
        mData.add(new PersonalItemBean(1, null,
                getResources().getString(R.string.sex), Utils.getGender(mRpUserProfile.getData().getGender())));
        // The row shows the gender converted by Utils.getGender, while completion checks the raw
        // number, where 0 or below counts as not filled.
        checkInt(mRpUserProfile.getData().getGender());

        // 生日
        mData.add(new PersonalItemBean(1, null,
                getResources().getString(R.string.birthday), mRpUserProfile.getData().getBirthday()));
        checkString(mRpUserProfile.getData().getBirthday());

        // 星座
        mData.add(new PersonalItemBean(1, null,
                getResources().getString(R.string.constellation), mRpUserProfile.getData().getConstellation()));
        checkString(mRpUserProfile.getData().getConstellation());

        // 身高
        mData.add(new PersonalItemBean(1, null,
                getResources().getString(R.string.height), mRpUserProfile.getData().getHeight() + ""));
        // The height row holds the bare number, "0" when unset; selectHeight strips any "cm"
        // suffix and treats "0" as empty.
        checkInt(mRpUserProfile.getData().getHeight());

        // 体型
        mData.add(new PersonalItemBean(1, null,
                getResources().getString(R.string.shape), mRpUserProfile.getData().getShape()));
        checkString(mRpUserProfile.getData().getShape());

        // 详细信息
        mData.add(new PersonalItemBean(0,
                getResources().getString(R.string.detail_info), null, null));

        // 学历
        mData.add(new PersonalItemBean(1, null,
                getResources().getString(R.string.education), mRpUserProfile.getData().getEducation()));
        checkString(mRpUserProfile.getData().getEducation());

        // 职业
        mData.add(new PersonalItemBean(1, null,
                getResources().getString(R.string.occupation), mRpUserProfile.getData().getCareer()));
        checkString(mRpUserProfile.getData().getCareer());

        // 月收入水平
        mData.add(new PersonalItemBean(1, null,
                getResources().getString(R.string.monthly_income), mRpUserProfile.getData().getIncomeInfo()));
        checkString(mRpUserProfile.getData().getIncomeInfo());

        // 情感状态
        mData.add(new PersonalItemBean(1, null,
                getResources().getString(R.string.emotional_state), mRpUserProfile.getData().getMaritalStatus()));
        checkString(mRpUserProfile.getData().getMaritalStatus());

        // 住房情况
        mData.add(new PersonalItemBean(1, null,
                getResources().getString(R.string.housing_situation), mRpUserProfile.getData().getPropertyStatus()));
        checkString(mRpUserProfile.getData().getPropertyStatus());

        // 车况
        mData.add(new PersonalItemBean(1, null,
                getResources().getString(R.string.car_situation), mRpUserProfile.getData().getCarStatus()));
        checkString(mRpUserProfile.getData().getCarStatus());

        // One refresh after all fourteen rows are added instead of one per row.
        mAdapter.notifyDataSetChanged();

        // 显示完成度
        String div = Utils.division(complete, total);
        mTv_personal_progress.setText("完成度" + div);
    }

    /**
     * 计算完成度
     */
    private String calculationCompletion() {
        // Recomputes the ratio from the stored profile alone, with the body part as a fifteenth
        // field beside the fourteen counted in refreshView; without a profile it returns "0%".
        if (mRpUserProfile == null) {
            return "0%";
        }
        complete = 0;
        total = 0;
        // 头像
        checkString(mRpUserProfile.getData().getAvatar());

        // 交友宣言
        checkString(mSignatureText);

        // 昵称
        checkString(mRpUserProfile.getData().getNickname());

        // 性别
        checkInt(mRpUserProfile.getData().getGender());

        // 生日
        checkString(mRpUserProfile.getData().getBirthday());

        // 星座
        checkString(mRpUserProfile.getData().getConstellation());

        // 身高
        checkInt(mRpUserProfile.getData().getHeight());

        // 体型
        checkString(mRpUserProfile.getData().getShape());
        //bodyPart

        checkString(mRpUserProfile.getData().getBodyPart());

        // 学历
        checkString(mRpUserProfile.getData().getEducation());

        // 职业
        checkString(mRpUserProfile.getData().getCareer());

        // 月收入水平
        checkString(mRpUserProfile.getData().getIncomeInfo());

        // 情感状态
        checkString(mRpUserProfile.getData().getMaritalStatus());

        // 住房情况
        checkString(mRpUserProfile.getData().getPropertyStatus());

        // 车况
        checkString(mRpUserProfile.getData().getCarStatus());

        return Utils.division(complete, total);
    }

    /**
     * Counts an integer field as filled only when it is above zero: a height of 170 adds to both
     * counters, 0 or a negative value only to total.
     */
    private void checkInt(int checkInt) {
        if (checkInt <= 0) {
            total++;
            return;
        }
        complete++;
        total++;
    }

    /**
     * Counts a string field as filled unless it is null, empty, or equal to the no_input
     * placeholder text.
     */
    private void checkString(String checkString) {
        if (TextUtils.isEmpty(checkString) || checkString.equals(getResources().getString(R.string.no_input))) {
            total++;
            return;
        }
        complete++;
        total++;
    }

    /**
     * 是否数据有改变，若退出时数据改变弹框提示是否保存。
     */
    private boolean mHasChange;

    /**
     * Uploads the picked image with the cached token under a key made of a fixed prefix and the
     * current time in milliseconds, so each upload gets a new key.
     */
    private void setUrl(String filePath) {
        showLoading();
        // 上传头像图片到七牛云
        QnUploadHelper.uploadPic(filePath, "img_user_head_" + new Date().getTime(), mPicToken, new QnUploadHelper.UploadCallBack() {
            @Override
            public void success(String url) {
                // The new URL is only shown and stored in the profile; it reaches the server when
                // the user saves.
                Log.i("image_uri", url);
                GlideUtils.getInstance().load(mIv_header_head, url);
                hideLoading();
                if (mRpUserProfile != null && mRpUserProfile.getData() != null) {
                    mRpUserProfile.getData().setAvatar(url);
                }
                mHasChange = true;
            }

            @Override
            public void fail(String key, ResponseInfo responseInfo) {
                // A failed upload shows the upload error and leaves the current avatar and profile
                // untouched.
                ToastUtils.showShort(responseInfo.error);
                hideLoading();
                Log.i("key", key + responseInfo.error);
            }
        });
    }

    /**
     * 生日选择器
     */
    private void DatePicker(final int position) {
        // Builds the birthday picker once. The default date is today minus 26 years when the
        // stored login gender is "1", otherwise minus 20 years. The selectable range runs from
        // 1950-01-01 to now.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = -20;
        if (AppPreferences.getLoginInfo().getGender().equals("1")) {
            year = -26;
        } else {
            year = -20;
        }
        calendar.add(Calendar.YEAR, year);
        date = calendar.getTime();
        mNowDate = format.format(date);
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                String comment = "";
                // An empty result falls back to the date part of mNowDate, so confirming without a
                // choice still sets a birthday.
                if (TextUtils.isEmpty(time)) {
                    String[] split = mNowDate.split(" ");
                    comment = split[0];

                    mData.get(position).setValue(comment);
                    mAdapter.notifyDataSetChanged();
                    if (mRpUserProfile != null && mRpUserProfile.getData() != null) {
                        mRpUserProfile.getData().setBirthday(comment);
                    }
                    mHasChange = true;

                } else {
                    // Only the date part before the space is kept: "1998-07-15 00:00" becomes
                    // "1998-07-15".
                    String[] split = time.split(" ");
                    comment = split[0];

                    mData.get(position).setValue(comment);
                    mAdapter.notifyDataSetChanged();
                    if (mRpUserProfile != null && mRpUserProfile.getData() != null) {
                        mRpUserProfile.getData().setBirthday(comment);
                    }
                    mHasChange = true;
                }

                // 生日修改后会有星座一并更改。
                String[] split = comment.split("-");
                // Month and day are parsed from the date string and passed to DateUtils.star. For
                // "1998-07-15" that is month 7 and day 15.
                String start = DateUtils.star(Integer.parseInt(split[1]), Integer.parseInt(split[2]));
                // The constellation row directly follows the birthday row, so it sits at position
                // + 1, index 4.
                mData.get(position + 1).setValue(start);
                mAdapter.notifyDataSetChanged();
                if (mRpUserProfile != null && mRpUserProfile.getData() != null) {
                    mRpUserProfile.getData().setConstellation(start);
                }
            }
        }, "1950-01-01 00:00", format.format(new Date()));
        // Time selection is off, so only a date is picked, and the wheels do not wrap around.
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
    }

    /**
     * 选择身高
     */
    private void selectHeight(final int position) {
        // Guards against a position outside mData before reading the row.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        // Removes a "cm" suffix so the stored value matches a picker entry; an empty or "0" value
        // falls back to 170.
        String initSelectHeight = mData.get(position).getValue().replace("cm", "");
        if (TextUtils.isEmpty(initSelectHeight) || initSelectHeight.equals("0")) {
            initSelectHeight = "170";
        }

        // The picker is built once. Later taps only show it again, with the initial selection and
        // the captured position from the first time.
        if (mHeightPicker != null) {
            if (!mHeightPicker.isShowing()) {
                mHeightPicker.show();
            }
        } else {
            List<String> heightArray = new ArrayList<>();
            // Offers every whole height from 150 to 250 cm, 101 entries.
            for (int i = 150; i <= 250; i++) {
                heightArray.add(String.valueOf(i));
            }
            mHeightPicker = new SinglePicker<>(this, heightArray);
            mHeightPicker.setLabel("cm");
            mHeightPicker.setSelectedItem(initSelectHeight);
            mHeightPicker.setOnItemPickListener((index, item) -> {
                mData.get(position).setValue(item + "cm");
                mAdapter.notifyDataSetChanged();
                if (mRpUserProfile != null && mRpUserProfile.getData() != null) {
                    // The items are plain numbers, so parsing cannot fail; the profile stores the
                    // height as an int while the row shows it with "cm".
                    mRpUserProfile.getData().setHeight(Integer.parseInt(item));
                }
                mHasChange = true;
            });
            mHeightPicker.show();
        }
    }

    /**
     * 选择体型
     */
    private void selectBodyType(final int position) {
        // Built on first use from the profile's shape setting list. Without a loaded profile it
        // returns silently, and with an empty list it shows a toast and builds nothing, so the
        // next tap tries again.
        if (mBodyPicker != null) {
            if (!mBodyPicker.isShowing()) {
                mBodyPicker.show();
            }
        } else {
            if (mRpUserProfile == null || mRpUserProfile.getData() == null) {
                return;
            }
            if (!CommonUtils.isListNotNull(mRpUserProfile.getData().getShapeSetting())) {
                ToastUtils.showShort("配置为空");
                return;
            }
            mBodyPicker = new SinglePicker<>(this, mRpUserProfile.getData().getShapeSetting());
            mBodyPicker.setLabel("");
            mBodyPicker.setSelectedItem(mData.get(position).getValue());
            mBodyPicker.setOnItemPickListener((index, item) -> {
                mData.get(position).setValue(item);
                mAdapter.notifyDataSetChanged();
                mRpUserProfile.getData().setShape(item);
                mHasChange = true;
            });
            mBodyPicker.show();
        }

    }

    /**
     * 选择性感部位
     */
    private void selectSexyPart(final int position) {
        // Built once from the profile's body-part setting list; the pick is stored as bodyPart,
        // which httpSave sends.
        if (mSexyPartPicker != null) {
            if (!mSexyPartPicker.isShowing()) {
                mSexyPartPicker.show();
            }
        } else {
            if (mRpUserProfile == null || mRpUserProfile.getData() == null) {
                return;
            }
            if (!CommonUtils.isListNotNull(mRpUserProfile.getData().getBodyPartSetting())) {
                ToastUtils.showShort("配置为空");
                return;
            }
            mSexyPartPicker = new SinglePicker<>(this, mRpUserProfile.getData().getBodyPartSetting());
            mSexyPartPicker.setLabel("");
            mSexyPartPicker.setSelectedItem(mData.get(position).getValue());
            mSexyPartPicker.setOnItemPickListener((index, item) -> {
                mData.get(position).setValue(item);
                mAdapter.notifyDataSetChanged();
                mRpUserProfile.getData().setBodyPart(item);
                mHasChange = true;
            });
            mSexyPartPicker.show();
        }
    }

    /**
     * 选择学历
     */
    private void selectEducation(final int position) {
        // Built once from the profile's education setting list; the lambda writes to the profile
        // without a null check because a picker is only created after the profile was checked.
        if (mEducationPicker != null) {
            if (!mEducationPicker.isShowing()) {
                mEducationPicker.show();
            }
        } else {
            String current = mData.get(position).getValue();
            if (TextUtils.isEmpty(current) || current.equals(getResources().getString(R.string.no_input))) {
                // An empty or placeholder value preselects a fixed default entry.
                current = "大专";
            }
            if (mRpUserProfile == null || mRpUserProfile.getData() == null) {
                return;
            }
            if (!CommonUtils.isListNotNull(mRpUserProfile.getData().getEducationSetting())) {
                ToastUtils.showShort("配置为空");
                return;
            }
            mEducationPicker = new SinglePicker<>(this, mRpUserProfile.getData().getEducationSetting());
            mEducationPicker.setLabel("");
            mEducationPicker.setSelectedItem(current);
            mEducationPicker.setOnItemPickListener((index, item) -> {
                mData.get(position).setValue(item);
                mAdapter.notifyDataSetChanged();
                mRpUserProfile.getData().setEducation(item);
                mHasChange = true;
            });
            mEducationPicker.show();
        }
    }

    /**
     * 选择职业
     */
    private void selectOccupation(final int position) {
        // Built once from the career setting list; the pick is saved as career.
        if (mOccupationPicker != null) {
            if (!mOccupationPicker.isShowing()) {
                mOccupationPicker.show();
            }
        } else {
            if (mRpUserProfile == null || mRpUserProfile.getData() == null) {
                return;
            }
            if (!CommonUtils.isListNotNull(mRpUserProfile.getData().getCareerSetting())) {
                ToastUtils.showShort("配置为空");
                return;
            }
            mOccupationPicker = new SinglePicker<>(this, mRpUserProfile.getData().getCareerSetting());
            mOccupationPicker.setLabel("");
            mOccupationPicker.setSelectedItem(mData.get(position).getValue());
            mOccupationPicker.setOnItemPickListener((index, item) -> {
                mData.get(position).setValue(item);
                mAdapter.notifyDataSetChanged();
                mRpUserProfile.getData().setCareer(item);
                mHasChange = true;
            });
            mOccupationPicker.show();
        }
    }

    /**
     * 选择月收入水平
     */
    private void selectIncome(final int position) {
        // Built once from the income setting list; the pick is saved as incomeInfo.
        if (mIncomePicker != null) {
            if (!mIncomePicker.isShowing()) {
                mIncomePicker.show();
            }
        } else {
            String current = mData.get(position).getValue();
            if (TextUtils.isEmpty(current) || current.equals(getResources().getString(R.string.no_input))) {
                // An empty or placeholder value preselects a fixed default income range.
                current = "4000-6000";
            }

            if (mRpUserProfile == null || mRpUserProfile.getData() == null) {
                return;
            }
            if (!CommonUtils.isListNotNull(mRpUserProfile.getData().getIncomeInfoSetting())) {
                ToastUtils.showShort("配置为空");
                return;
            }

            mIncomePicker = new SinglePicker<>(this, mRpUserProfile.getData().getIncomeInfoSetting());
            mIncomePicker.setLabel("");
            mIncomePicker.setSelectedItem(current);
            mIncomePicker.setOnItemPickListener((index, item) -> {
                mData.get(position).setValue(item);
                mAdapter.notifyDataSetChanged();
                mRpUserProfile.getData().setIncomeInfo(item);
                mHasChange = true;
            });
            mIncomePicker.show();
        }
    }

    /**
     * 选择情感状态
     */
    private void selectEmotional(final int position) {
        // Built once from the marital-status setting list; the pick is saved as maritalStatus.
        if (mEmotionalPicker != null) {
            if (!mEmotionalPicker.isShowing()) {
                mEmotionalPicker.show();
            }
        } else {
            if (mRpUserProfile == null || mRpUserProfile.getData() == null) {
                return;
            }
            if (!CommonUtils.isListNotNull(mRpUserProfile.getData().getMaritalStatusSetting())) {
                ToastUtils.showShort("配置为空");
                return;
            }
            mEmotionalPicker = new SinglePicker<>(this, mRpUserProfile.getData().getMaritalStatusSetting());
            mEmotionalPicker.setLabel("");
            mEmotionalPicker.setSelectedItem(mData.get(position).getValue());
            mEmotionalPicker.setOnItemPickListener((index, item) -> {
                mData.get(position).setValue(item);
                mAdapter.notifyDataSetChanged();
                mRpUserProfile.getData().setMaritalStatus(item);
                mHasChange = true;
            });
            mEmotionalPicker.show();
        }
    }

    /**
     * 选择住房情况
     */
    private void selectHousing(final int position) {
        // Built once from the property-status setting list; the pick is saved as propertyStatus.
        if (mHousingPicker != null) {
            if (!mHousingPicker.isShowing()) {
                mHousingPicker.show();
            }
        } else {
            if (mRpUserProfile == null || mRpUserProfile.getData() == null) {
                return;
            }
            if (!CommonUtils.isListNotNull(mRpUserProfile.getData().getPropertyStatusSetting())) {
                ToastUtils.showShort("配置为空");
                return;
            }
            mHousingPicker = new SinglePicker<>(this, mRpUserProfile.getData().getPropertyStatusSetting());
            mHousingPicker.setLabel("");
            mHousingPicker.setSelectedItem(mData.get(position).getValue());
            mHousingPicker.setOnItemPickListener((index, item) -> {
                mData.get(position).setValue(item);
                mAdapter.notifyDataSetChanged();
                mRpUserProfile.getData().setPropertyStatus(item);
                mHasChange = true;
            });
            mHousingPicker.show();
        }
    }

    /**
     * 选择车况
     */
    private void selectCarSituation(final int position) {
        // Built once from the car-status setting list; the pick is saved as carStatus.
        if (mCarSituationPicker != null) {
            if (!mCarSituationPicker.isShowing()) {
                mCarSituationPicker.show();
            }
        } else {
            if (mRpUserProfile == null || mRpUserProfile.getData() == null) {
                return;
            }
            if (!CommonUtils.isListNotNull(mRpUserProfile.getData().getCarStatusSetting())) {
                ToastUtils.showShort("配置为空");
                return;
            }

            mCarSituationPicker = new SinglePicker<>(this, mRpUserProfile.getData().getCarStatusSetting());
            mCarSituationPicker.setLabel("");
            mCarSituationPicker.setSelectedItem(mData.get(position).getValue());
            mCarSituationPicker.setOnItemPickListener((index, item) -> {
                mData.get(position).setValue(item);
                mAdapter.notifyDataSetChanged();
                mRpUserProfile.getData().setCarStatus(item);
                mHasChange = true;
            });
            mCarSituationPicker.show();
        }
    }

    /**
     * Closes at once when nothing changed; otherwise asks whether to save before leaving.
     */
    private void changeSaveTip() {
        if (mHasChange) {
            DefaultWarmDialog dialog = new DefaultWarmDialog(this, new DefaultWarmDialog.OnSubmitListener() {
                @Override
                public void submit() {//确定
                    // httpSave finishes the screen only after a successful save; if it refuses the
                    // age or the request fails, the screen stays open.
                    httpSave();
                }

                @Override
                public void cancel() {//取消
                    // "Don't save" closes the screen and drops every edit, since all of them exist
                    // only in this activity.
                    finish();
                }
            });
            dialog.setTitleTextString("退出编辑资料");
            dialog.setContendTextString("是否对修改的资料进行保存");
            dialog.setCancelString("不保存");
            dialog.setSubmitString("保存");
            dialog.show();
        } else {
            finish();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the voice signature playback when the screen leaves the foreground.
        mVoicePlayBtn.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the play button's player when the activity is destroyed.
        mVoicePlayBtn.destroy();
    }

    /**
     * 点击back
     */
    @Override
    public void onBackPressed() {
        // Overrides back without calling super, so the only ways out are changeSaveTip's finish
        // calls.
        changeSaveTip();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.e(TAG, "onActivityResult --- requestCode : " + requestCode);
        // Cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PICK_AVATAR_REQUEST:
                    if (data == null) {
                        return;
                    }
                    // The picker returns the chosen images in this extra; only the first image's
                    // path is uploaded as the new avatar.
                    ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
                    if (images == null || images.isEmpty()) {//这里一般情况下不会发生的
                        return;
                    }
                    String headImg = images.get(0).getPath();
                    setUrl(headImg);
                    break;
                // The nickname row is always index 1 of mData as built by refreshView.
                case REQUEST_EDIT_NICKNAME_CODE:
                    // 更新昵称
                    mData.get(1).setValue(data.getStringExtra("input_nickname"));
                    mAdapter.notifyDataSetChanged();
                    if (mRpUserProfile != null && mRpUserProfile.getData() != null) {
                        mRpUserProfile.getData().setNickname(data.getStringExtra("input_nickname"));
                    }
                    mHasChange = true;
                    break;
            }
        }
    }

    /**
     * Opens this screen; passing true makes it open the avatar picker right after the profile
     * loads.
     */
    public static void startActivity(Activity activity, boolean directUploadHead) {
        Intent intent = new Intent(activity, PersonalInfoActivity.class);
        intent.putExtra(UPLOAD_HEAD, directUploadHead);
        activity.startActivity(intent);
    }

}
