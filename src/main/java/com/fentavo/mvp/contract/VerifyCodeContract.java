/*
 * A contract for phone-code steps: the presenter requests or checks a phone code, in a plain and a
 * forgotten-password form. The view has a success and a failure callback for each of the four
 * requests, plus illegalFail. Checking a forgotten-password code returns
 * RpCheckForgetPwdPhoneCodeBean, a plain code request returns RpVerfyCode, and the other two
 * return ResultObject.
 */
package com.fentavo.mvp.contract;

import com.fentavo.bean.rp.ResultObject;
import com.fentavo.bean.rp.RpCheckForgetPwdPhoneCodeBean;
import com.fentavo.bean.rp.RpVerfyCode;

public class VerifyCodeContract {

    public interface BaseView  {

        void getPhoneCodeSuccess(RpVerfyCode bean);

        void checkPhoneCodeSuccess(ResultObject bean);

        void illegalFail(String msg);

        void checkForgetPwdPhoneCodeSuccess(RpCheckForgetPwdPhoneCodeBean bean);

        void checkForgetPwdPhoneCodeFail(RpCheckForgetPwdPhoneCodeBean bean);

        void checkPhoneCodeFail(ResultObject bean);

        void getForgetPwdPhoneCodeSuccess(ResultObject bean);

        void getForgetPwdPhoneCodeFail(ResultObject bean);

        void getPhoneCodeFail(RpVerfyCode bean);
    }


    public interface ContractPresenter {

        void getPhoneCode(String phoneNum);

        void checkPhoneCode(String phoneNum,String code);

        void checkForgetPwdPhoneCode(String phoneNum,String code );

        void getForgetPwdPhoneCode(String phoneNum );

    }


}
