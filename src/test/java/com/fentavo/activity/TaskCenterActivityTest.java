/*
 * Signs a new man in and does the daily sign-in from the pop-up the main screen shows. It then
 * opens the task centre from the Me tab and reads each task's button text. `state` reads the
 * button that `row` finds, so it needs the row to be on screen.
 */
package com.fentavo.activity;

import static com.fentavo.RewardSteps.tap;
import static com.fentavo.Screens.findText;
import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.nextStarted;
import static com.fentavo.Screens.settleUntil;
import static com.fentavo.Screens.dialog;
import static com.fentavo.Users.signIn;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.fentavo.R;
import com.fentavo.dialog.TaskSignDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Task centre: Me → 任务中心 lists the daily and newbie tasks in the state the user's own
 * actions gave them; "去完成" follows the task's link.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterActivityTest {

    @Test
    public void tasksShowTheStateOfTheUsersActions() throws Exception {
        signIn("13512000101", 1);
        MainActivity main = follow(MainActivity.class);
        // signs in for the day in the main screen's pop-up
        settleUntil(() -> dialog(TaskSignDialog.class) != null);
        // The dialog is looked up once it is showing, and its decor view is kept for both taps.
        View dialog = dialog(TaskSignDialog.class).getWindow().getDecorView();
        tap(dialog, "签到");
        // The acknowledge button appears only after the sign-in reply.
        settleUntil(() -> findText(dialog, "我知道了") != null);
        tap(dialog, "我知道了");

        main.findViewById(R.id.main_tab_mine).performClick();
        settleUntil(() -> findText(main.getWindow().getDecorView(), "任务中心") != null);
        tap(main.getWindow().getDecorView(), "任务中心");

        TaskCenterActivity center = follow(TaskCenterActivity.class);
        // Waits for the last task row, so every row is there before any state is read.
        settleUntil(() -> row(center, "上传相册照片") != null);
        // The daily sign-in and the phone bound at sign-up show done; the greeting and the voice
        // signature do not.
        assertEquals("已完成", state(center, "每日签到"));
        assertEquals("去完成", state(center, "主动搭讪一次"));
        assertEquals("已完成", state(center, "绑定手机号"));
        assertEquals("去完成", state(center, "录制语音签名"));

        // The unfinished voice-signature task's button leads to the recording screen.
        row(center, "录制语音签名").findViewById(R.id.mItemSubButton).performClick();
        assertEquals(AudioRecordActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The task's row: its title's nearest parent holding the state button. */
    static View row(TaskCenterActivity center, String title) {
        View view = findText(center.getWindow().getDecorView(), title);
        // Stops at the first ancestor holding the state button. If the title is not on screen the
        // result is null, which the wait above relies on.
        while (view != null && view.findViewById(R.id.mItemSubButton) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    static String state(TaskCenterActivity center, String title) {
        // Fails with a NullPointerException when the row is missing, so call it only after the row
        // has appeared.
        return ((TextView) row(center, title).findViewById(R.id.mItemSubButton)).getText().toString();
    }
}
