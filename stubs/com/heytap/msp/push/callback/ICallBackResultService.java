// Stand-in for the OPPO (HeyTap) push SDK (not served): results of register and status queries.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {

    void onRegister(int code, String registerId);

    void onUnRegister(int code);

    void onSetPushTime(int code, String result);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);
}
