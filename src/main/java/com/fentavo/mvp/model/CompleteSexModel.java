/*
 * Posts two consecutive wizard steps for the device: registSex sends the chosen gender as step 3,
 * and registToStay sends a boolean as step 4. Both methods build a map with the device id, convert
 * it through getRequestBody, post it via getHttpService() and report the reply's status to a
 * DataListener. They route error statuses in opposite directions: registSex sends 400 to 402 to
 * failInfo and other statuses to failIllegalInfo, while registToStay sends 400 to 402 to
 * failIllegalInfo and other statuses to failInfo.
 */
package com.fentavo.mvp.model;

import com.fentavo.ProApplication;
import com.fentavo.base.BaseModel;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.bean.rp.RpCompleSexBean;
import com.fentavo.commonlib.utils.SystemUtills;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.http.DataListener;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class CompleteSexModel extends BaseModel {
    /**
     * The int goes out under the key gender, the same key CompleteHeadModel uses, and nothing here
     * checks its range.
     */
    public void registSex(int sex, final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        String deviceUUID = SystemUtills.getDeviceUUID(ProApplication.getContext());
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", deviceUUID);
        map.put("wizardStep", 3);
        map.put("gender", sex);
        RequestBody requestBody = getRequestBody(map);
        getHttpService().registSex(requestBody)
                .compose(new CommonTransformer<RpCompleSexBean>())
                .subscribe(new CommonObserver<RpCompleSexBean>(ProApplication.getContext()) {
                    @Override
                    public void onNext(RpCompleSexBean basicInfoBean) {
                        switch (basicInfoBean.getStatus()) {
                            case 200:
                                listener.successInfo(basicInfoBean);
                                break;
                            case 400:
                            case 401:
                            case 402:
                                listener.failInfo(basicInfoBean);
                                break;
                            default:
                                listener.failIllegalInfo(basicInfoBean);
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The boolean goes out under the key toStay, and the parameter's name plays no part in the
     * request.
     */
    public void registToStay(boolean requestToCame, final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        String deviceUUID = SystemUtills.getDeviceUUID(ProApplication.getContext());
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", deviceUUID);
        map.put("wizardStep", 4);
        map.put("toStay", requestToCame);
        RequestBody requestBody = getRequestBody(map);
        getHttpService().registToStay(requestBody)
                .compose(new CommonTransformer<ResultObject>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject resultObject) {
                        // Here status 400 reaches failIllegalInfo and a status such as 500 reaches
                        // failInfo, the reverse of registSex, so the same listener method covers
                        // different cases depending on which step was called.
                        switch (resultObject.getStatus()) {
                            case 200:
                                listener.successInfo(resultObject);
                                break;
                            case 400:
                            case 401:
                            case 402:
                                listener.failIllegalInfo(resultObject);
                                break;
                            default:
                                listener.failInfo(resultObject);
                                break;
                        }
                    }

                    // As in registSex, errors are handled only by the base observer.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
