/*
 * Sends the last wizard step (wizardStep 6) with the full profile, the device id and the sign-up
 * details, then passes the server's reply to a DataListener according to its status code.
 * registHead builds a key-value map, turns it into a request body through getRequestBody and posts
 * it via getHttpService().registHead. Status 200 goes to successInfo, 400 to 402 go to failInfo,
 * and any other status goes to failIllegalInfo.
 */
package com.fentavo.mvp.model;

import com.fentavo.ProApplication;
import com.fentavo.base.BaseModel;
import com.fentavo.bean.rp.RpCompleteHeadBean;
import com.fentavo.commonlib.utils.SystemUtills;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.http.DataListener;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class CompleteHeadModel extends BaseModel {
    public void registHead(String avatar, String birthday, int gender, String invitedCode,
                           String nickname, String phone, String openId, String openNickname,
                           int signUpType, final DataListener listener) {
        // The listener is checked before the device id is read or the map is built, so a null
        // listener throws here and no request is sent.
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        String deviceUUID = SystemUtills.getDeviceUUID(ProApplication.getContext());
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", deviceUUID);
        // The step numbers in these models run from 0 in LoginModel.isAgreeLicense to 6 here, so
        // this call sends the highest one.
        map.put("wizardStep", 6);
        map.put("avatar", avatar);
        map.put("birthday", birthday);
        map.put("gender", gender);
        map.put("invitedCode", invitedCode);
        map.put("nickname", nickname);
        map.put("phone", phone);
        map.put("openId", openId);
        map.put("openNickname", openNickname);
        map.put("signUpType", signUpType);
        RequestBody requestBody = getRequestBody(map);
        getHttpService().registHead(requestBody)
                .compose(new CommonTransformer<RpCompleteHeadBean>())
                .subscribe(new CommonObserver<RpCompleteHeadBean>(ProApplication.getContext()) {
                    @Override
                    public void onNext(RpCompleteHeadBean basicInfoBean) {
                        // For example, status 401 goes to failInfo, while 403 or 500 fall to the
                        // default branch and reach failIllegalInfo.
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

                    // Errors go only to the base observer, and this code gives the listener no
                    // callback for them.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
