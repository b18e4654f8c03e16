/*
 * Submits wizard step 5 with the birthday, nickname and invitation code plus the device id, then
 * maps the reply's status onto the DataListener callbacks. The map is converted by getRequestBody
 * and posted through getHttpService().registInfo. Status 200 calls successInfo, 400, 401 and 402
 * call failInfo, and every other status calls failIllegalInfo.
 */
package com.fentavo.mvp.model;

import com.fentavo.ProApplication;
import com.fentavo.base.BaseModel;
import com.fentavo.bean.rp.RpCompleInfoBean;
import com.fentavo.commonlib.utils.SystemUtills;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.http.DataListener;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class CompleteInfoModel extends BaseModel {
    public void registInfo(String birthday, String nickname, String invitedCode, final DataListener listener) {
        // Throwing before the request makes a missing listener fail at once, instead of failing
        // later inside onNext when the reply arrives.
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        String deviceUUID = SystemUtills.getDeviceUUID(ProApplication.getContext());
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", deviceUUID);
        map.put("wizardStep", 5);
        map.put("birthday", birthday);
        map.put("nickname", nickname);
        map.put("invitedCode", invitedCode);
        RequestBody requestBody = getRequestBody(map);
        getHttpService().registInfo(requestBody)
                .compose(new CommonTransformer<RpCompleInfoBean>())
                .subscribe(new CommonObserver<RpCompleInfoBean>(ProApplication.getContext()) {
                    @Override
                    public void onNext(RpCompleInfoBean basicInfoBean) {
                        // Only the status field picks the branch, and the bean is handed on whole,
                        // so a 402 reply reaches failInfo with its full body.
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

                    // Transport errors stop at the base observer and never reach the listener.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
