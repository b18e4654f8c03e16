/*
 * Finishes sign-up by sending the user's profile data, logs the user in, and recovers when the
 * avatar upload fails. The avatar goes straight to Qiniu through QnUploadHelper, while the profile
 * goes to the server through HttpReq. The two requests can finish in either order. If the upload
 * fails, the backend must be told, and that call needs the user's uid, which only the profile
 * response supplies. Both callbacks call httpHeadFail(), which sends the report only once both
 * things are known.
 */
package com.fentavo.rxlogin.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.ALog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fentavo.commonlib.base.VMBaseViewModel;
import com.fentavo.commonlib.bean.HeadFailBean;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.SubmitPersonInforBean;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.constant.SignUpType;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.config.AppPreferences;
import com.fentavo.qiniuyun.QnUploadHelper;
import com.fentavo.rxlogin.helper.LoginHelper;
import com.qiniu.android.http.ResponseInfo;

import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ImprovePersonalDataViewHModel extends VMBaseViewModel {

    /**
     * Set when the avatar upload fails and cleared as the failure report is sent. Together with
     * mUserBean, it decides whether httpHeadFail() has enough to act on.
     */
    private boolean mNeedReportFail = false;
    /**
     * The user returned by a successful improveInformation. It supplies the uid for the failure
     * report, and it is updated and saved when the server returns a replacement avatar.
     */
    private UserBean mUserBean;
    private String mImageName;

    public ImprovePersonalDataViewHModel(Application application) {
        super(application);
    }

    /**
     * 完善资料
     * @param submitPersonInforBean
     */
    public void improveInformation(SubmitPersonInforBean submitPersonInforBean) {
        // A null bean returns at once and sends no request.
        if (submitPersonInforBean == null) {
            return;
        }
        RequestBody body = RequestBody.create(submitPersonInforBean.toString(),
                MediaType.parse("application/json; charset=utf-8"));
        HttpReq.getInstance().improveInformation(body).subscribe(new ObserverResponse<ResultBean<UserBean>>(mactivity, true) {
            @Override
            public void success(ResultBean<UserBean> userBeanResultBean) {
                ALog.v("------完善资料-/注册成功 " + userBeanResultBean);
                if (userBeanResultBean != null) {
                    if (userBeanResultBean.getStatus() == Status.code200.getValue()) {

                        if (submitPersonInforBean != null) {
                            // The last argument to loginSuccess is 0 for PHONE and QUICK_PHONE, 1
                            // for WECHAT and 2 for QQ. Any other sign-up type skips loginSuccess,
                            // but mUserBean is still stored below.
                            if (submitPersonInforBean.getSignUpType() == SignUpType.PHONE.getValue()
                                    || submitPersonInforBean.getSignUpType() == SignUpType.QUICK_PHONE.getValue()) {
                                LoginHelper.loginSuccess(null, null, userBeanResultBean.getData(), 0);
                            } else if (submitPersonInforBean.getSignUpType() == SignUpType.WECHAT.getValue()) {
                                LoginHelper.loginSuccess(null, null, userBeanResultBean.getData(), 1);
                            } else if (submitPersonInforBean.getSignUpType() == SignUpType.QQ.getValue()) {
                                LoginHelper.loginSuccess(null, null, userBeanResultBean.getData(), 2);
                            }
                        }

                        // Runs after login, so a failure report that was waiting on the uid goes
                        // out now. Any exception here is swallowed so it cannot break the success
                        // path.
                        try {
                            mUserBean = userBeanResultBean.getData();
                            httpHeadFail();
                        } catch (Exception e) {

                        }
                    } else {
                        ToastUtils.showShort(userBeanResultBean.getMessage().getDescription());
                    }
                }
            }

            @Override
            public void error(Throwable throwable) {

            }
        });
    }

    /**
     * 头像上传处理
     * @param mImagePath
     * @param imageName
     * @param token
     */
    public void handleImage(String mImagePath, String imageName, String token) {
        // Both the path and the token are required. The image name may be null and is passed
        // through unchanged.
        if (mImagePath == null || token == null) {
            ALog.v("------头像上传失败 path qnToken");
            return;
        }
        QnUploadHelper.uploadPic(mImagePath, imageName, token, new QnUploadHelper.UploadCallBack() {
            @Override
            public void success(String imageUrl) {
                ALog.v("------头像上传成功");
            }

            @Override
            public void fail(String key, ResponseInfo responseInfo) {
                ALog.v("------头像上传失败" + responseInfo);
                ImprovePersonalDataViewHModel.this.mImageName = imageName;
                // Marks the failure before calling httpHeadFail(). If the profile response has not
                // arrived yet, the report waits until improveInformation's success calls
                // httpHeadFail() again.
                mNeedReportFail = true;
                httpHeadFail();
            }
        });
    }

    public void httpHeadFail() {
        // All three must hold: a pending failure, a known user, and a uid above 0. A uid of 0 or
        // less keeps the flag set and sends nothing.
        if (mNeedReportFail && mUserBean != null && mUserBean.getUid() > 0) {
            // Cleared before the request is sent, so a second call, such as from the other
            // callback, cannot send a duplicate report.
            mNeedReportFail = false;
            HttpReq.getInstance().uploadAvatarFailNew(mUserBean.getUid())
                    .subscribe(new ObserverResponse<ResultBean<HeadFailBean>>(mactivity) {
                        @Override
                        public void success(ResultBean<HeadFailBean> stringResultBean) {
                            ALog.v("------头像上传失败告知后端服务" + stringResultBean);
                            if (stringResultBean != null) {
                                if (stringResultBean.getStatus() == Status.code200.getValue()) {
                                    // The returned avatar is used only if it is non-empty. It is
                                    // written into mUserBean, saved through AppPreferences, and
                                    // broadcast on the "update_user_head" LiveEventBus channel so
                                    // other screens can refresh.
                                    if (stringResultBean != null && stringResultBean.getData() != null
                                            && !TextUtils.isEmpty(stringResultBean.getData().getAvatar())) {
                                        mUserBean.setAvatar(stringResultBean.getData().getAvatar());
                                        AppPreferences.saveUser(mUserBean);
                                        LiveEventBus.get("update_user_head").post(stringResultBean.getData().getAvatar());
                                    }
                                } else {
                                    ToastUtils.showShort(stringResultBean.getMessage().getDescription());
                                }
                            }
                        }

                        @Override
                        public void error(Throwable throwable) {

                        }
                    });
        }
    }

    /**
     * Picks one nickname uniformly at random. The list must not be empty, because
     * Random.nextInt(0) throws IllegalArgumentException.
     */
    public String getRandomName(List<String> nicknames) {
        Random random = new Random();
        return nicknames.get(random.nextInt(nicknames.size()));
    }
}
