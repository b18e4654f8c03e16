/*
 * Robolectric tests of third-party log-in, where the test plays the part of WeChat and QQ. For
 * WeChat, installWeChat registers a fake WeChat package with the signature the SDK expects,
 * tapWeChat taps the button and rebuilds the SendAuth.Req from the intent sent to WeChat's
 * package, and weChatAnswers and weChatSends deliver a SendAuth.Resp to WXEntryActivity through
 * MMessageActV2. For QQ, qqLogin builds the QQ SDK's AssistActivity from the intent the login
 * screen started and returns its result to that screen. A new account goes through the profile
 * screen; a known one lands straight in MainActivity.
 */
package com.fentavo.rxlogin;

import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.nextStarted;
import static com.fentavo.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.fentavo.activity.MainActivity;
import com.fentavo.commonlib.constant.SignUpType;
import com.fentavo.config.AppPreferences;
import com.gs.jiaoyou.wxapi.WXEntryActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.tencent.connect.common.AssistActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * Sign in with WeChat (through the WeChat SDK and the app's WXEntryActivity) or QQ (through
 * the QQ SDK's result in RxLoginActivity); a new account completes its profile first.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdLoginTest {

    @Test
    public void newWeChatUserCompletesProfileAndLandsInMain() throws Exception {
        SendAuth.Req req = tapWeChat();
        // The request the SDK sent to WeChat carries the state "login".
        assertEquals("login", req.state);

        // A successful answer with a code never seen before creates a new account, so the profile
        // screen opens next.
        weChatAnswers(req, BaseResp.ErrCode.ERR_OK, "wx-wechat-new-1");
        ImprovePersonalDataActivity improve = follow(ImprovePersonalDataActivity.class);
        // The profile screen was opened for a WeChat sign-up, not a phone or QQ one.
        assertEquals(SignUpType.WECHAT.getValue(), improve.mSignUpType);
        improve.binding.mGirl.performClick();
        settle();
        improve.binding.mSubmit.performClick();

        follow(MainActivity.class);
        assertTrue(AppPreferences.getUserUid() > 0);
        assertEquals(1, AppPreferences.getLastLoginType());
        assertEquals(AppPreferences.getUser().getImAccount(), NimUIKit.getAccount());
    }

    @Test
    public void qqUserSignsUpOnceThenLogsInStraightToMain() {
        // The openid property stays set for both log-ins, so the second QQ log-in finds the
        // account the first one created.
        System.setProperty("qq.openid", "qq-known-1");
        try {
            qqLogin();
            ImprovePersonalDataActivity improve = follow(ImprovePersonalDataActivity.class);
            assertEquals(SignUpType.QQ.getValue(), improve.mSignUpType);
            improve.binding.mBoy.performClick();
            settle();
            improve.binding.mSubmit.performClick();
            follow(MainActivity.class);
            int uid = AppPreferences.getUserUid();

            // Zeroing the stored uid logs out locally; getting the same uid back proves the second
            // log-in reused the account rather than signing up again.
            AppPreferences.saveUserUid(0);
            qqLogin();
            follow(MainActivity.class);
            assertEquals(uid, AppPreferences.getUserUid());
            assertEquals(2, AppPreferences.getLastLoginType());
        } finally {
            System.clearProperty("qq.openid");
        }
    }

    @Test
    public void cancelledWeChatAuthLogsNobodyIn() throws Exception {
        SendAuth.Req req = tapWeChat();
        // A cancel carries no code; the entry screen finishes at once and toasts the cancel.
        WXEntryActivity entry = weChatAnswers(req, BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertTrue(entry.isFinishing());
        assertEquals("取消了微信登录", ShadowToast.getTextOfLatestToast());
        settle();
        // After settling, no screen has started and no uid is stored, so nobody was logged in.
        assertNull(nextStarted());
        assertEquals(0, AppPreferences.getUserUid());
    }

    /**
     * With WeChat installed, taps the WeChat button of the quick-login screen and returns the
     * auth request the SDK sent to WeChat.
     */
    private static SendAuth.Req tapWeChat() throws Exception {
        // WeChat is installed before the screen is built so the SDK finds it when the button is
        // tapped.
        installWeChat();
        RxLoginBeforeActivity before = Robolectric.buildActivity(RxLoginBeforeActivity.class).setup().get();
        settle();
        before.binding.mWeChatLogin.performClick();
        Intent toWeChat = nextStarted();
        // The tap's next started intent must go to WeChat's package; its extras are what the SDK
        // sent, so they rebuild the request.
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        return new SendAuth.Req(toWeChat.getExtras());
    }

    /** WeChat (with the signature the SDK checks) is installed on the phone. */
    public static void installWeChat() throws Exception {
        // Reads the signature the SDK itself checks from WXApiImplComm by reflection, so the fake
        // package carries exactly that signature.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        // the screen WeChat opens for a PayReq, as its manifest names it
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        // Registers the package with Robolectric's package manager, where the SDK's installed
        // check looks it up.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** WeChat's answer to req, sent as WeChat sends it to the app's entry screen. */
    public static WXEntryActivity weChatAnswers(SendAuth.Req req, int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        // State and transaction are copied from the request so the answer pairs with the request
        // it replies to.
        resp.state = req.state;
        resp.transaction = req.transaction;
        weChatSends(resp, WXEntryActivity.class.getName());
        // Returns the entry screen the send started.
        return follow(WXEntryActivity.class);
    }

    /** WeChat's answer, sent as WeChat sends it to the app's entry screen. */
    public static void weChatSends(BaseResp resp, String entry) {
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The message targets this app's package and the given entry class, the way WeChat
        // addresses its answer.
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = entry;
        args.bundle = new Bundle();
        // The bundle gets the response's fields plus the wx_token_key entry.
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // The wrapper reports WeChat's package name and otherwise acts as the app's context, so
        // MMessageActV2 sends the answer as coming from WeChat.
        Context weChat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        MMessageActV2.send(weChat, args);
    }

    /** Taps QQ on the phone login screen; QQ answers and the screen gets its result. */
    private static void qqLogin() {
        RxLoginActivity login = Robolectric.buildActivity(RxLoginActivity.class).setup().get();
        settle();
        login.binding.mQq.performClick();
        // The intent the QQ button started builds AssistActivity, and its result code and intent
        // go back to the login screen's result handling.
        Intent toQq = nextStarted();
        AssistActivity qq = Robolectric.buildActivity(AssistActivity.class, toQq).setup().get();
        shadowOf(login).receiveResult(toQq, shadowOf(qq).getResultCode(), shadowOf(qq).getResultIntent());
    }
}
