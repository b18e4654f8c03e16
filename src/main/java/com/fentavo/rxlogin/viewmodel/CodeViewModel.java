/*
 * Drives the phone-verification-code screens: it asks the server to send a registration or
 * password-reset code and then checks the code the user typed. Each public method builds a small
 * JSON body, sends it through HttpReq and handles the result in an ObserverResponse tied to
 * mactivity. The screen learns the outcome through two LiveData fields: sendCode fires when a code
 * has been sent, and checkCode carries true or false after a check. A passed check also opens the
 * next screen through ARouter, so the screen does not navigate by itself.
 */
package com.fentavo.rxlogin.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.ALog;
import com.fentavo.commonlib.base.VMBaseViewModel;
import com.fentavo.commonlib.bean.RegistCodeBean;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.constant.SignUpType;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CodeViewModel extends VMBaseViewModel {

    /**
     * Signals that a code was sent, for both the registration and the password-reset flows. It is
     * posted only on a 200 status; a failed send shows a toast and posts nothing.
     */
    private MutableLiveData sendCode = new MutableLiveData();
    /**
     * Carries a Boolean check result shared by both validate methods. postValue may be called from
     * the network callback thread, and LiveData delivers on the main thread, keeping only the last
     * value if several arrive before delivery.
     */
    private MutableLiveData checkCode = new MutableLiveData();

    public CodeViewModel(Application application) {
        super(application);
    }

    public MutableLiveData getSendCode() {
        return sendCode;
    }

    public MutableLiveData getCheckCode() {
        return checkCode;
    }

    /**
     * 发送注册验证码
     * @param phone
     */
    public void sendRegisterSms(String phone) {
        // Builds the body {"phone": phone}, sent as UTF-8 application/json; the other three
        // request methods repeat this pattern.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(jsonObject.toString(),
                MediaType.parse("application/json; charset=utf-8"));
        // Only the success callback reacts. A null result or a transport error leaves both
        // LiveData fields untouched, so the screen must not wait for a value in those cases.
        HttpReq.getInstance().sendRegisterSms(body).subscribe(new ObserverResponse<ResultBean>(mactivity) {
            @Override
            public void success(ResultBean resultBean) {
                ALog.v("------发送注册验证码 " + resultBean);
                if (resultBean != null) {
                    // Success means the status equals Status.code200's value; any other status
                    // shows the server's description instead.
                    if (resultBean.getStatus() == Status.code200.getValue()) {
                        sendCode.postValue("");
                    } else {
                        ToastUtils.showShort(resultBean.getMessage().getDescription());
                    }
                }
            }

            @Override
            public void error(Throwable throwable) {

            }
        });
    }

    /**
     * 校验注册验证码
     * @param phone
     * @param code
     */
    public void validateRegisterCaptcha(String phone, String code) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("captcha", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(jsonObject.toString(),
                MediaType.parse("application/json; charset=utf-8"));
        HttpReq.getInstance().validateRegisterCaptcha(body)
                .subscribe(new ObserverResponse<ResultBean<RegistCodeBean>>(mactivity) {
                    @Override
                    public void success(ResultBean<RegistCodeBean> resultBean) {
                        ALog.v("------校验注册验证码 与挽留信息" + resultBean);
                        if (resultBean != null) {
                            if (resultBean.getStatus() == Status.code200.getValue()) {
                                // A 200 status is not enough here: the data must be present and
                                // its isResult() must be true. A 200 with missing data or a false
                                // result posts false without a toast.
                                if (resultBean.getData() != null && resultBean.getData().isResult()) {
                                    // Navigation starts before checkCode is posted, so the next
                                    // screen opens whatever the observer does with true. The
                                    // data's toString() is passed under "registCodeBeanJson",
                                    // along with the phone and SignUpType.PHONE's value.
                                    ARouter.getInstance().build("/app/improvePersonalDataActivity")
                                            .withString("registCodeBeanJson", resultBean.getData().toString())
                                            .withInt("signUpType", SignUpType.PHONE.getValue())
                                            .withString("phone", phone)
                                            .navigation();
                                    checkCode.postValue(true);
                                } else {
                                    checkCode.postValue(false);
                                }
                            } else {
                                checkCode.postValue(false);
                                ToastUtils.showShort(resultBean.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {

                    }
                });
    }

    /**
     * 找回密码-发送验证码
     * @param phone
     */
    public void sendRetrievePasswordSms(String phone) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(jsonObject.toString(),
                MediaType.parse("application/json; charset=utf-8"));
        // Same flow as sendRegisterSms, against the password-reset endpoint; it posts to the same
        // sendCode field.
        HttpReq.getInstance().sendRetrievePasswordSms(body).subscribe(new ObserverResponse<ResultBean>(mactivity) {
            @Override
            public void success(ResultBean resultBean) {
                ALog.v("------发送重置密码手机验证码 " + resultBean);
                if (resultBean != null) {
                    if (resultBean.getStatus() == Status.code200.getValue()) {
                        sendCode.postValue("");
                    } else {
                        ToastUtils.showShort(resultBean.getMessage().getDescription());
                    }
                }
            }

            @Override
            public void error(Throwable throwable) {

            }
        });
    }

    /**
     * 校验找回密码验证码
     * @param phone
     * @param code
     */
    public void validateRetrievePasswordCaptcha(String phone, String code) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("captcha", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(jsonObject.toString(),
                MediaType.parse("application/json; charset=utf-8"));
        HttpReq.getInstance().validateRetrievePasswordCaptcha(body).subscribe(new ObserverResponse<ResultBean>(mactivity) {
            @Override
            public void success(ResultBean resultBean) {
                // the response carries the reset token, so only the status is logged
                ALog.v("------校验重置密码手机验证码 " + (resultBean == null ? null : resultBean.getStatus()));
                if (resultBean != null) {
                    if (resultBean.getStatus() == Status.code200.getValue()) {
                        // Posted as soon as the status is 200, before the data is looked at. If
                        // the data is null, lacks "resetPasswordToken", or its toString() does not
                        // parse as JSON, checkCode still reports true but no screen opens.
                        checkCode.postValue(true);
                        try {
                            if (resultBean.getData() != null) {
                                JSONObject data = new JSONObject(resultBean.getData().toString());
                                // The reset screen receives the phone, the token and the typed
                                // code, so all three come from this one successful check.
                                if (data.has("resetPasswordToken")) {
                                    ARouter.getInstance().build("/app/settingPasswordActivity")
                                            .withString("phone", phone)
                                            .withString("resetPasswordToken", data.getString("resetPasswordToken"))
                                            .withString("code", code)
                                            .navigation();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        checkCode.postValue(false);
                        ToastUtils.showShort(resultBean.getMessage().getDescription());
                    }
                }
            }

            @Override
            public void error(Throwable throwable) {

            }
        });
    }

    /**
     * Masks characters 3 to 6 of the number. For "13812345678" it returns "138" + "****" + "5678";
     * for the 8-character "12345678" it returns "123****8". Null or 7 characters or fewer returns
     * null, so callers must handle null.
     */
    public String getHidePhone(String phone) {
        if (phone != null && phone.length() > 7) {
            return phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return null;
    }
}
