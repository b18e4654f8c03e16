/*
 * Drives the phone-code steps for the VerifyCodeActivity: requesting a code and checking a code,
 * each in a plain form and a forgotten-password form, for four requests in all. loadModelMap
 * stores one VerifyCodeModel under four keys, one per method, while getIModelMap builds a new
 * model and map each time it is called. Each method passes a DataListener whose callbacks send
 * success and failure results to separate view methods. All illegal-input results go to the view's
 * shared illegalFail, which gets only the message description. A callback does nothing when the
 * view or the reply is null.
 */
package com.fentavo.mvp.presenter;

import com.fentavo.activity.VerifyCodeActivity;
import com.fentavo.base.BasePresenter;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.bean.rp.RpCheckForgetPwdPhoneCodeBean;
import com.fentavo.bean.rp.RpVerfyCode;
import com.fentavo.http.DataListener;
import com.fentavo.mvp.IModel;
import com.fentavo.mvp.contract.VerifyCodeContract;
import com.fentavo.mvp.model.VerifyCodeModel;

import java.util.HashMap;

public class VerifyCodePresenter extends BasePresenter<VerifyCodeActivity> implements VerifyCodeContract.ContractPresenter {
    @Override
    public void getPhoneCode(String phoneNumId) {
        ((VerifyCodeModel)(getIModelMap().get("getPhoneCode"))).getPhoneCode(phoneNumId, new DataListener<RpVerfyCode>() {
            @Override
            public void successInfo(RpVerfyCode rpVerfyCode) {
                if (getIView()!=null&&rpVerfyCode!=null){
                    getIView().getPhoneCodeSuccess(rpVerfyCode);
                }
            }

            @Override
            public void failInfo(RpVerfyCode rpVerfyCode) {
                if (getIView()!=null&&rpVerfyCode!=null){
                    getIView().getPhoneCodeFail(rpVerfyCode);
                }
            }

            @Override
            public void failIllegalInfo(RpVerfyCode rpVerfyCode) {
                if (getIView()!=null&&rpVerfyCode!=null){
                    getIView().illegalFail(rpVerfyCode.getMessage().getDescription());
                }
            }
        });
    }

    @Override
    public void checkPhoneCode(String phone, String phoneCode) {
        ((VerifyCodeModel)(getIModelMap().get("checkPhoneCode"))).checkPhoneCode(phone, phoneCode, new DataListener<ResultObject>() {
            @Override
            public void successInfo(ResultObject rpRegistPhoneCodeBean) {
                if (getIView()!=null&&rpRegistPhoneCodeBean!=null){
                    getIView().checkPhoneCodeSuccess(rpRegistPhoneCodeBean);
                }
            }

            @Override
            public void failInfo(ResultObject rpRegistPhoneCodeBean) {
                if (getIView()!=null&&rpRegistPhoneCodeBean!=null){
                    getIView().checkPhoneCodeFail(rpRegistPhoneCodeBean);
                }
            }

            @Override
            public void failIllegalInfo(ResultObject rpRegistPhoneCodeBean) {
                if (getIView()!=null&&rpRegistPhoneCodeBean!=null){
                    getIView().illegalFail(rpRegistPhoneCodeBean.getMessage().getDescription());
                }
            }
        });
    }

    @Override
    public void getForgetPwdPhoneCode(String phoneNumId) {
        ((VerifyCodeModel)(getIModelMap().get("getForgetPwdPhoneCode"))).getForgetPwdPhoneCode(phoneNumId, new DataListener<ResultObject>() {
            @Override
            public void successInfo(ResultObject rpVerfyCode) {
                if (getIView()!=null&&rpVerfyCode!=null){
                    getIView().getForgetPwdPhoneCodeSuccess(rpVerfyCode);
                }
            }

            @Override
            public void failInfo(ResultObject rpVerfyCode) {
                if (getIView()!=null&&rpVerfyCode!=null){
                    getIView().getForgetPwdPhoneCodeFail(rpVerfyCode);
                }
            }

            @Override
            public void failIllegalInfo(ResultObject rpVerfyCode) {
                if (getIView()!=null&&rpVerfyCode!=null){
                    getIView().illegalFail(rpVerfyCode.getMessage().getDescription());
                }
            }
        });
    }

    @Override
    public void checkForgetPwdPhoneCode(String phone, String phoneCode) {
        ((VerifyCodeModel)(getIModelMap().get("checkForgetPwdPhoneCode"))).checkForgetPwdPhoneCode(phone, phoneCode, new DataListener<RpCheckForgetPwdPhoneCodeBean>() {
            @Override
            public void successInfo(RpCheckForgetPwdPhoneCodeBean rpRegistPhoneCodeBean) {
                if (getIView()!=null&&rpRegistPhoneCodeBean!=null){
                    getIView().checkForgetPwdPhoneCodeSuccess(rpRegistPhoneCodeBean);
                }
            }

            @Override
            public void failInfo(RpCheckForgetPwdPhoneCodeBean rpRegistPhoneCodeBean) {
                if (getIView()!=null&&rpRegistPhoneCodeBean!=null){
                    getIView().checkForgetPwdPhoneCodeFail(rpRegistPhoneCodeBean);
                }
            }

            @Override
            public void failIllegalInfo(RpCheckForgetPwdPhoneCodeBean rpRegistPhoneCodeBean) {
                if (getIView()!=null&&rpRegistPhoneCodeBean!=null){
                    getIView().illegalFail(rpRegistPhoneCodeBean.getMessage().getDescription());
                }
            }
        });
    }


    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new VerifyCodeModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String,IModel> iModelMap = new HashMap<>(16);
        // All four keys share iModels[0]; each must equal the string its method passes to get, or
        // that lookup returns null.
        iModelMap.put("getPhoneCode",iModels[0]);
        iModelMap.put("checkPhoneCode",iModels[0]);
        iModelMap.put("getForgetPwdPhoneCode",iModels[0]);
        iModelMap.put("checkForgetPwdPhoneCode",iModels[0]);
        return iModelMap;
    }
}
