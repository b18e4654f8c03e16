/*
 * Forwards a profile-completion request carrying nickname, avatar, sex, birthday, location, job,
 * school and marriage fields to a CompleteHeadModel, and routes the reply back to the
 * CompleteHeadActivity view. Each call to registHead builds a fresh model map through getIModelMap
 * and looks the model up under the "registHead" key. It then passes an anonymous DataListener
 * whose three callbacks map success, ordinary failure and illegal-input failure onto the matching
 * view methods.
 */
package com.fentavo.mvp.presenter;

import com.fentavo.activity.CompleteHeadActivity;
import com.fentavo.base.BasePresenter;
import com.fentavo.bean.rp.RpCompleteHeadBean;
import com.fentavo.http.DataListener;
import com.fentavo.mvp.IModel;
import com.fentavo.mvp.contract.CompleteHeadContract;
import com.fentavo.mvp.model.CompleteHeadModel;

import java.util.HashMap;

public class CompleteHeadPresenter extends BasePresenter<CompleteHeadActivity> implements CompleteHeadContract.ContractPresenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        // A new model and a new map are made on every call, so no model state carries over from
        // one request to the next.
        return loadModelMap(new CompleteHeadModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelMap = new HashMap<>(16);
        // The key must match the string that registHead passes to get; if the two differ, get
        // returns null.
        iModelMap.put("registHead", iModels[0]);
        return iModelMap;
    }

    @Override
    public void registHead(String nickname, String avatar, int sex, String birthday, String province, String city, String job, String school, int marriage) {
        ((CompleteHeadModel) (getIModelMap().get("registHead"))).registHead(nickname, avatar, sex, birthday, province, city, job, school, marriage, new DataListener<RpCompleteHeadBean>() {
            @Override
            public void successInfo(RpCompleteHeadBean rpCompleteHeadBean) {
                // If the view or the reply is null, the callback does nothing and the view is not
                // told.
                if (getIView()!=null&&rpCompleteHeadBean!=null){
                    getIView().registHeadSuccess(rpCompleteHeadBean);
                }
            }

            @Override
            public void failInfo(RpCompleteHeadBean rpCompleteHeadBean) {
                if (getIView()!=null&&rpCompleteHeadBean!=null){
                    getIView().registHeadFail(rpCompleteHeadBean);
                }
            }

            @Override
            public void failIllegalInfo(RpCompleteHeadBean rpCompleteHeadBean) {
                if (getIView()!=null&&rpCompleteHeadBean!=null){
                    getIView().illegalFail(rpCompleteHeadBean.getMessage().getDescription());
                }
            }
        });
    }
}
