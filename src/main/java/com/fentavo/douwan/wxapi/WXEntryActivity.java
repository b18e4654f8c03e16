/*
 * Receives the WeChat SDK callback that follows a login, bind or share request and turns it into
 * app actions. onCreate passes the launching intent to IWXAPI.handleIntent, which calls back onReq
 * or onResp on this activity; if it returns false the intent was not an SDK callback and the
 * screen closes. onResp branches first on the error code, then on the response type. A successful
 * auth response hands its code either to a bind request or to ThirdLoginHelper, depending on the
 * state string. Cancel and other results show a toast or just close.
 */
package com.fentavo.douwan.wxapi;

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
     * Compared with resp.getType() in onResp; the same value 1 is also sent as the bind type and
     * saved as the last login type.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Styles the system bars before the layout is inflated: white navigation bar with dark
        // icons and dark status-bar text.
        defaultImmersionBar();
        setContentView(R.layout.activity_wxentry);

        //通过WXAPIFactory工厂，获取IWXAPI的实例
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        //handleIntent返回false说明入参未被SDK处理，直接关闭当前界面
        boolean result = wxapi.handleIntent(getIntent(), this);
        if (!result) {
            finish();
        }
    }

    protected void defaultImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.color_ffffffff)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        ALog.v("-------\u5fae\u4fe1\u767b\u9646\u56de\u8c03 onResp " + baseReq);
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        ALog.v("-------\u5fae\u4fe1\u767b\u9646\u56de\u8c03 onResp " + resp);
        if (resp == null) return;
        ALog.v("-------\u5fae\u4fe1\u767b\u9646\u56de\u8c03 onResp " + resp.getType());
        // Never changed from 0; it is only passed as the toast duration, where 0 means the short
        // duration.
        int result = 0;
        int type = resp.getType();
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK://发送成功
                if (type == RETURN_MSG_TYPE_LOGIN) {//登录
                    // The cast is valid only for auth responses, which is why it sits inside the
                    // login type check.
                    SendAuth.Resp authResp = ((SendAuth.Resp) resp);
                    //这里拿到了code,接下去就可以通过code获取用户信息了
                    String thirdCode = authResp.code;
                    // "bind" is tested before "login", so a state containing both words binds;
                    // that branch does not finish here but leaves it to the request callbacks.
                    if (authResp.state.contains("bind")) {
                        httpBindThird(thirdCode);

                    } else if (authResp.state.contains("login")) {
                        ALog.v("-------\u5fae\u4fe1\u767b\u9646\u56de\u8c03 thirdCode " + thirdCode);
                        // The "1" matches the type value the bind request sends; the activity
                        // closes at once without waiting for this helper.
                        ThirdLoginHelper.getThirdUserInfo(this, "1", thirdCode, null, null);
                        //这里统一先不处理分享结果了
                        finish();
                    }

                } else {
                    //这里统一先不处理分享结果了
                    finish();

                }

                // Zero resource ids turn off the enter and exit animations of the pending finish.
                overridePendingTransition(0, 0);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL: //取消
                // Response types other than login and share keep this empty text.
                String tip = "";
                if (type == RETURN_MSG_TYPE_LOGIN) {//登录
                    tip = "\u53d6\u6d88\u4e86\u5fae\u4fe1\u767b\u5f55";
                } else if (type == RETURN_MSG_TYPE_SHARE) {//分享
                    tip = "\u53d6\u6d88\u4e86\u5fae\u4fe1\u5206\u4eab";
                }
                Toast.makeText(this, tip, result).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED://授权拒绝
                Toast.makeText(this, "\u7528\u6237\u62d2\u7edd\u6388\u6743", result).show();
                break;
            default:
                finish();
                break;
        }
    }

    //绑定
    private void httpBindThird(String thirdCode) {

        // Only thirdCode, the fixed type 1 and the stored uid carry data; the three token fields
        // are sent as empty strings.
        Map<String, Object> test = new HashMap<>();
        test.put("accessToken", "");
        test.put("identityToken", "");
        test.put("openId", "");
        test.put("thirdCode", thirdCode);
        test.put("type", 1);
        test.put("uid", AppPreferences.getUserUid());

        RequestBody requestBody = BaseModel.getRequestBody(test);

        // Success, a non-200 status and an error all end in finish(), so the screen stays up until
        // the server answers.
        BaseModel.getHttpService().bindThird(requestBody)
                .compose(new CommonTransformer<ResultObject>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {

                    @Override
                    public void onNext(ResultObject resultObject) {
                        ALog.v("-------\u7b2c\u4e09\u65b9\u767b\u9646httpBindThird " + resultObject);
                        if (resultObject.getStatus() == 200) {
                            // Only a status of exactly 200 records type 1 as the last login
                            // method.
                            AppPreferences.saveLastLoginType(1);
                            finish();

                        } else {
                            ToastUtils.toast(resultObject.getMessage().getDescription());
                            finish();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Calls the base observer first so its own error handling still runs
                        // before the activity closes.
                        super.onError(e);
                        finish();

                    }
                });
    }

}
