/*
 * Checks the app's handling of disabled notifications end to end, using Robolectric's shadow
 * NotificationManager. Notifications are turned off before sign-in. The test then follows the main
 * screen and checks three things: the permissionNotify header the test backend records on each
 * request, the OpenNotificationDialog and its jump to system settings, and the NotificationOpenPop
 * banner on the chat tab. Turning notifications back on and causing another request flips the
 * header, so the header follows the system state at request time.
 */
package com.fentavo.commonlib.popuwindow;

import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.nextStarted;
import static com.fentavo.Screens.settle;
import static com.fentavo.Screens.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;
import android.widget.PopupWindow;

import com.fentavo.R;
import com.fentavo.Screens;
import com.fentavo.TestProApplication;
import com.fentavo.activity.MainActivity;
import com.fentavo.commonlib.dialog.OpenNotificationDialog;
import com.fentavo.Users;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * With notifications off, the main screen asks to open them (OpenNotificationDialog → the
 * system's notification settings), the chat list shows NotificationOpenPop until it is closed
 * (remembered for the day), and every request's permissionNotify header tells the state.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationOpenPopTest {

    @Test
    public void notificationsOffAreAskedForAndTold() throws Exception {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Must come before sign-in and the main screen, since both the dialog and the "-1" header
        // are expected on the first launch.
        shadowOf(manager).setNotificationsEnabled(false);
        Users.signIn("13514000041", 1);
        MainActivity main = follow(MainActivity.class);
        // Requests run asynchronously and lastHeader reflects only the most recent one, so the
        // test waits until it reads "-1".
        settleUntil(() -> "-1".equals(TestProApplication.backend().lastHeader("permissionNotify")));
        assertEquals("-1", TestProApplication.backend().lastHeader("permissionNotify"));

        Dialog dialog = Screens.dialog(OpenNotificationDialog.class);
        assertTrue(dialog != null);
        dialog.findViewById(com.fentavo.commonlib.R.id.mSubmit).performClick();
        // nextStarted returns the intent the submit button fired, so the check is on its action
        // rather than on a component.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted().getAction());

        // the chat list shows the banner when it comes into view
        main.findViewById(R.id.main_tab_message).performClick();
        main.findViewById(R.id.main_tab_home).performClick();
        main.findViewById(R.id.main_tab_message).performClick();
        settle();
        // The banner is taken as the application's latest popup window and must be a showing
        // NotificationOpenPop.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop instanceof NotificationOpenPop && pop.isShowing());
        // mOpenDown closes the banner; the same PopupWindow object is checked again after the tab
        // is revisited.
        pop.getContentView().findViewById(com.fentavo.commonlib.R.id.mOpenDown).performClick();
        assertFalse(pop.isShowing());
        // closed: not again today
        main.findViewById(R.id.main_tab_home).performClick();
        main.findViewById(R.id.main_tab_message).performClick();
        settle();
        // Re-entering the tab on the same day does not show the closed banner again.
        assertFalse(pop.isShowing());

        shadowOf(manager).setNotificationsEnabled(true);
        // Switching to the mine tab causes a fresh request, so the header can now report the
        // enabled state as "1".
        main.findViewById(R.id.main_tab_mine).performClick();
        settleUntil(() -> "1".equals(TestProApplication.backend().lastHeader("permissionNotify")));
        assertEquals("1", TestProApplication.backend().lastHeader("permissionNotify"));
    }
}
