/*
 * Signs in a fresh user, starts the main screen and waits for the occupation dialog, found by its
 * class. It picks 金融, then checks the reward toast, that the dialog has closed, and that the
 * server saved the career. A second MainActivity built afterwards must raise no occupation dialog.
 */
package com.fentavo.activity;

import com.fentavo.Screens;

import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.settle;
import static com.fentavo.Screens.settleUntil;
import static com.fentavo.activity.Profiles.call;
import static com.fentavo.activity.Profiles.signIn;
import static com.fentavo.activity.Profiles.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.dialog.UserVocationDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen offers the occupation while the career task is open; the choice is saved
 * and the server's reward shown; once chosen, the main screen no longer asks.
 */
@RunWith(RobolectricTestRunner.class)
public class CareerTaskTest {

    @Test
    public void openCareerTaskAsksForTheOccupationOnce() throws Exception {
        UserBean me = signIn("13509000023", 1);
        follow(MainActivity.class);
        // the main screen's other dialogs (daily sign-in …) may stand over it
        settleUntil(() -> Screens.dialog(UserVocationDialog.class) != null);
        Dialog dialog = Screens.dialog(UserVocationDialog.class);
        settle();
        tap(dialog.getWindow().getDecorView(), "金融");
        // Waiting for the reward toast also waits for the save request to finish.
        settleUntil(() -> "获得20金币".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("获得20金币", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // The server is asked directly, so the saved career is checked apart from the UI.
        JsonObject profile = call("/mine/get_user_profile/" + me.getUid(), "{}", me.getToken()).getAsJsonObject("data");
        assertEquals("金融", profile.get("career").getAsString());

        // the task is done: the next start of the main screen does not ask again
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // Null after settling means no occupation dialog was raised.
        assertTrue(Screens.dialog(UserVocationDialog.class) == null);
    }
}
