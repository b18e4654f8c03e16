/*
 * Final sign-up step, where the user sets an avatar before the account is registered. initData
 * reads the sign-up and login-type extras. If an avatar URL arrived, it downloads that image on a
 * background thread and uploads the cached file. A picked image goes through the same setUrl
 * upload, which stores the returned key in mImgUrl and enables submit. Submit hands everything to
 * the presenter. On success the login details are saved, and an IM login decides between the main
 * screen and the login route.
 */
package com.fentavo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.base.BaseActivity;
import com.fentavo.bean.rp.RpCompleteHeadBean;
import com.fentavo.config.AppPreferences;
import com.fentavo.config.IMConfig;
import com.fentavo.mvp.contract.CompleteHeadContract;
import com.fentavo.mvp.presenter.CompleteHeadPresenter;
import com.fentavo.qiniuyun.QnUploadHelper;
import com.fentavo.utils.GlideUtils;
import com.fentavo.utils.ToastUtils;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.model.GLImage;
import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

public class CompleteHeadActivity extends BaseActivity<CompleteHeadPresenter> implements CompleteHeadContract.BaseView {

    /**
     * Request code handed to the image picker and matched again in onActivityResult.
     */
    private static final int PICK_AVATAR_REQUEST = 14;
    private int mSex;
    private String mBirthday;
    private String mNickname;
    private String mPhone;
    private String mInviteCode;

    private TextView mTv_head_submit;
    /**
     * Holds the key returned by the upload, not a full URL; the CDN domain is prefixed only for
     * display. Submit stays disabled while it is empty.
     */
    private String mImgUrl;
    private ImageView mIv_head;
    /**
     * Read from "user_login_type". Values 1 and 2 choose which openid is sent at submit; any other
     * value sends an empty string.
     */
    private int mLogin_type;
    private String mUser_avatar;
    private String mUser_open_nickname;
    private String mUser_wechat_openid;
    private String user_qq_openid;

    /**
     * Upload token from the "head_img_token" extra, passed to every uploadPic call.
     */
    private String mImg_token;
    private final String TAG = CompleteHeadActivity.class.getSimpleName();

    @Override
    protected CompleteHeadPresenter loadPresenter() {
        return new CompleteHeadPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_completehead;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mTv_head_submit = findViewById(R.id.tv_head_submit);
        mIv_head = findViewById(R.id.iv_head);

        // mImgUrl is still null here, so submit starts gray and disabled.
        showSubmitStatuas();
    }

    @Override
    protected void initListener() {
        this.findViewById(R.id.topbar_left).setOnClickListener(this);
        this.findViewById(R.id.rl_head_layout).setOnClickListener(this);
        mTv_head_submit.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // Missing string extras become null and the int extras fall back to 0, which for the login
        // type selects neither openid branch.
        if (getIntent() != null) {
            mSex = getIntent().getIntExtra("user_sex", 0);
            mNickname = getIntent().getStringExtra("user_nickname");
            mBirthday = getIntent().getStringExtra("user_birthday");
            mInviteCode = getIntent().getStringExtra("user_invite_code");
            mImg_token = getIntent().getStringExtra("head_img_token");
            mPhone = getIntent().getStringExtra("user_phone");

            mLogin_type = getIntent().getIntExtra("user_login_type", 0);
            mUser_avatar = getIntent().getStringExtra("user_avatar");
            mUser_open_nickname = getIntent().getStringExtra("user_open_nickname");
            mUser_wechat_openid = getIntent().getStringExtra("user_wechat_openid");
            user_qq_openid = getIntent().getStringExtra("user_qq_openid");
        }

        // The upload helper is set up here, before the avatar thread below can reach uploadPic.
        QnUploadHelper.init();

        // A given avatar URL is uploaded up front, so the user can submit without picking an
        // image.
        if (!TextUtils.isEmpty(mUser_avatar)) {
            // Glide's get blocks until the download finishes, which is why the work is moved off
            // the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getImgPathFromCache(mUser_avatar);
                }
            }).start();
        }
    }

    @Override
    protected void otherViewClick(View view) {
        switch (view.getId()) {
            case R.id.topbar_left:
                finish();
                break;
            case R.id.rl_head_layout:
                ImagePickerLauncher.pickImage(this, PICK_AVATAR_REQUEST, R.string.set_head_image);
                break;
            case R.id.tv_head_submit:
                // Even apart from the disabled state, an empty key only shows a toast and nothing
                // is sent.
                if (TextUtils.isEmpty(mImgUrl)) {
                    ToastUtils.toast(R.string.upload_head_first);
                    return;
                }
                // 1 = WeChat login, 2 = QQ login
                if (mLogin_type == 1) {
                    mPresenter.registHead(mImgUrl, mBirthday, mSex, mInviteCode, mNickname, mPhone, mUser_wechat_openid, mUser_open_nickname, mLogin_type);
                } else if (mLogin_type == 2) {
                    mPresenter.registHead(mImgUrl, mBirthday, mSex, mInviteCode, mNickname, mPhone, user_qq_openid, mUser_open_nickname, mLogin_type);
                } else {
                    // Other login types have no openid, so an empty string takes its place.
                    mPresenter.registHead(mImgUrl, mBirthday, mSex, mInviteCode, mNickname, mPhone, "", mUser_open_nickname, mLogin_type);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Downloads the URL into Glide's cache with a 100 by 100 size hint and uploads that file. On
     * any exception it prints the stack trace and returns null without uploading.
     */
    private String getImgPathFromCache(String url) {
        String path = null;
        try {
            File file = Glide.with(this).load(url).downloadOnly(100, 100).get();
            path = file.getAbsolutePath();
            setUrl(path);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return path;
    }

    public static final int PICK_PHOTO = 1;

    private void setUrl(String path) {
        showLoading();
        // The object key appends the current time in milliseconds, so uploads made at different
        // moments get different keys.
        QnUploadHelper.uploadPic(path, "img_user_head_" + new Date().getTime(), mImg_token, new QnUploadHelper.UploadCallBack() {
            @Override
            public void success(String image_uri) {
                // Keeps the key, shows the image as a circle from CDN domain plus key, then
                // re-enables submit through showSubmitStatuas.
                mImgUrl = image_uri;
                String url = AppPreferences.getCdnDomain() + image_uri;
                GlideUtils.getInstance().showCircle(CompleteHeadActivity.this, url, mIv_head);
                hideLoading();
                Log.i("image_uri", image_uri);

                showSubmitStatuas();
            }

            @Override
            public void fail(String key, ResponseInfo info) {
                // On failure mImgUrl keeps its previous value, so an earlier successful upload
                // still counts.
                hideLoading();
                Log.i("key", key + info.error);
            }
        });
    }

    /**
     * Button state depends only on mImgUrl: null or empty gives gray and disabled, anything else
     * red and enabled.
     */
    private void showSubmitStatuas() {
        if (TextUtils.isEmpty(mImgUrl)) {
            mTv_head_submit.setBackgroundResource(R.drawable.btn_gray_circle);
            mTv_head_submit.setEnabled(false);
        } else {
            mTv_head_submit.setBackgroundResource(R.drawable.btn_red_circle);
            mTv_head_submit.setEnabled(true);
        }
    }

    @Override
    public void registHeadSuccess(RpCompleteHeadBean rpCompleteHeadBean) {
        // A null response returns at once, leaving the user on this screen.
        if (rpCompleteHeadBean == null) {
            return;
        }
        // Login details are saved with the login type before the IM login, so they are stored
        // whatever the IM result.
        AppPreferences.saveLoginDetails(rpCompleteHeadBean.getData(), mLogin_type);
        String mIm_account = rpCompleteHeadBean.getData().getImAccount();
        String mIm_token = rpCompleteHeadBean.getData().getImToken();
        IMConfig.getInstance().login(mIm_account, mIm_token, new IMConfig.INLoginListener() {
            @Override
            public void onSuccess(boolean result) {
                // A false result goes to the login screen by ARouter path and closes this one
                // instead of entering the app.
                if (result) {
                    gotoMainActivity();
                } else {
                    ARouter.getInstance().build("/app/rxLoginActivity").navigation();
                    finish();
                }
            }
        });
    }

    private void gotoMainActivity() {
        MainActivity.startActivity(this);
        finish();
    }

    @Override
    public void registHeadFail(RpCompleteHeadBean rpCompleteHeadBean) {
        ToastUtils.toastShowInCenter(rpCompleteHeadBean.getMessage().getDescription());
    }

    @Override
    public void illegalFail(String message) {
        ToastUtils.toastShowInCenter(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns early and leaves the current avatar untouched.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == PICK_AVATAR_REQUEST) {
            if (data == null) {
                return;
            }
            ArrayList<GLImage> images = (ArrayList<GLImage>) data.
                    getSerializableExtra("extra_result_items");
            if (images == null || images.isEmpty()) {
                return;
            }
            // Only the first selected image is used; its local path goes through the same upload
            // as a passed-in avatar.
            setUrl(images.get(0).getPath());
        }
    }
}
