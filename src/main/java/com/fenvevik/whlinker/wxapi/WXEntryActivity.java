package com.fenvevik.whlinker.wxapi;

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

import okhttp3.RequestBody;

/**
 * <p> 微信登录,分享,支付回调的界面<br>支付回调不在这里处理</p>
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private final static int RETURN_MSG_TYPE_LOGIN = 1; //登录回调类型
    private final static int RETURN_MSG_TYPE_SHARE = 2; //分享回调类型

    private static final String TAG = "WXEntryActivity";
    
    private IWXAPI wxapi;

    public static String code;
    public static BaseResp resp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultImmersionBar();
        setContentView(R.layout.activity_wxentry);

        //通过WXAPIFactory工厂，获取IWXAPI的实例
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // handleIntent is false when the intent carries no WeChat callback. Nothing will call back
        // then, so the screen closes.
        boolean result = wxapi.handleIntent(getIntent(), this);
        if (!result)
            finish();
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
        ALog.v("-------微信登陆回调 onResp " + baseReq);
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                break;
            default:
                break;
        }
    }

    /**
     * @see SendAuth.Resp
     */
    @Override
    public void onResp(BaseResp resp) {
        ALog.v("-------微信登陆回调 onResp " + resp);
        if (resp == null) {
            return;
        }

        ALog.v("-------微信登陆回调 onResp " + resp.getType());

        int resultMsgType = resp.getType();
        int result = resp.errCode;
        // Every outcome closes the screen except a denied auth, which only shows a toast. A login
        // whose state holds neither "bind" nor "login" also stays open.
        switch (result) {
            case BaseResp.ErrCode.ERR_OK:
                if (resultMsgType == RETURN_MSG_TYPE_LOGIN) {
                    //获取用户信息
                    SendAuth.Resp resp1 = (SendAuth.Resp) resp;
                    // "bind" is checked first, so a state containing both words takes the bind
                    // path. That path closes the screen from the request callback, not here.
                    if (resp1.state.contains("bind")) {
                        httpBindThird(resp1.code);//绑定接口,不走默认的
                    } else if (resp1.state.contains("login")) {
                        ALog.v("-------微信登陆回调 thirdCode " + resp1.code);
                        ThirdLoginHelper.getThirdUserInfo(this, "1", resp1.code,null,null);
                        finish();
                    }

                } else {
                    finish();
                }
                // Removes the transition animation for the finish above. On the bind path no
                // finish has happened yet.
                overridePendingTransition(0, 0);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(this, resultMsgType == RETURN_MSG_TYPE_LOGIN ? "取消了微信登录" : resultMsgType == RETURN_MSG_TYPE_SHARE ? "取消了微信分享" : "", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(this, "用户拒绝授权", Toast.LENGTH_SHORT).show();
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * Only thirdCode and uid carry values; the token and openId fields are sent empty. The screen
     * closes on success, on a non-200 status and on error alike.
     */
    private void httpBindThird(String thirdCode) {
        HashMap<String, Object> pramas = new HashMap<>();
        pramas.put("accessToken", "");
        pramas.put("identityToken", "");
        pramas.put("openId", "");
        pramas.put("thirdCode", thirdCode);
        pramas.put("type", 1);
        pramas.put("uid", AppPreferences.getUserUid());

        RequestBody requestBody = BaseModel.getRequestBody(pramas);
        BaseModel.getHttpService().bindThird(requestBody)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject data) {
                        ALog.v("-------第三方登陆httpBindThird " + data);
                        if (data.getStatus() == 200) {
                            // The status is 200 here; the last login type is saved as 1 before
                            // closing.
                            AppPreferences.saveLastLoginType(1); // 保存默认登陆方式
                            finish();
                        } else {
                            ToastUtils.toast(data.getMessage().getDescription());
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finish();
                    }
                });
    }
}
