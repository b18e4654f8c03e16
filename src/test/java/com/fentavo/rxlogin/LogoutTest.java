/*
 * Robolectric tests that sign in a fresh phone user through Users.signIn, land on the main screen,
 * and then end the session in four ways: a server 401 after the token is replaced, an IM kick-out,
 * an IM ban, and log-out from the settings screen. Kick-out and ban are pushed through
 * ImServer.kick with a StatusCode, and each test then checks which screen opened, whether the
 * stored uid went back to 0, and the notice shown in a dialog or toast. The settings case also has
 * to deliver an activity result by hand between the password screen and the settings screen before
 * the log-out dialog appears.
 */
package com.fentavo.rxlogin;

import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.findText;
import static com.fentavo.Screens.nextStarted;
import static com.fentavo.Screens.settleUntil;
import static com.fentavo.Users.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.fentavo.R;
import com.fentavo.Users;
import com.fentavo.activity.MainActivity;
import com.fentavo.activity.SettingActivity;
import com.fentavo.activity.SettingPwdActivity;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.config.AppPreferences;
import com.fentavo.dialog.OutLoginDialog;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.local.ImServer;
import com.netease.nimlib.sdk.StatusCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * Forced log-out (a 401 from the server, the IM's kick-out and ban) and log-out from the
 * settings, each from a user signed up by phone and on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void staleTokenOpensLoginScreen() throws Exception {
        String phone = "13900000101";
        signIn(phone);
        // the same number logs in on another phone: the token stored here is no longer valid
        post("/android/user/third_yidun", "token=quick-" + phone, null);
        // With the stored token no longer valid, a request from the main screen gets a 401, which
        // clears the uid and opens RxLoginActivity with the expiry toast.
        follow(MainActivity.class);

        follow(RxLoginActivity.class);
        assertEquals(0, AppPreferences.getUserUid());
        assertEquals("登录过期，请重新登录！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void kickOutLogsOutWithLoggedInElsewhereNotice() throws Exception {
        UserBean user = signIn("13900000102");
        MainActivity activity = follow(MainActivity.class);

        // A KICKOUT status sends the app back to the pre-login screen, finishes the main screen
        // and shows the logged-in-elsewhere notice in the latest dialog.
        ImServer.kick(user.getImAccount(), StatusCode.KICKOUT);

        follow(RxLoginBeforeActivity.class);
        assertEquals(0, AppPreferences.getUserUid());
        assertTrue(activity.isFinishing());
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "你的账号已在其他设备登录，请重新登录"));
    }

    @Test
    public void banShowsNoticeOnMainScreen() throws Exception {
        UserBean user = signIn("13900000103");
        follow(MainActivity.class);

        // Unlike a kick-out, FORBIDDEN shows its notice but starts no screen, as the nextStarted
        // check below asserts.
        ImServer.kick(user.getImAccount(), StatusCode.FORBIDDEN);
        // the main screen's own pop-ups may open above the notice
        settleUntil(() -> banNotice() != null);

        assertNotNull(banNotice());
        assertNull(nextStarted());
    }

    /**
     * Searches every shown dialog rather than only the latest one, and returns the first view
     * showing the ban text, or null if none does.
     */
    private static View banNotice() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View notice = findText(d.getWindow().getDecorView(), "被服务器禁止登录，请联系官方客服！");
            if (notice != null) return notice;
        }
        return null;
    }

    @Test
    public void logOutFromSettingsAfterSettingPassword() throws Exception {
        UserBean user = signIn("13900000104");
        follow(MainActivity.class);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tv_setting_outlogin).performClick();

        // signed up by phone with no password saved: one is set first
        Intent pwd = shadowOf(setting).getNextStartedActivityForResult().intent;
        // The password screen is built from the intent settings started; once it finishes, its
        // result code and intent are handed back with receiveResult, which lets settings go on to
        // the log-out dialog.
        SettingPwdActivity set = Robolectric.buildActivity(SettingPwdActivity.class, pwd).setup().get();
        ((EditText) set.findViewById(R.id.et_setpwd_one)).setText("abc123");
        ((EditText) set.findViewById(R.id.et_setpwd_two)).setText("abc123");
        set.findViewById(R.id.tv_setpwd_submit).performClick();
        settleUntil(set::isFinishing);
        shadowOf(setting).receiveResult(pwd, shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof OutLoginDialog);
        // Confirming the OutLoginDialog logs out: the pre-login screen opens, the uid is 0 and
        // NimUIKit has no account.
        dialog.findViewById(R.id.tv_dialog_submit).performClick();

        follow(RxLoginBeforeActivity.class);
        assertEquals(0, AppPreferences.getUserUid());
        assertNull(NimUIKit.getAccount());
        // the server ended the session
        assertEquals(401, post("/user/homepage/get_info", "", user.getToken()));
    }

    /**
     * Passes 1 as the second argument to Users.signIn and returns the user, whose token and IM
     * account the tests use afterwards.
     */
    private static UserBean signIn(String phone) throws Exception {
        return Users.signIn(phone, 1);
    }
}
