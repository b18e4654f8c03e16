/*
 * Submits a password reset for the SettingNewPwdActivity: the phone number, verification code, new
 * password, its repeat and a sign value go unchanged to a SettingNewPwdModel. submitForgetPwd
 * fetches that model from a map that getIModelMap builds afresh under the "submitForgetPwd" key.
 * It passes a DataListener of ResultObject whose callbacks relay success, failure and
 * illegal-input outcomes to the view.
 */
package com.fentavo.mvp.presenter;

import com.fentavo.activity.SettingNewPwdActivity;
import com.fentavo.base.BasePresenter;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.http.DataListener;
import com.fentavo.mvp.IModel;
import com.fentavo.mvp.contract.SettingNewPwdContract;
import com.fentavo.mvp.model.SettingNewPwdModel;

import java.util.HashMap;

public class SettingNewPwdPresenter extends BasePresenter<SettingNewPwdActivity> implements SettingNewPwdContract.ContractPresenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new SettingNewPwdModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelMap = new HashMap<>(16);
        iModelMap.put("submitForgetPwd", iModels[0]);
        return iModelMap;
    }

    @Override
    public void submitForgetPwd(String phone,String phoneCode,String newPwd,String repeatNewPwd,String sign) {
        ((SettingNewPwdModel) (getIModelMap().get("submitForgetPwd"))).submitForgetPwd(phone,phoneCode,newPwd,repeatNewPwd,sign, new DataListener<ResultObject>() {
            @Override
            public void successInfo(ResultObject resultObject) {
                if (getIView()!=null&&resultObject!=null){
                    getIView().submitForgetPwdSuccess(resultObject);
                }
            }

            @Override
            public void failInfo(ResultObject resultObject) {
                if (getIView()!=null&&resultObject!=null){
                    getIView().submitForgetPwdFail(resultObject);
                }
            }

            @Override
            public void failIllegalInfo(ResultObject resultObject) {
                if (getIView()!=null&&resultObject!=null){
                    // The view receives only the description text taken from the reply's message.
                    getIView().illegalFail(resultObject.getMessage().getDescription());
                }
            }
        });
    }
}
