// Stand-in for the Tencent QQ SDK (not served): plays the QQ app, answering login with the account set in `qq.openid` / `qq.access_token`.
//
// Login answers {"ret":0, "openid", "access_token", "expires_in", "msg":""} where openid is the
// system property `qq.openid` (default "qq-test-openid"), access_token is `qq.access_token`
// (default "qq-token-" + openid) and expires_in is `qq.expires_in` in seconds (default 7776000).
// Shares answer {"ret":0}. The result goes back to the caller as RESULT_OK with the extras
// key_action and key_response. The app's manifest must declare this activity (the SDK asks for the
// same entry).
package com.tencent.connect.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class AssistActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String action = getIntent().getStringExtra(Constants.KEY_ACTION);
        JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
            if (Constants.ACTION_LOGIN.equals(action)) {
                String openId = System.getProperty("qq.openid", "qq-test-openid");
                response.put(Constants.PARAM_OPEN_ID, openId);
                response.put(Constants.PARAM_ACCESS_TOKEN, System.getProperty("qq.access_token", "qq-token-" + openId));
                response.put(Constants.PARAM_EXPIRES_IN, System.getProperty("qq.expires_in", "7776000"));
                response.put("msg", "");
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        setResult(RESULT_OK, new Intent()
                .putExtra(Constants.KEY_ACTION, action)
                .putExtra(Constants.KEY_RESPONSE, response.toString()));
        finish();
    }
}
