/*
 * Identity-verification screen that collects three document photos, uploads each through
 * QnUploadHelper, and then submits the stored image keys along with the real name and ID number
 * from the launching intent. Tapping an image slot first fetches an upload token from the server
 * when none is held. It then requests camera and storage permissions and opens the photo picker,
 * using the slot number as the request code. The picked file is uploaded under a time-based key,
 * and the returned key is saved for that slot and shown as a rounded preview. Submitting posts all
 * fields and, on status 200, returns RESULT_OK to the caller and closes.
 */
package com.fentavo.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.blankj.ALog;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.base.BaseActivity;
import com.fentavo.base.BaseModel;
import com.fentavo.base.BasePresenter;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.bean.rp.RpVerifyPicTokenBean;
import com.fentavo.commonlib.utils.PermissionPageUtils;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.config.AppPreferences;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.qiniuyun.QnUploadHelper;
import com.fentavo.utils.GlideUtils;
import com.qiniu.android.http.ResponseInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import me.drakeet.materialdialog.MaterialDialog;

import okhttp3.RequestBody;

public class VerifyIDCardActivity extends BaseActivity {

    /**
     * Request codes for the three photo slots; the same value travels through takePhoto,
     * selectedAlbum, onActivityResult and setUrl to choose which image view and key field to fill.
     */
    private static final int TAKE_PHONE_ONE = 1;
    private static final int TAKE_PHONE_TWO = 2;
    private static final int TAKE_PHONE_THREE = 3;
    private RxPermissions rxPermission;
    /**
     * Requested together before the picker opens.
     */
    protected static final String[] TAKE_PHOTO_BASIC_PERMISSIONS = new String[] {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    private MaterialDialog permissionDialog;
    private ImageView mIv_idcard_one;
    private ImageView mIv_idcard_two;
    private ImageView mIv_idcard_three;
    /**
     * Upload keys for slots one to three, stored without the CDN domain; null until that slot's
     * upload succeeds, then sent as front, back and own document in httpVerify.
     */
    private String mImg_one;
    private String mImg_two;
    private String mImg_three;
    private String mRealName;
    private String mIdCardNum;
    /**
     * Upload token; may arrive in the launching intent, otherwise fetched by httpPicToken and
     * reused for every later upload.
     */
    private String mImgToken;

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        findViewById(R.id.topbar_line).setVisibility(View.VISIBLE);
        mIv_idcard_one = findViewById(R.id.iv_idcard_one);
        mIv_idcard_two = findViewById(R.id.iv_idcard_two);
        mIv_idcard_three = findViewById(R.id.iv_idcard_three);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mRealName = intent.getStringExtra("real_name");
        mIdCardNum = intent.getStringExtra("id_card_num");
        mImgToken = intent.getStringExtra("img_token");
        permissionDialog = new MaterialDialog(this);
        rxPermission = new RxPermissions(this);
        // The upload helper is initialised here, before any picker result can start an upload in
        // onActivityResult.
        QnUploadHelper.init();
    }

    @Override
    protected void initListener() {
        findView(R.id.topbar_left).setOnClickListener(this);
        findView(R.id.tv_realname_submit).setOnClickListener(this);
        mIv_idcard_one.setOnClickListener(this);
        mIv_idcard_two.setOnClickListener(this);
        mIv_idcard_three.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_idcard;
    }

    /**
     * No presenter: this screen makes its HTTP calls directly through BaseModel.
     */
    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected void otherViewClick(View v) {
        switch (v.getId()) {
            case R.id.topbar_left:
                finish();
                break;
            case R.id.tv_realname_submit:
                httpVerify();
                break;
            case R.id.iv_idcard_one:
                // Without a token, the slot's type is carried through the token request, which
                // opens the picker itself once the token arrives.
                if (TextUtils.isEmpty(mImgToken)){
                    httpPicToken(TAKE_PHONE_ONE);
                }else {
                    takePhoto(TAKE_PHONE_ONE);
                }
                break;
            case R.id.iv_idcard_two:
                if (TextUtils.isEmpty(mImgToken)){
                    httpPicToken(TAKE_PHONE_TWO);
                }else {
                    takePhoto(TAKE_PHONE_TWO);
                }
                break;
            case R.id.iv_idcard_three:
                if (TextUtils.isEmpty(mImgToken)){
                    httpPicToken(TAKE_PHONE_THREE);
                }else {
                    takePhoto(TAKE_PHONE_THREE);
                }
                break;
            default:
        }
    }

    /**
     * Posts an empty JSON body with the user id and a fixed value of 3. On status 200 the token is
     * stored and the picker opened for the tapped slot; other statuses show the server's
     * description, and a null response does nothing.
     */
    private void httpPicToken(int type) {
        HashMap<String, Object> hashMap = new HashMap<>();
        RequestBody requestBody = BaseModel.getRequestBody(hashMap);
        BaseModel.getHttpService().verify_pic_token(requestBody,AppPreferences.getUserUid(), 3)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<RpVerifyPicTokenBean>(ProApplication.getContext()) {
                    @Override
                    public void onNext(RpVerifyPicTokenBean response) {
                        if (response != null) {
                            if (response.getStatus() == 200) {
                                mImgToken = response.getData().getToken();
                                takePhoto(type);
                            }else {
                                ToastUtils.showShort(response.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void httpVerify() {
        // The map is sent as built, so a slot whose upload has not succeeded contributes a null
        // value.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", AppPreferences.getUserUid());
        hashMap.put("actualName", mRealName);
        hashMap.put("identityCard", mIdCardNum);
        hashMap.put("frontDocument", mImg_one);
        hashMap.put("backDocument", mImg_two);
        hashMap.put("ownDocument", mImg_three);
        RequestBody requestBody = BaseModel.getRequestBody(hashMap);
        BaseModel.getHttpService().httpVerified(requestBody)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject response) {
                        ALog.v("------ 提交身份证" + response);
                        if (response != null) {
                            // Status 200 hands RESULT_OK with an empty intent back to the caller;
                            // any other status keeps the screen open and shows the server's
                            // message.
                            if (response.getStatus() == 200) {
                                Intent intent = new Intent();
                                setResult(RESULT_OK,intent);
                                finish();
                            }else {
                                ToastUtils.showShort(response.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    /**
     * Permissions are requested on every tap, and the consumer runs once with the combined grant
     * result.
     */
    private void takePhoto(int type) {
        rxPermission.request(TAKE_PHOTO_BASIC_PERMISSIONS).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // the album is opened regardless of the permission result
                if (true) {
                    selectedAlbum(type);
                } else {
                    permissionDialog.setTitle(getResources().getString(R.string.custom_app_name))
                            .setMessage(R.string.some_cannot_use_need_to_setting)
                            .setPositiveButton(R.string.to_setting, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    permissionDialog.dismiss();
                                    PermissionPageUtils pageUtils = new PermissionPageUtils(VerifyIDCardActivity.this);
                                    pageUtils.jumpPermissionPage();
                                }
                            })
                            .setNegativeButton(R.string.cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    permissionDialog.dismiss();
                                }
                            });
                    permissionDialog.show();
                }
            }
        });
    }

    /**
     * Opens the picker without the camera option, in mode 0, limited to one photo; the slot number
     * is the request code so onActivityResult knows which slot to fill.
     */
    private void selectedAlbum(final int type) {
        Intent intent = new Intent(this, PhotoPickerActivity.class);
        intent.putExtra("is_show_camera", false);
        intent.putExtra("select_mode", 0);
        intent.putExtra("max_num", 1);
        startActivityForResult(intent, type);
    }

    /**
     * Shows a loading state while uploading, and both callbacks hide it. The key is
     * verify_document_ followed by the current time in milliseconds, so repeated uploads for a
     * slot get distinct keys.
     */
    private void setUrl(String mImgUrl, final int requestCode) {
        showLoading();
        QnUploadHelper.uploadPic(mImgUrl, "verify_document_" + new Date().getTime(), mImgToken, new QnUploadHelper.UploadCallBack() {
            @Override
            public void success(String url) {
                // The preview loads from the CDN domain plus the key, but only the bare key is
                // kept for submission.
                String fullurl = AppPreferences.getCdnDomain() + url;
                hideLoading();
                switch (requestCode) {
                    case TAKE_PHONE_ONE:
                        GlideUtils.getInstance().showRectRound(VerifyIDCardActivity.this, fullurl, mIv_idcard_one, 4);
                        mImg_one = url;
                        break;
                    case TAKE_PHONE_TWO:
                        GlideUtils.getInstance().showRectRound(VerifyIDCardActivity.this, fullurl, mIv_idcard_two, 4);
                        mImg_two = url;
                        break;
                    case TAKE_PHONE_THREE:
                        GlideUtils.getInstance().showRectRound(VerifyIDCardActivity.this, fullurl, mIv_idcard_three, 4);
                        mImg_three = url;
                        break;
                    default:
                }
            }

            @Override
            public void fail(String key, ResponseInfo info) {
                hideLoading();
                Log.i("key", key + info.error);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, leaving the slot unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PHONE_ONE:
                case TAKE_PHONE_TWO:
                case TAKE_PHONE_THREE:
                    // The last entry of picker_result is used, so if several paths came back, only
                    // the final one would be uploaded.
                    ArrayList<String> photos = data.getStringArrayListExtra("picker_result");
                    setUrl(photos.get(photos.size() - 1), requestCode);
                    break;
                default:
            }
        }
    }


}
