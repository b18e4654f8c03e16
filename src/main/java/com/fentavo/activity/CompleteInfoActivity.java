/*
 * Collects a nickname, a birthday and an optional invite code as one registration step, then
 * passes them on to the next screen together with the data received from the previous step.
 * initData reads the sex, phone, nickname list and third-party login fields from the launching
 * Intent, builds the date picker, and prefills the birthday and nickname. A submit click validates
 * the input and calls the presenter. The presenter answers through registInfoSuccess, which starts
 * CompleteHeadActivity with every collected value plus a token from the response, or through
 * registInfoFail or illegalFail, which only show a toast. mNickName, mTime and mCode are set on
 * submit and read again in registInfoSuccess.
 */
package com.fentavo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.base.BaseActivity;
import com.fentavo.bean.rp.RpCompleInfoBean;
import com.fentavo.mvp.contract.CompleteInfoContract;
import com.fentavo.mvp.presenter.CompleteInfoPresenter;
import com.fentavo.utils.DateUtils;
import com.fentavo.utils.ToastUtils;
import com.fentavo.widget.picker.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 完善个人信息（附注册）
 */
public class CompleteInfoActivity extends BaseActivity<CompleteInfoPresenter> implements CompleteInfoContract.BaseView {

    /**
     * Sex from the Intent, defaulting to 0. A value of 1 moves the default birthday 26 years back
     * instead of 20; the value is forwarded unchanged.
     */
    private int mSex;
    private String mPhone;
    /**
     * Nickname suggestions from the previous screen. This is null when none were sent, and then
     * the random button does nothing.
     */
    private String[] mNickname_lists;
    /**
     * Default birthday in "yyyy-MM-dd HH:mm" form, computed in DatePicker; only the part before
     * the space is ever shown.
     */
    private String mNowDate;
    private TextView mTv_info_submit;
    private EditText mEtv_info_nickname;
    private CustomDatePicker customDatePicker;
    private TextView mTv_info_time;
    private EditText mEtv_info_code;
    private String mNickName;
    private String mTime;
    private String mCode;
    /**
     * Next position in mNickname_lists to show; it wraps to 0 after the last entry.
     */
    private int mIndex = 0;
    private int mLogin_type;
    private String mUser_open_nickname;
    private String mUser_avatar;
    private String mUser_wechat_openid;
    private String user_qq_openid;

    @Override
    protected CompleteInfoPresenter loadPresenter() {
        return new CompleteInfoPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mTv_info_submit = (TextView) findViewById(R.id.tv_info_submit);
        mEtv_info_nickname = (EditText) findViewById(R.id.etv_info_nickname);
        mTv_info_time = (TextView) findViewById(R.id.tv_info_time);
        mEtv_info_code = (EditText) findViewById(R.id.etv_info_code);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.topbar_left).setOnClickListener(this);
        mTv_info_submit.setOnClickListener(this);
        findViewById(R.id.tv_info_nickname_random).setOnClickListener(this);
        mTv_info_time.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            mSex = getIntent().getIntExtra("user_sex", 0);
            mPhone = getIntent().getStringExtra("user_phone");
            mNickname_lists = getIntent().getStringArrayExtra("nickname_list");
            mLogin_type = getIntent().getIntExtra("user_login_type",0);
            mUser_open_nickname = getIntent().getStringExtra("user_open_nickname");
            mUser_avatar = getIntent().getStringExtra("user_avatar");
            mUser_wechat_openid = getIntent().getStringExtra("user_wechat_openid");
            user_qq_openid = getIntent().getStringExtra("user_qq_openid");
        }
        isHandleClick = false;
        // Must run before the next line, because it is what assigns mNowDate.
        DatePicker();
        mTv_info_time.setText(mNowDate.split(" ")[0]);//默认时间
        // A nickname from the open platform takes priority; the suggestion list is used only when
        // none was passed.
        if(TextUtils.isEmpty(mUser_open_nickname)){
            randomNickname();
        }else {
            mEtv_info_nickname.setText(mUser_open_nickname);
        }
    }


    @Override
    protected void otherViewClick(View v) {
        switch (v.getId()) {
            case R.id.topbar_left:
                finish();
                break;

            case R.id.tv_info_nickname_random://随机昵称
                randomNickname();
                break;

            case R.id.tv_info_submit://提交按钮
                mNickName = mEtv_info_nickname.getText().toString().trim();
                mTime = mTv_info_time.getText().toString().trim();
                mCode = mEtv_info_code.getText().toString().trim();

                if (TextUtils.isEmpty(mNickName)) {
                    ToastUtils.toast(R.string.nickname_is_empty);
                    return;
                }
                if (TextUtils.isEmpty(mTime)) {
                    ToastUtils.toast(R.string.birthday_is_empty);
                    return;
                }

                //判断年龄18-99
                try {
                    int age = DateUtils.getAge(DateUtils.parse(mTime));
                    // Both bounds are inclusive, so an age of exactly 18 or 99 passes.
                    if (age < 18 || age > 99) {
                        ToastUtils.toast(R.string.age_no_meets);
                        return;
                    }
                } catch (Exception e) {
                    // A parse or age-calculation failure is only printed, and the request below is
                    // still sent.
                    e.printStackTrace();
                }
                // Sends birthday, nickname and code; the outcome comes back through
                // registInfoSuccess or registInfoFail.
                mPresenter.registInfo(mTime, mNickName, mCode);
                break;

            case R.id.tv_info_time://弹出时间选择控件
                // An empty field opens the picker at the computed default; otherwise it opens at
                // the date currently shown.
                if (TextUtils.isEmpty(mTv_info_time.getText().toString().trim())) {
                    customDatePicker.show(mNowDate);
                } else {
                    customDatePicker.show(mTv_info_time.getText().toString());
                }
                break;
        }
    }


    private void DatePicker() {
        // The locale is fixed so the formatted text always has the same digits and separators,
        // which the split on a space relies on.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // Example: sex 1 gives a default birthday 26 years before today, and any other value gives
        // 20 years; both fall inside the 18–99 range checked on submit.
        cal.add(Calendar.YEAR, (mSex == 1) ? -26 : -20);
        mNowDate = sdf.format(cal.getTime());

        // The selectable range runs from 1950-01-01 00:00 up to the current moment.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // An empty result resets the field to the default birthday instead of clearing it.
                if (TextUtils.isEmpty(time)) {
                    mTv_info_time.setText(mNowDate.split(" ")[0]);
                } else {
                    mTv_info_time.setText(time.split(" ")[0]);
                }
            }
        }, "1950-01-01 00:00", sdf.format(new Date()));

        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    private void randomNickname() {
        if (mNickname_lists != null && mNickname_lists.length > 0) {
            // Example: with three names, clicks show indices 0, 1 and 2; then mIndex is 3 and is
            // reset, so the fourth click shows index 0 again.
            if(mIndex > (mNickname_lists.length - 1)){
                mIndex = 0;
            }
            mEtv_info_nickname.setText(mNickname_lists[mIndex]);
            // Places the cursor after the inserted name.
            mEtv_info_nickname.setSelection(mNickname_lists[mIndex].length());
            mIndex++;
        }
    }

    @Override
    public void registInfoSuccess(RpCompleInfoBean rpCompleInfoBean) {
        // Forwards every value gathered so far so the next step holds the whole registration
        // state; head_img_token comes from the response's data object.
        Intent intent = new Intent(this, CompleteHeadActivity.class);
        intent.putExtra("user_sex", mSex);
        intent.putExtra("user_nickname", mNickName);
        intent.putExtra("user_birthday", mTime);
        intent.putExtra("user_invite_code", mCode);
        intent.putExtra("head_img_token", rpCompleInfoBean.getData().getToken());
        intent.putExtra("user_phone", mPhone);
        intent.putExtra("user_login_type", mLogin_type);
        intent.putExtra("user_avatar", mUser_avatar);
        intent.putExtra("user_open_nickname", mUser_open_nickname);

        intent.putExtra("user_wechat_openid", mUser_wechat_openid);
        intent.putExtra("user_qq_openid", user_qq_openid);

        startActivity(intent);
    }

    @Override
    public void registInfoFail(RpCompleInfoBean rpCompleInfoBean) {
        // Shows the server's description of why the request was rejected.
        ToastUtils.toast(rpCompleInfoBean.getMessage().getDescription());
    }

    @Override
    public void illegalFail(String failCode) {
        ToastUtils.toast(failCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_completeinfo;
    }
}
