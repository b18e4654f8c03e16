/*
 * Receives WeChat SDK callbacks for login, account binding and sharing. onCreate passes the launch
 * intent to IWXAPI.handleIntent, which calls onReq or onResp on this activity. onResp branches on
 * the error code, then on the response type. For a successful login it reads the auth state: a
 * state containing "bind" sends the code to httpBindThird, which finishes the activity once the
 * request completes. A state containing "login" hands the code to ThirdLoginHelper. Most other
 * outcomes finish the activity immediately.
 */
package com.fentavo.lianyou.wxapi;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.ALog;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.base.BaseModel;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.config.AppPreferences;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.rxlogin.helper.ThirdLoginHelper;
import com.fentavo.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";

    private IWXAPI wxapi;
    /**
     * These are compared with BaseResp.getType() to tell a login response from a share response.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; // 登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; // 分享

    public static String code;
    public static BaseResp resp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultImmersionBar();
        setContentView(R.layout.activity_wxentry);
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // handleIntent returns false when the intent carries no SDK payload; no callback will
        // follow, so the activity closes right away.
        if (!wxapi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    protected void defaultImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.color_ffffffff).navigationBarDarkIcon(true).statusBarDarkFont(true).init();
    }


    @Override
    public void onReq(BaseReq baseReq) {
        ALog.v("-------微信登陆回调 onResp " + baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        ALog.v("-------微信登陆回调 onResp " + baseResp);
        if (baseResp == null) return;
        ALog.v("-------微信登陆回调 onResp " + baseResp.getType());
        int type = baseResp.getType();
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // The text depends on the response type; any type other than share or login shows
                // an empty toast.
                Toast.makeText(this, type == RETURN_MSG_TYPE_SHARE ? "取消了微信分享" : type == RETURN_MSG_TYPE_LOGIN ? "取消了微信登录" : "", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(this, "用户拒绝授权", Toast.LENGTH_SHORT).show();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // Only login responses are cast to SendAuth.Resp. Every other successful type just
                // finishes.
                if (type == RETURN_MSG_TYPE_LOGIN) {
                    //用户换取access_token的code
                    final String thirdCode = ((SendAuth.Resp) baseResp).code;
                    String state = ((SendAuth.Resp) baseResp).state;
                    // The state is checked for "bind" first, so a state containing both words is
                    // treated as a bind.
                    if (state.contains("bind")) {
                        // This branch does not finish here; httpBindThird finishes the activity on
                        // success, on a failure status and on error.
                        httpBindThird(thirdCode);
                    } else if (state.contains("login")) {
                        ALog.v("-------微信登陆回调 thirdCode " + thirdCode);
                        // The code is handed off and the activity finishes without waiting for the
                        // login result.
                        ThirdLoginHelper.getThirdUserInfo(this, "1", thirdCode, null, null);
                        finish();
                    }
                } else {
                    finish();
                }
                // Passing 0 for both animations closes the activity without a transition.
                overridePendingTransition(0, 0);
                break;
            default:
                finish();
                break;
        }
    }

    private void httpBindThird(final String thirdCode) {

        // The token and openId fields are sent empty; only the code, type 1 and the stored uid
        // carry values.
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", "");
        map.put("identityToken", "");
        map.put("openId", "");
        map.put("thirdCode", thirdCode);
        map.put("type", 1);
        map.put("uid", AppPreferences.getUserUid());
        RequestBody body = BaseModel.getRequestBody(map);
        BaseModel.getHttpService()
                .bindThird(body)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject resultObject) {
                        ALog.v("-------第三方登陆httpBindThird " + resultObject);
                        if (resultObject.getStatus() == 200) {
                            // Status 200 records 1 as the last login type; any other status shows
                            // the server's description instead.
                            AppPreferences.saveLastLoginType(1);
                            WXEntryActivity.this.finish();
                        } else {
                            ToastUtils.toast(resultObject.getMessage().getDescription());
                            WXEntryActivity.this.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, then the activity closes, so an error never
                        // leaves it open.
                        super.onError(e);
                        WXEntryActivity.this.finish();
                    }
                });

    }

}
