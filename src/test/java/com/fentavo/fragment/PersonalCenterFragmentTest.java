/*
 * Drives the Me tab of MainActivity through helpers that other tests reuse: openMeTab follows the
 * main screen, opens the tab and waits for the counters; tapRow climbs to a clickable ancestor;
 * assertStarted settles and takes the next started intent. Follows are made over HTTP with
 * Users.post before the tab opens, so the tab's first load already sees them. AppPreferences is
 * shared across tests, so any change to it is put back in a finally block.
 */
package com.fentavo.fragment;

import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.nextStarted;
import static com.fentavo.Screens.settle;
import static com.fentavo.Screens.settleUntil;
import static com.fentavo.Screens.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fentavo.R;
import com.fentavo.activity.MainActivity;
import com.fentavo.activity.SettingActivity;
import com.fentavo.activity.UserHomeActivity;
import com.fentavo.activity.WebReportActivity;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.config.AppPreferences;
import com.fentavo.Users;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Me tab of a signed-up user shows the ID, the counters after the run's follows, the
 * server's menu (each row opens its screen through JumpUtils) and the banner; the header opens the
 * user's own home page. In review mode the banner is hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterFragmentTest {

    @Test
    public void meTabShowsCountersMenuAndBanner() throws Exception {
        UserBean other = Users.signIn("13514000002", 1);
        // nextStarted removes one intent per call, so looping until null empties the queue left by
        // the first sign-in; the call itself does the work, and later checks see only my screens.
        while (nextStarted() != null) {
            // the other user's main screen is not followed
        }
        UserBean me = Users.signIn("13514000001", 1);
        // the other user follows me and I follow back: one friend, one follow, one fan
        followUser(other, me);
        // Following in both directions makes her both my follow and my fan, and the mutual pair
        // counts as one friend.
        followUser(me, other);
        View mine = openMeTab();

        assertEquals("ID:" + me.getUid(), text(mine, R.id.tv_mine_userid));
        assertEquals("好友 1", text(mine, R.id.mFriends));
        assertEquals("关注 1", text(mine, R.id.mFollow));
        assertEquals("粉丝 1", text(mine, R.id.mFans));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_banner).getVisibility());
        // The banner fills after the counters, so its count is polled before the exact value of 2
        // is checked.
        settleUntil(() -> ((Banner) mine.findViewById(R.id.mBanner)).getRealCount() > 0);
        assertEquals(2, ((Banner) mine.findViewById(R.id.mBanner)).getRealCount());

        // Each tap is checked before the next, so the start queue holds one intent at a time and
        // assertStarted reads the right one.
        tapRow(mine, "设置");
        assertStarted(SettingActivity.class);
        tapRow(mine, "投诉与建议");
        assertStarted(WebReportActivity.class);
        mine.findViewById(R.id.rl_mine_head).performClick();
        Intent home = assertStarted(UserHomeActivity.class);
        // The uid goes over as a string extra under aRoutTargetUserId, the same key the Discover
        // rows use.
        assertEquals(String.valueOf(me.getUid()), home.getStringExtra("aRoutTargetUserId"));
    }

    @Test
    public void bannerHiddenInReviewMode() throws Exception {
        Users.signIn("13514000003", 1);
        // Set after sign-in and before the tab opens, so the page sees it when it builds; finally
        // writes 0 back even when the assert fails, leaving the banner visible for later tests.
        AppPreferences.saveServiceType(1);
        try {
            assertEquals(View.GONE, openMeTab().findViewById(R.id.rl_banner).getVisibility());
        } finally {
            AppPreferences.saveServiceType(0);
        }
    }

    public static View openMeTab() {
        MainActivity main = follow(MainActivity.class);
        // follow has already consumed the main screen's start intent, so the tab click is the next
        // thing the queue sees.
        main.findViewById(R.id.main_tab_mine).performClick();
        // Lets the tab's fragment transaction run before its views are searched.
        settle();
        View mine = main.getWindow().getDecorView();
        // mFans only starts with its prefix once the counters are bound, so this marks the profile
        // as loaded; without it the counter asserts could read layout placeholders.
        settleUntil(() -> ((TextView) mine.findViewById(R.id.mFans)).getText().toString().startsWith("粉丝"));
        return mine;
    }

    private static void followUser(UserBean from, UserBean to) throws Exception {
        // Users.post sends form fields, not JSON, and returns the HTTP status; anything but 200
        // fails the test here, before the screens are checked.
        assertEquals(200, Users.post("/user/homepage/follow", "targetUserId=" + to.getUid(), from.getToken()));
    }

    /** Taps the row (the nearest clickable parent) that shows the text. */
    public static void tapRow(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no \"" + text + "\" on screen", view);
        // The label itself is usually not clickable, so the climb stops at the first clickable
        // ancestor, which owns the row's listener.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static Intent assertStarted(Class<?> expected) {
        // Settling first runs the click's pending work, so a start it triggers is already queued
        // when nextStarted reads.
        settle();
        Intent next = nextStarted();
        assertNotNull("expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }
}
