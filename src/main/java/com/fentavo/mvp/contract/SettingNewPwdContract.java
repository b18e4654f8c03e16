/*
 * A contract for the forgot-password submit. submitForgetPwd sends the phone, code, new password,
 * its repeat and tranceId, and the view gets the ResultObject on success or failure, or a message
 * through illegalFail.
 */
package com.fentavo.mvp.contract;

import com.fentavo.bean.rp.ResultObject;

public class SettingNewPwdContract {

    public interface BaseView  {

        void submitForgetPwdSuccess(ResultObject bean);

        void submitForgetPwdFail(ResultObject bean);

        void illegalFail(String msg);

    }


    public interface ContractPresenter {

        void submitForgetPwd(String phone,
                             String code,
                             String password,
                             String rePassword,
                             String tranceId);

    }


}
