/*
 * Handles two requests from the CompleteSexActivity: submitting the chosen sex value, and the
 * registToStay call driven by an isLoad flag. loadModelMap stores one CompleteSexModel instance
 * under two keys, so each method looks up its own key but reaches the same model. Every call to
 * getIModelMap constructs a new model and map, so the two requests never share a model object.
 * Replies come back through DataListener callbacks that call the view's success, failure or
 * illegalFail method. They do nothing if the view or the reply is null.
 */
package com.fentavo.mvp.presenter;

import com.fentavo.activity.CompleteSexActivity;
import com.fentavo.base.BasePresenter;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.bean.rp.RpCompleSexBean;
import com.fentavo.http.DataListener;
import com.fentavo.mvp.IModel;
import com.fentavo.mvp.contract.CompleteSexContract;
import com.fentavo.mvp.model.CompleteSexModel;

import java.util.HashMap;

public class CompleteSexPresenter extends BasePresenter<CompleteSexActivity> implements CompleteSexContract.ContractPresenter {
    @Override
    public void registSex(int sex) {
        ((CompleteSexModel) (getIModelMap().get("registSex"))).registSex(sex, new DataListener<RpCompleSexBean>() {
            @Override
            public void successInfo(RpCompleSexBean rpCompleSexBean) {
                if (getIView()!=null&&rpCompleSexBean!=null){
                    getIView().registSexSuccess(rpCompleSexBean);
                }
            }

            @Override
            public void failInfo(RpCompleSexBean rpCompleSexBean) {
                if (getIView()!=null&&rpCompleSexBean!=null){
                    getIView().registSexFail(rpCompleSexBean);
                }
            }

            @Override
            public void failIllegalInfo(RpCompleSexBean rpCompleSexBean) {
                if (getIView()!=null&&rpCompleSexBean!=null){
                    getIView().illegalFail(rpCompleSexBean.getMessage().getDescription());
                }
            }
        });
    }

    @Override
    public void registToStay(boolean isLoad) {
        ((CompleteSexModel) (getIModelMap().get("registToStay"))).registToStay(isLoad, new DataListener<ResultObject>() {
            @Override
            public void successInfo(ResultObject resultObject) {
                if (getIView()!=null&&resultObject!=null){
                    getIView().registToStaySuccess(resultObject);
                }
            }

            @Override
            public void failInfo(ResultObject resultObject) {
                if (getIView()!=null&&resultObject!=null){
                    getIView().registToStayFail(resultObject);
                }
            }

            @Override
            public void failIllegalInfo(ResultObject resultObject) {
                if (getIView()!=null&&resultObject!=null){
                    getIView().illegalFail(resultObject.getMessage().getDescription());
                }
            }
        });
    }

    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new CompleteSexModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelMap = new HashMap<>(16);
        iModelMap.put("registSex", iModels[0]);
        // The second key stores the same instance, so one CompleteSexModel serves both methods
        // within a single map.
        iModelMap.put("registToStay", iModels[0]);
        return iModelMap;
    }


}
