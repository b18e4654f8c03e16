/*
 * A contract between the login presenter and its view. The presenter asks for a phone code, a
 * phone login, a forgot-password code, license agreement and first-install info. The view has one
 * success and one failure callback for each of these five requests, each taking the response bean,
 * plus illegalFail with a message.
 */
package com.fentavo.mvp.contract;

import com.fentavo.bean.rp.ResultObject;
import com.fentavo.bean.rp.RpFirstInstallBean;
import com.fentavo.bean.rp.RpPhoneLoginBean;
import com.fentavo.bean.rp.RpVerfyCode;

public class LoginContract {

    public interface BaseView  {

        void getPhoneCodeSuccess(RpVerfyCode bean);

        void phoneLoginSuccess(RpPhoneLoginBean bean);

        void illegalFail(String msg);

        void getPhoneCodeFail(RpVerfyCode bean);

        void phoneLoginFail(RpPhoneLoginBean bean);

        void getForgetPwdPhoneCodeSuccess(ResultObject bean);

        void getForgetPwdPhoneCodeFail(ResultObject bean);

        void isAgreeLicenseSuccess(ResultObject bean);

        void isAgreeLicenseFail(ResultObject bean);

        void getFirstInstallInfoSuccess(RpFirstInstallBean bean);

        void getFirstInstallInfoFail(RpFirstInstallBean bean);
    }


    public interface ContractPresenter {

        void getPhoneCode(String phoneNum);

        void phoneLogin(String phoneNum, String code);

        void getForgetPwdPhoneCode(String phoneNum);

        void isAgreeLicense(boolean agree);

        void getFirstInstallInfo();

    }


}
