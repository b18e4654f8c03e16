/*
 * Robolectric tests that drive the login screens through their view bindings against the backend
 * held by TestProApplication, seeded per test with a user (with or without a password) or left
 * empty. Each test walks the screens in the order the app opens them, picking up each next screen
 * with follow and calling settle or settleUntil between steps so asynchronous work finishes before
 * asserting. Results are checked on toasts, enabled and visible states, and the user id, password
 * and IM account that AppPreferences and NimUIKit end up holding.
 */
package com.fentavo.rxlogin;

import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.settle;
import static com.fentavo.Screens.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fentavo.Screens;
import com.fentavo.TestProApplication;
import com.fentavo.activity.MainActivity;
import com.fentavo.config.AppPreferences;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.string.MD5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * One-click log-in, phone entry, password log-in, and password reset by SMS.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Builds the phone-entry screen, lets its start-up work settle, then types the number and taps
     * submit; callers either follow the screen that submit opened or check that none opened.
     */
    private static RxLoginActivity enterPhone(String phone) {
        RxLoginActivity login = Robolectric.buildActivity(RxLoginActivity.class).setup().get();
        settle();
        login.binding.mPhone.setText(phone);
        login.binding.mSubmit.performClick();
        return login;
    }

    @Test
    public void invalidNumberIsRefusedByTheScreen() {
        // Five digits are not a phone number, so submit stays disabled; settling before
        // nextStarted makes sure a late screen start would still be caught.
        RxLoginActivity login = enterPhone("12345");
        assertFalse(login.binding.mSubmit.isEnabled());
        settle();
        assertNull(Screens.nextStarted());
    }

    @Test
    public void registeredNumberResetsPasswordBySmsAndLogsIn() {
        String phone = "13900000011";
        // A null password registers the number without one, so the flow goes through the
        // forget-password path.
        TestProApplication.backend().addUser(phone, null);
        enterPhone(phone);
        InputPasswordActivity password = follow(InputPasswordActivity.class);
        settle();
        password.binding.mForgetPassword.performClick();

        RxCodeActivity code = follow(RxCodeActivity.class);
        settle();
        String sms = TestProApplication.backend().lastSmsCode(phone);
        // Picks a code that cannot match: a real code of "0000" gives "1111", anything else gives
        // "0000", so this first entry is always wrong.
        code.binding.etVfcodeInput.setText(sms.equals("0000") ? "1111" : "0000");
        settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The wrong code shows the error view and toast; the resend label check only needs the
        // prefix, so it holds for any count from 59 down to 50.
        assertEquals(View.VISIBLE, code.binding.mCodeErr.getVisibility());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // the 60 s resend timer runs
        assertTrue(code.binding.mReSend.getText().toString().startsWith("重新发送（5"));
        assertFalse(code.binding.mReSend.isEnabled());
        // Typing the real code after a failed one still moves on, so one wrong try does not block
        // the reset.
        code.binding.etVfcodeInput.setText(sms);

        SettingPasswordActivity reset = follow(SettingPasswordActivity.class);
        reset.binding.mInputPassword1.setText("secret12");
        reset.binding.mInputPassword2.setText("secret13");
        // The confirmation differs by one character, so submit stays disabled and the mismatch tip
        // shows until both fields match.
        assertFalse(reset.binding.mSubmit.isEnabled());
        assertEquals("两次密码输入不一致", reset.binding.mTips.getText().toString());
        reset.binding.mInputPassword2.setText("secret12");
        assertTrue(reset.binding.mSubmit.isEnabled());
        settle();
        reset.binding.mSubmit.performClick();

        follow(MainActivity.class);
        assertTrue(AppPreferences.getUserUid() > 0);
        // After the reset the app is logged in and keeps the new password under this phone number.
        assertEquals("secret12", AppPreferences.getPhonePwd(phone));
    }

    @Test
    public void passwordLogInTakesTheRightPasswordAndShowsTheServersMessageForAWrongOne() {
        String phone = "13900000012";
        // The backend keeps the MD5 form of secret12, so only typing secret12 passes the password
        // check.
        TestProApplication.backend().addUser(phone, MD5.getStringMD5("secret12"));
        enterPhone(phone);
        InputPasswordActivity password = follow(InputPasswordActivity.class);
        settle();
        password.binding.mInputPassword.setText("wrong123");
        password.binding.mSubmit.performClick();
        settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A refused password keeps the user on this screen: the server's message is toasted and no
        // screen starts.
        assertNull(Screens.nextStarted());

        password.binding.mInputPassword.setText("secret12");
        password.binding.mSubmit.performClick();
        follow(MainActivity.class);
        // Equal accounts show the IM log-in also ran after the password log-in.
        assertEquals(AppPreferences.getUser().getImAccount(), NimUIKit.getAccount());
    }

    @Test
    public void oneClickLogInOfAKnownNumberGoesStraightToMain() {
        TestProApplication.backend().addUser("13900000013", null);
        // Set before the screen is built so one-click log-in sees this number, and cleared in
        // finally so later tests start without it.
        System.setProperty("quicklogin.phone", "13900000013");
        try {
            RxLoginBeforeActivity before = Robolectric.buildActivity(RxLoginBeforeActivity.class).setup().get();
            settle();
            before.binding.mPhoneLogin.performClick();
            follow(MainActivity.class);
            assertEquals(4, AppPreferences.getLastLoginType());
            assertEquals(AppPreferences.getUser().getImAccount(), NimUIKit.getAccount());
        } finally {
            System.clearProperty("quicklogin.phone");
        }
    }
}
