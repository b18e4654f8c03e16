/*
 * Checks the daily sign-in dialog that MainActivity shows on launch. A first sign-in credits 10
 * coins and shows 我知道了. A launch later that day shows no dialog. If the account already signed in
 * elsewhere, the tap is refused with a toast and no second credit. tapSignIn retries the tap up to
 * three times until the given condition holds.
 */
package com.fentavo.activity.holder;

import static com.fentavo.RewardSteps.gold;
import static com.fentavo.RewardSteps.post;
import static com.fentavo.RewardSteps.tap;
import static com.fentavo.Screens.findText;
import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.settle;
import static com.fentavo.Screens.settleUntil;
import static com.fentavo.Screens.dialog;
import static com.fentavo.Users.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.fentavo.activity.MainActivity;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.dialog.TaskSignDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * Daily sign-in: the main screen (the host) runs TaskSignHolder at each launch; the dialog signs
 * in once a day.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskSignHolderTest {

    @Test
    public void signInCreditsCoinsAndTheNextLaunchThatDayShowsNoDialog() throws Exception {
        UserBean user = signIn("13512000201", 1);
        MainActivity main = follow(MainActivity.class);
        View dialog = signDialog();
        // The first day's reward text is shown before any tap.
        assertNotNull(findText(dialog, "第1天 +10金币"));

        tapSignIn(dialog, () -> findText(dialog, "我知道了") != null);
        assertNotNull(findText(dialog, "金币"));
        // gold reads the balance from the server after the sign-in.
        assertEquals(10, gold(user));
        tap(dialog, "我知道了");
        assertFalse(dialog.isShown());

        // the app ends and is started again
        ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(main);
        // A new MainActivity stands for the next launch; since she already signed in today, it
        // must show no TaskSignDialog.
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        assertNull(dialog(TaskSignDialog.class));
    }

    @Test
    public void signingInTwiceInADayIsRefused() throws Exception {
        UserBean user = signIn("13512000202", 2);
        follow(MainActivity.class);
        View dialog = signDialog();
        // the same account signed in on another phone meanwhile
        post("/task/task_sign_in/" + user.getUid(), "", user.getToken());

        tapSignIn(dialog, () -> ShadowToast.getLatestToast() != null);
        // The server refuses the second sign-in; the dialog keeps 签到 and the balance stays at the
        // 10 from the first.
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
        assertNotNull(findText(dialog, "签到"));
        assertEquals(10, gold(user));
    }

    /**
     * Taps 签到 until the reply shows. A tap is made again only when no reply showed within the
     * wait: now and then in full CI runs the request of a tap never reached the backend stand-in
     * (cause not found). The dialog ignores a failed request and keeps 签到 for another try.
     */
    private static void tapSignIn(View dialog, BooleanSupplier answered) {
        // At most three taps are made, and none once answered holds; each tap waits with
        // settleUntil before the next check.
        for (int i = 0; i < 3 && !answered.getAsBoolean(); i++) {
            tap(dialog, "签到");
            settleUntil(answered);
        }
    }

    private static View signDialog() {
        // Waits until the dialog shows, then returns its decor view for text lookups.
        settleUntil(() -> dialog(TaskSignDialog.class) != null);
        return dialog(TaskSignDialog.class).getWindow().getDecorView();
    }
}
