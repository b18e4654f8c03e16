/*
 * Handles the results WeChat returns for login and share requests. onCreate gives the launching
 * intent to the WeChat SDK, which calls back onReq or onResp on this activity. onResp branches on
 * the error code and then on the response type. A successful login response uses its state string
 * to choose between two paths: binding the returned code to the current account through
 * httpBindThird, or passing the code to ThirdLoginHelper to fetch the user's details. Most
 * branches close the activity; binding closes it only once the HTTP call ends.
 */
package com.gs.jiaoyou.wxapi;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.ALog;
import com.gs.jiaoyou.R;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.ProApplication;
import com.fentavo.base.BaseModel;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.config.AppPreferences;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.rxlogin.helper.ThirdLoginHelper;
import com.fentavo.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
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
    public static BaseResp resp;
    public static String code;

    /**
     * Compared with resp.getType() to tell login responses from share responses, both for the
     * cancel message and for the success path.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultImmersionBar();
        setContentView(R.layout.activity_wxentry);

        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // handleIntent returns false when the intent holds nothing the SDK can dispatch; no
        // callback would then arrive to close the activity, so it closes here.
        if (!wxapi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    /**
     * Sets a white navigation bar with dark icons and dark status bar text; onCreate calls this
     * before setContentView.
     */
    protected void defaultImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.color_ffffffff)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onReq(BaseReq req) {
        ALog.v("-------微信登陆回调 onResp "+req); //微信终端向第三方发起请求时执行此回调
        // Every case is empty, so requests from WeChat are only logged and the activity is not
        // finished here.
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:

                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                break;
            default:
                break;
        }
    }


    @Override
    public void onResp(BaseResp resp) {
        ALog.v("-------微信登陆回调 onResp "+resp); //微信向第三发起请求后有返回结果，则执行改回调，第三返回数据给调用。
        if (resp == null) {
            // A null response returns early and leaves the activity open.
            return;
        }
        ALog.v("-------微信登陆回调 onResp "+resp.getType());
        int type = resp.getType();
        int errCode = resp.errCode;
        switch (errCode) {
            // Denied authorization only shows a toast and does not call finish().
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(this, "用户拒绝授权", Toast.LENGTH_SHORT).show();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // Any type other than login or share gets a toast with empty text.
                Toast.makeText(this, type == RETURN_MSG_TYPE_LOGIN ? "取消了微信登录" : type == RETURN_MSG_TYPE_SHARE ? "取消了微信分享" : "", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                if (type == RETURN_MSG_TYPE_LOGIN) { //用户同意
                    // This cast is reached only for login-type responses.
                    SendAuth.Resp authResp = (SendAuth.Resp) resp;
                    // state is the value sent with the auth request and returned unchanged. "bind"
                    // is checked first, so a state holding both words takes the bind path. A state
                    // with neither word leaves the activity open.
                    if (authResp.state.contains("bind")) {
                        // This branch does not finish here; the observer in httpBindThird does.
                        httpBindThird(authResp.code);
                    } else if (authResp.state.contains("login")) {
                        ALog.v("-------微信登陆回调 thirdCode "+authResp.code);
                        ThirdLoginHelper.getThirdUserInfo(this, "1", authResp.code, null, null);
                        finish();
                    }

                } else {
                    finish();
                }
                // Runs for every successful response, so whichever finish() happened above has no
                // exit animation.
                overridePendingTransition(0, 0);
                break;
            default:
                finish();
                break;
        }
    }


    /**
     * Posts thirdCode, type 1 and the saved user uid to the bindThird endpoint as a request body;
     * the token and openId entries are sent empty. Status 200 stores 1 as the last login type. Any
     * other status toasts the server's description. Every outcome, errors included, closes the
     * activity.
     */
    private void httpBindThird(String thirdCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", "");
        map.put("identityToken" , "");
        map.put("openId", "");
        map.put("thirdCode", thirdCode);
        map.put("type", 1);
        map.put("uid", AppPreferences.getUserUid());
        RequestBody requestBody = BaseModel.getRequestBody(map);
        BaseModel.getHttpService().bindThird(requestBody)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject resultObject) {
                        ALog.v("-------第三方登陆httpBindThird "+resultObject);
                        if (resultObject.getStatus() == 200) {
                            AppPreferences.saveLastLoginType(1);
                            finish();
                        } else {
                            ToastUtils.toast(resultObject.getMessage().getDescription());
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // CommonObserver's own error handling runs before the activity closes.
                        super.onError(e);
                        finish();
                    }
                });
    }

}
