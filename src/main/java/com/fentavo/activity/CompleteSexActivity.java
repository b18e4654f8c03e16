/*
 * Lets the user pick a sex as a registration step and submits it before moving on to the nickname
 * and birthday screen. initData copies the phone, a preset sex and the third-party login fields
 * from the Intent, shows a tip with a random count in color, and preselects the preset sex.
 * Tapping a sex calls selectSex, which swaps the images and enables or disables submit. Submit
 * sends mSex through the presenter, and registSexSuccess starts CompleteInfoActivity with the same
 * fields plus the nickname list from the response. Both the top-bar back button and the system
 * back key open a dialog that reports through registToStay whether the user stays, and the screen
 * finishes only on cancel.
 */
package com.fentavo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.base.BaseActivity;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.bean.rp.RpCompleSexBean;
import com.fentavo.dialog.CompleteForGiftDialog;
import com.fentavo.mvp.contract.CompleteSexContract;
import com.fentavo.mvp.presenter.CompleteSexPresenter;
import com.fentavo.utils.L;
import com.fentavo.utils.ToastUtils;
import com.fentavo.utils.Utils;

import java.util.List;

/**
 * 完善信息向导页（性别）
 */

public class CompleteSexActivity extends BaseActivity<CompleteSexPresenter> implements CompleteSexContract.BaseView {

    private static final String TAG = "CompleteSexActivity";

    private String mPhone;
    private TextView mTv_sex_submit;
    private ImageView mIv_sex_woman;
    private ImageView mIv_sex_man;
    private TextView mTv_sex_tips;
    /**
     * Current choice: 1 is man, 2 is woman, and anything else means none. Starting at -1 makes the
     * first selectSex call in initData always apply, even for 0.
     */
    private int mSex = -1;
    /**
     * Preset sex from the Intent, defaulting to 0, which leaves nothing selected and submit
     * disabled.
     */
    private int mUser_sex;
    private int mUser_login_type;
    private String mUser_open_nickname;
    private String mUser_avatar;
    private String mUser_wechat_openid;
    private String user_qq_openid;

    @Override
    protected CompleteSexPresenter loadPresenter() {
        return new CompleteSexPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mTv_sex_tips = (TextView) findViewById(R.id.tv_sex_tips);
        mIv_sex_man = (ImageView) findViewById(R.id.iv_sex_man);
        mIv_sex_woman = (ImageView) findViewById(R.id.iv_sex_woman);
        mTv_sex_submit = (TextView) findViewById(R.id.tv_sex_submit);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.topbar_left).setOnClickListener(this);
        findViewById(R.id.rl_sex_man).setOnClickListener(this);
        findViewById(R.id.rl_sex_woman).setOnClickListener(this);
        mTv_sex_submit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            mPhone = getIntent().getStringExtra("user_phone");
            mUser_sex = getIntent().getIntExtra("user_sex",0);
            mUser_open_nickname = getIntent().getStringExtra("user_open_nickname");
            mUser_avatar = getIntent().getStringExtra("user_avatar");
            mUser_wechat_openid = getIntent().getStringExtra("user_wechat_openid");
            mUser_login_type = getIntent().getIntExtra("user_login_type",0);
            user_qq_openid = getIntent().getStringExtra("user_qq_openid");
        }

        //随机生成2012-5688之间的活跃人数
        int Random = Utils.getRandom(2012, 5688);
        // Html.fromHtml renders the font tag so that only the number is colored.
        mTv_sex_tips.setText(Html.fromHtml("已有<font color=\"#FD6164\">" + Random + "</font>位同城单身男女正在活跃，请选择性别，为你匹配异性对象"));
        selectSex(mUser_sex);
    }

    @Override
    protected void otherViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_sex_man:
                selectSex(1);
                break;

            case R.id.rl_sex_woman:
                selectSex(2);
                break;

            case R.id.topbar_left:
                showCompleteForGiftDialog();
                break;

            case R.id.tv_sex_submit:
                // Only 0 is caught here; any other value besides 1 or 2 is already blocked because
                // selectSex disabled the button.
                if (mSex == 0) {
                    ToastUtils.toast("请选择性别");
                    return;
                }
                mPresenter.registSex(mSex);
                break;
        }
    }


    private void selectSex(int sex) {
        // Skips redrawing when the choice does not change.
        if(mSex == sex){
            return;
        }

        mSex = sex;
        if (mSex == 1) {
            mIv_sex_man.setBackgroundResource(R.mipmap.man_select);
            mIv_sex_woman.setBackgroundResource(R.mipmap.woman_nor);

            mTv_sex_submit.setBackgroundResource(R.drawable.btn_red_circle);
            mTv_sex_submit.setEnabled(true);

        } else if (mSex == 2) {
            mIv_sex_man.setBackgroundResource(R.mipmap.man_nor);
            mIv_sex_woman.setBackgroundResource(R.mipmap.woman_select);

            mTv_sex_submit.setBackgroundResource(R.drawable.btn_red_circle);
            mTv_sex_submit.setEnabled(true);

        } else {
            // Any value other than 1 or 2 shows neither option as selected and disables submit.
            mIv_sex_man.setBackgroundResource(R.mipmap.man_nor);
            mIv_sex_woman.setBackgroundResource(R.mipmap.woman_nor);

            mTv_sex_submit.setBackgroundResource(R.drawable.btn_gray_circle);
            mTv_sex_submit.setEnabled(false);
        }
    }

    private void showCompleteForGiftDialog() {
        new CompleteForGiftDialog(this, new CompleteForGiftDialog.OnSubmitListener() {
            @Override
            public void submit() {
                // Submit keeps the user on this screen and only reports the choice.
                mPresenter.registToStay(true);
            }

            @Override
            public void cancel() {
                // Reports that the user is leaving, then closes the screen without waiting for the
                // response.
                mPresenter.registToStay(false);
                finish();
            }
        }).show();
    }

    @Override
    public void registSexSuccess(RpCompleSexBean rpCompleSexBean) {
        Intent intent = new Intent(this, CompleteInfoActivity.class);
        intent.putExtra("user_sex", mSex);
        intent.putExtra("user_phone", mPhone);
        intent.putExtra("user_login_type", mUser_login_type);
        intent.putExtra("user_open_nickname", mUser_open_nickname);
        intent.putExtra("user_avatar", mUser_avatar);
        intent.putExtra("user_wechat_openid", mUser_wechat_openid);
        intent.putExtra("user_qq_openid", user_qq_openid);
        // Names are passed as a String array under "nickname_list" only when the list is
        // non-empty; otherwise the extra is absent and the next screen reads null.
        List<String> array = rpCompleSexBean.getData();
        if (array != null && array.size() > 0) {
            String[] strings = array.toArray(new String[array.size()]);
            intent.putExtra("nickname_list", strings);
        }
        startActivity(intent);
    }

    @Override
    public void registSexFail(RpCompleSexBean rpCompleSexBean) {
        ToastUtils.toast(rpCompleSexBean.getMessage().getDescription());
    }

    @Override
    public void registToStaySuccess(ResultObject resultObject) {
        // Both outcomes are only logged, since the dialog's choice has already taken effect.
        L.e(TAG, resultObject.getMessage().getDescription());
    }

    @Override
    public void registToStayFail(ResultObject resultObject) {
        L.e(TAG, resultObject.getMessage().getDescription());
    }

    @Override
    public void illegalFail(String failCode) {
        ToastUtils.toast(failCode);
    }

    @Override
    public void onBackPressed() {
        showCompleteForGiftDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_completesex;
    }
}
