/*
 * Drives the settings screen opened from the Me tab. It flips the earpiece switch kept on the
 * device and the gift-wall switch kept on the server. It then builds the screen again from the
 * same intent to see the saved state, and checks the rows that start other screens. A second test
 * sets service type 1, unregisters and checks that the app signed out; the type is reset in
 * finally.
 */
package com.fentavo.activity;

import static com.fentavo.fragment.PersonalCenterFragmentTest.assertStarted;
import static com.fentavo.fragment.PersonalCenterFragmentTest.openMeTab;
import static com.fentavo.fragment.PersonalCenterFragmentTest.tapRow;
import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.settle;
import static com.fentavo.Screens.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.fentavo.R;
import com.fentavo.commonlib.http.WebUrls;
import com.fentavo.config.AppPreferences;
import com.fentavo.Users;
import com.fentavo.rxlogin.RxLoginBeforeActivity;
import com.netease.nim.uikit.business.preference.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings from the Me menu: earpiece mode, the gift-wall and guard-list switches saved on the
 * server and shown as saved when the screen opens again, and the rows to the black list, help and
 * about (the price row only for women). In review mode, unregister logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void switchesAreSavedAndShownAgain() throws Exception {
        Users.signIn("13514000011", 1);
        tapRow(openMeTab(), "设置");
        // The Me row only starts the settings screen; the screen is built here from the started
        // intent.
        Intent open = assertStarted(SettingActivity.class);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        settle();

        boolean ear = UserPreferences.isEarPhoneModeEnable();
        setting.findViewById(R.id.rl_voice_mode).performClick();
        // The earpiece setting is local and flips at once on the click.
        assertEquals(!ear, UserPreferences.isEarPhoneModeEnable());
        setting.findViewById(R.id.mGiftWallIV).performClick();
        // The gift-wall icon turns closed only after the server reply. The guard-list switch is
        // untouched and stays open.
        settleUntil(() -> icon(setting, R.id.mGiftWallIV) == R.mipmap.ic_voice_close);
        assertEquals(R.mipmap.ic_voice_open, icon(setting, R.id.mGuardListIV));

        // A second screen from the same intent reads the switches back, so a closed gift wall
        // there means the change was kept.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        settleUntil(() -> icon(again, R.id.mGiftWallIV) == R.mipmap.ic_voice_close);
        assertEquals(R.mipmap.ic_voice_close, icon(again, R.id.mGiftWallIV));
        assertEquals(R.mipmap.ic_voice_open, icon(again, R.id.mGuardListIV));

        // a man sets no prices
        assertEquals(View.GONE, again.findViewById(R.id.rl_setting_charge).getVisibility());
        again.findViewById(R.id.rl_black_list).performClick();
        assertStarted(BlackListActivity.class);
        again.findViewById(R.id.rl_setting_about).performClick();
        assertStarted(AboutActivity.class);
        again.findViewById(R.id.rl_setting_help).performClick();
        Intent help = assertStarted(WebHelpActivity.class);
        // The help page is the help link with the signed-in user's uid appended.
        assertEquals(WebUrls.HELP + AppPreferences.getUserUid(), help.getStringExtra("web_url"));
    }

    @Test
    public void unregisterInReviewModeLogsOut() throws Exception {
        Users.signIn("13514000012", 1);
        follow(MainActivity.class);
        // Service type 1 is set before the settings screen is built, and the hidden help row shows
        // the screen saw it.
        AppPreferences.saveServiceType(1);
        try {
            SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
            assertEquals(View.GONE, setting.findViewById(R.id.rl_setting_help).getVisibility());
            setting.findViewById(R.id.tv_setting_unregister).performClick();

            // Unregistering leads back to the pre-login screen with a toast, clears the last phone
            // and resets the uid to 0.
            follow(RxLoginBeforeActivity.class);
            assertEquals("注销申请已提交", ShadowToast.getTextOfLatestToast());
            assertEquals("", AppPreferences.getLastPhone());
            assertEquals(0, AppPreferences.getUserUid());
        } finally {
            // Reset even when an assertion fails, so the next test does not start with service
            // type 1.
            AppPreferences.saveServiceType(0);
        }
    }

    private static int icon(SettingActivity activity, int id) {
        // Reads which resource the image's drawable was made from, so switch states are compared
        // as icon ids.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
