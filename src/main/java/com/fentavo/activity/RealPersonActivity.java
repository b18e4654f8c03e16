/*
 * Runs a real-person check screen: the user takes a photo, it is uploaded and sent to the server
 * together with an avatar URL, and the screen then shows a pass or fail result. The "auth now"
 * button asks the view model to confirm eligibility, and that reply either opens the camera or
 * shows the locked-out state. Captured or picked images come back through onActivityResult, are
 * uploaded by the view model, and each upload result triggers a submit of the stored head and
 * photo URLs. Three LiveData observers drive every change after a request, and the status area is
 * redrawn by the authBegin, authFail and authSuc helpers.
 */
package com.fentavo.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.ALog;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.bean.RealPersonBean;
import com.fentavo.bean.RealPersonConfirmBean;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.databinding.ActivityRealPersonBinding;
import com.fentavo.utils.ToastUtils;
import com.fentavo.viewmodel.RealPersonViewModel;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.imagepicker.camera.CaptureOnlyActivity;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.util.ArrayList;

@Route(path = "/path/realPersonGuideActivity")
public class RealPersonActivity extends VMBaseActivity<ActivityRealPersonBinding, RealPersonViewModel> {

    private static final String TAG = RealPersonActivity.class.getSimpleName();

    /**
     * Compared against the status of both the auth and the confirm replies.
     */
    private static final int RESULT_SUCCESS = 200;//接口返回成功

    private static final int FACES_SUCCESS = 200;//真人审核成功
    private static final int FACES_FAIL_LIFE = 10033;//真人审核失败：无活体
    private static final int FACES_FAIL_HEAD = 10034;//真人审核失败：头像和上传图片差异大

    /**
     * Only this code gets separate handling below: it leads to authFailTimes, which also disables
     * retrying.
     */
    private static final int FACES_FAIL_FIVE = 10035;//真人审核失败：审核次数已用完
    private static final int FACES_FAIL_OTHER = 10036;//真人审核失败：其他状况

    /**
     * Request codes for onActivityResult, telling a camera capture apart from an avatar picked
     * from the gallery.
     */
    private static final int REQUEST_CODE_PHOTO = 17;//上传照片回调
    private static final int REQUEST_CODE_HEAD = 18;//修改头像回调

    /**
     * Tags passed to uploadFile and returned as element 0 of the upload result, so the observer
     * knows which URL field to fill.
     */
    private static final int UPLOAD_FILE_CODE_PHOTO = 256;//上传照片
    private static final int UPLOAD_FILE_CODE_HEAD = 272;//上传头像
    /**
     * Both URLs are sent on every submit, so each keeps its last value across retries within this
     * screen instance.
     */
    String mHeadUrl;//真人头像
    String mPhotoUrl;//真人照片
    /**
     * Passed as the corner radius to every Glide load here, so images are drawn with square
     * corners.
     */
    int crcR = 0;//图片圆角大小


    @Override
    protected Class<RealPersonViewModel> getViewModel() {
        return RealPersonViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_person;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Injects route parameters into this activity.
        ARouter.getInstance().inject(this);
        initListener();
    }

    private void initListener() {
        binding.tvAuthNow.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvAgain.setOnClickListener(this);
        binding.tvModify.setOnClickListener(this);
        binding.tvActionKnow.setOnClickListener(this);
    }

    @Override
    protected void observe() {
        // Each result is an array of a tag and a URL, for example {256, "u"}, which stores "u" in
        // mPhotoUrl and submits. An empty URL counts as a failed upload.
        viewModel.mUploadFileResult.observe(this, result -> {
            Object[] results = result;
            if (TextUtils.isEmpty((String) results[1])) {
                hideLoading();
                authFail("");
            } else {
                if ((int) results[0] == UPLOAD_FILE_CODE_PHOTO) {
                    mPhotoUrl = (String) results[1];
                    submitAuth();
                } else if ((int) results[0] == UPLOAD_FILE_CODE_HEAD) {
                    mHeadUrl = (String) results[1];
                    // Changing the avatar resubmits at once, using whatever photo URL is already
                    // stored.
                    submitAuth();
                }
            }
        });
        viewModel.mAuthResult.observe(this, result -> {
            hideLoading();
            try {
                // A cast failure or a null field here is caught below and shown as the default
                // failure text.
                ResultObject resultObject = (ResultObject) result;
                // Only the outer status decides success; a missing bean or tip still counts as a
                // pass and shows the default text.
                if (resultObject != null && resultObject.getStatus() == RESULT_SUCCESS) {
                    RealPersonBean realPersonBean = (RealPersonBean) resultObject.getData();
                    if (realPersonBean != null && !TextUtils.isEmpty(realPersonBean.getTip())) {
                        authSuc(realPersonBean.getTip());
                    } else {
                        authSuc("");
                    }
                } else {
                    if (resultObject != null && resultObject.getMessage() != null) {
                        if (resultObject.getMessage().getCode() == FACES_FAIL_FIVE) {
                            authFailTimes(resultObject.getMessage().getDescription());
                        } else {
                            authFail(resultObject.getMessage().getDescription());
                        }
                    } else {
                        authFail("");
                    }
                }
            } catch (Exception e) {
                ALog.e("AuthResult:" + e.getMessage());
                authFail("");
            }
        });
        // Handles the eligibility check started by the auth-now button.
        viewModel.mConfirmResult.observe(this, result -> {
            hideLoading();
            try {
                if (result != null) {
                    ResultObject resultObject = (ResultObject) result;
                    if (resultObject.getStatus() == RESULT_SUCCESS) {
                        RealPersonConfirmBean confirmBean = (RealPersonConfirmBean) resultObject.getData();
                        if (confirmBean != null) {
                            if (!TextUtils.isEmpty(confirmBean.getHeadPhoto())) {
                                mHeadUrl = confirmBean.getHeadPhoto();
                                GlideUtils.getInstance().loadScaleH(binding.ivHeadUser, mHeadUrl, crcR);
                            }
                            // Upload allowed: the camera opens right away. Otherwise the earlier
                            // photo and the server tip are shown and the retry buttons are
                            // disabled.
                            if (confirmBean.isUpload()) {
                                toCapture();
                            } else {
                                if (!TextUtils.isEmpty(confirmBean.getPhotograph())) {
                                    GlideUtils.getInstance().loadScaleH(binding.ivHeadAuth, confirmBean.getPhotograph(), crcR);
                                }
                                authFailTimes(confirmBean.getTip());
                            }
                            // These returns stop the generic "service unavailable" toast, which
                            // every other path reaches, including a non-success status, a null
                            // result or an exception.
                            return;
                        } else {
                            if (resultObject.getMessage() != null) {
                                if (!TextUtils.isEmpty(resultObject.getMessage().getDescription())) {
                                    ToastUtils.toast(resultObject.getMessage().getDescription());
                                    return;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                ALog.e("ConfirmResult:" + e.getMessage());
            }
            ToastUtils.toast("当前服务不可用，请稍后重试！");

        });
    }

    /**
     * Sends the current pair of URLs; it is called after each upload finishes, whether the upload
     * was the photo or the avatar.
     */
    private void submitAuth() {
        viewModel.submitAuth(mHeadUrl, mPhotoUrl);
    }

    @Override
    protected void otherViewClick(View view) {
        // Each clickable view is registered in initListener; the base class routes clicks here.
        if (view == binding.tvAuthNow) {
            checkRealAuth();
        } else if (binding.tvAgain == view) {
            toCapture();
        } else if (view == binding.ivBack) {
            finish();
        } else if (view == binding.tvModify) {
            //UI模块跳转至相册
            ImagePickerLauncher.pickImageFront(this, REQUEST_CODE_HEAD, true);
        } else if (view == binding.tvActionKnow) {
            iKnow();
        }
    }

    private void toCapture() {
        //UI模块跳转至拍照时
        CaptureOnlyActivity.start(RealPersonActivity.this, REQUEST_CODE_PHOTO);
    }

    /**
     * The loading view stays up until mConfirmResult arrives and hides it.
     */
    private void checkRealAuth() {
        showLoading();
        viewModel.confirmAuth();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean result = false;
        // Any path that leaves result false, such as a cancelled capture, missing data, an empty
        // list or another request code, ends in the "no photo" toast.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == REQUEST_CODE_PHOTO || requestCode == REQUEST_CODE_HEAD) {
                    // Only the first item of the returned list is used.
                    ArrayList<GLImage> list = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
                    if (list != null && !list.isEmpty()) {
                        GLImage image = list.get(0);
                        if (requestCode == REQUEST_CODE_PHOTO) {
                            onPhotoSuc(image);
                            result = true;
                        } else if (requestCode == REQUEST_CODE_HEAD) {
                            onHeadSuc(image);
                            result = true;
                        }
                    }
                }
            }
        }
        if (!result) {
            onPhotoFailed();
        }
    }

    /**
     * Switches from the guide panel to the result panel, shows the local file as a preview, and
     * starts the upload; the server reply later updates the status.
     */
    private void onPhotoSuc(GLImage image) {
        if (image != null) {
            authBegin();
            binding.llAuthGuide.setVisibility(View.GONE);
            binding.llAuthResult.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().loadLocalScaleH(binding.ivHeadAuth, image.getPath(), crcR);
            viewModel.uploadFile(UPLOAD_FILE_CODE_PHOTO, image.getPath());
        } else {
            onPhotoFailed();
        }
    }

    /**
     * Same as onPhotoSuc, but it previews into the user avatar view and tags the upload as the
     * head image.
     */
    private void onHeadSuc(GLImage image) {
        if (image != null) {
            authBegin();
            binding.llAuthGuide.setVisibility(View.GONE);
            binding.llAuthResult.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().loadLocalScaleH(binding.ivHeadUser, image.getPath(), crcR);
            viewModel.uploadFile(UPLOAD_FILE_CODE_HEAD, image.getPath());
        } else {
            onPhotoFailed();
        }
    }

    /**
     * Puts the status area into its waiting look and shows a loading view that the upload or auth
     * observer hides.
     */
    private void authBegin() {
        showLoading("审核中");
        binding.ivAuthStatus.setImageResource(R.mipmap.ic_check_wait);
        binding.tvAuthStatus.setText("AI智能审核中，请稍等");
        binding.tvAuthStatus.setTextColor(Color.parseColor("#F3A723"));
        binding.llActionFail.setVisibility(View.GONE);
        binding.tvActionKnow.setVisibility(View.GONE);
        binding.ivAuthFail.setVisibility(View.GONE);
    }

    private void authFailDiff(String msg) {
        binding.ivAuthFail.setVisibility(View.VISIBLE);
        authFail(msg);
    }

    /**
     * Also used when the confirm reply forbids uploading; disabling both buttons blocks further
     * capture or avatar changes.
     */
    private void authFailTimes(String msg) {
        binding.llAuthGuide.setVisibility(View.GONE);
        binding.llAuthResult.setVisibility(View.VISIBLE);
        authFail(msg);
        binding.tvModify.setEnabled(false);
        binding.tvAgain.setEnabled(false);
    }

    private void authFail(String msg) {
        if (TextUtils.isEmpty(msg)) {
            msg = "AI智能审核失败，请重新认证";
        }
        binding.ivAuthStatus.setImageResource(R.mipmap.ic_check_fail);
        binding.tvAuthStatus.setText(msg);
        binding.tvAuthStatus.setTextColor(Color.parseColor("#FF658D"));
        binding.llActionFail.setVisibility(View.VISIBLE);
        binding.tvActionKnow.setVisibility(View.GONE);
        binding.ivAuthFail.setVisibility(View.VISIBLE);
    }

    private void authSuc(String msg) {
        if (TextUtils.isEmpty(msg)) {
            msg = "AI智能审核通过，请耐心等待人工复审结果";
        }
        binding.ivAuthStatus.setImageResource(R.mipmap.ic_check_ok);
        binding.tvAuthStatus.setText(msg);
        binding.tvAuthStatus.setTextColor(Color.parseColor("#00C9AC"));
        binding.llActionFail.setVisibility(View.GONE);
        binding.tvActionKnow.setVisibility(View.VISIBLE);
    }

    /**
     * The caller gets RESULT_OK with a boolean "result" extra set to true.
     */
    private void iKnow() {
        Intent intent = new Intent();
        intent.putExtra("result", true);
        this.setResult(RESULT_OK, intent);
        finish();
    }

    private void onPhotoFailed() {
        ToastUtils.toast("未获取照片，请重试！");
    }


    /**
     * Navigates by this class's route with the given request code, so the caller's
     * onActivityResult receives the outcome set in iKnow.
     */
    public static void startActivityForResult(Activity context, int requestCode) {
        ARouter.getInstance().build("/path/realPersonGuideActivity").navigation(context, requestCode);
    }
}
