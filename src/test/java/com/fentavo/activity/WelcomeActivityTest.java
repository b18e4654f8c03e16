/*
 * Starts WelcomeActivity with the launcher intent and checks where it leads. On first launch the
 * agreement dialog shows, and agreeing saves consent and opens RxLoginBeforeActivity. Declining
 * finishes the app with no consent. A stored user skips the dialog and goes to MainActivity. The
 * server's published version sets the service type: review mode is 1, normal is 0.
 */
package com.fentavo.activity;

import static com.fentavo.Screens.nextStarted;
import static com.fentavo.Screens.settle;
import static com.fentavo.Screens.settleUntil;
import static com.fentavo.Screens.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.fentavo.R;
import com.fentavo.TestProApplication;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.config.AppPreferences;
import com.fentavo.dialog.AgreementTipsDialog;
import com.fentavo.rxlogin.RxLoginBeforeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Launch, agreement, and the way on to log-in or home.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private ActivityController<WelcomeActivity> launch() {
        // The launcher intent is used so WelcomeActivity starts as it would from the home screen.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(WelcomeActivity.class, intent).setup();
    }

    @Test
    public void firstLaunchAgreeSavesConsentAndOpensQuickLogin() {
        WelcomeActivity activity = launch().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementTipsDialog && dialog.isShowing());
        // Nothing is started while the agreement dialog waits for an answer.
        assertNull(nextStarted());

        tapText(dialog.getWindow().getDecorView(), "同意");

        assertTrue(AppPreferences.getAgreement());
        assertEquals(RxLoginBeforeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchDeclineEndsTheApp() {
        WelcomeActivity activity = launch().get();
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意");

        assertTrue(activity.isFinishing());
        // Declining must leave no consent stored and start no screen.
        assertTrue(!AppPreferences.getAgreement());
        assertNull(nextStarted());
    }

    @Test
    public void storedUserGoesToMainWithItsTabBar() {
        // Consent is saved first so no agreement dialog shows.
        AppPreferences.saveAgreement();
        // a user who logged in earlier: the uid and the user (its IM account) are stored
        UserBean user = new UserBean();
        user.setUid(1001);
        user.setImAccount("im1001");
        AppPreferences.saveUser(user);
        AppPreferences.saveUserUid(1001);
        launch();
        // With consent stored, no dialog is shown and MainActivity is started at once.
        assertNull(ShadowDialog.getLatestDialog());
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // The started intent is built into a real MainActivity to check its tab bar.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        settle();
        assertEquals("缘分", ((TextView) activity.findViewById(R.id.main_tab_home)).getText().toString());
        // The home tab is selected on start; the Me tab becomes selected when tapped.
        assertTrue(activity.findViewById(R.id.main_tab_home).isSelected());
        activity.findViewById(R.id.main_tab_mine).performClick();
        assertTrue(activity.findViewById(R.id.main_tab_mine).isSelected());
    }

    @Test
    public void serverVersionDecidesReviewMode() {
        AppPreferences.saveAgreement();
        // the channel's production version is older than the installed 1.0.0: review (examine) mode
        TestProApplication.backend().publishVersion("official", "0.9.0", 0, "");
        try {
            launch();
            settleUntil(() -> AppPreferences.getServiceType() == 1);
            assertEquals(1, AppPreferences.getServiceType());
        } finally {
            // The published version is restored in finally so the next launch, and later tests,
            // see 1.0.0.
            TestProApplication.backend().publishVersion("official", "1.0.0", 0, "");
        }
        launch();
        // With 1.0.0 published, a new launch sets the service type back to 0.
        settleUntil(() -> AppPreferences.getServiceType() == 0);
        assertEquals(0, AppPreferences.getServiceType());
    }
}
