/*
 * Sends the nickname, avatar and birthday from the CompleteInfoActivity to a CompleteInfoModel and
 * reports the outcome back to that view. registInfo gets the model from a map that getIModelMap
 * rebuilds on each call under the "registInfo" key. It hands the model a DataListener whose
 * success, failure and illegal-input callbacks each forward to the view only when both the view
 * and the reply object are non-null.
 */
package com.fentavo.mvp.presenter;

import com.fentavo.activity.CompleteInfoActivity;
import com.fentavo.base.BasePresenter;
import com.fentavo.bean.rp.RpCompleInfoBean;
import com.fentavo.http.DataListener;
import com.fentavo.mvp.IModel;
import com.fentavo.mvp.contract.CompleteInfoContract;
import com.fentavo.mvp.model.CompleteInfoModel;

import java.util.HashMap;

public class CompleteInfoPresenter extends BasePresenter<CompleteInfoActivity> implements CompleteInfoContract.ContractPresenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new CompleteInfoModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelMap = new HashMap<>(16);
        // This is the key that registInfo looks up; renaming one without the other makes get
        // return null.
        iModelMap.put("registInfo", iModels[0]);
        return iModelMap;
    }

    @Override
    public void registInfo(String nickname, String avatar, String birthday) {
        ((CompleteInfoModel) (getIModelMap().get("registInfo"))).registInfo(nickname, avatar, birthday, new DataListener<RpCompleInfoBean>() {
            @Override
            public void successInfo(RpCompleInfoBean rpCompleInfoBean) {
                if (getIView()!=null&&rpCompleInfoBean!=null){
                    getIView().registInfoSuccess(rpCompleInfoBean);
                }
            }

            @Override
            public void failInfo(RpCompleInfoBean rpCompleInfoBean) {
                if (getIView()!=null&&rpCompleInfoBean!=null){
                    getIView().registInfoFail(rpCompleInfoBean);
                }
            }

            @Override
            public void failIllegalInfo(RpCompleInfoBean rpCompleInfoBean) {
                if (getIView()!=null&&rpCompleInfoBean!=null){
                    // For illegal input the view gets only the description text of the reply's
                    // message, not the whole bean.
                    getIView().illegalFail(rpCompleInfoBean.getMessage().getDescription());
                }
            }
        });
    }
}
