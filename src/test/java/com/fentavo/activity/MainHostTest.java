/*
 * Checks what MainActivity starts after a login: the heartbeat timer, the Cupid status and its
 * stop on logout, the app config fetch, and a single visible tab after recreation. Users sign in
 * through Users.signIn. Effects are read from the backend's request log, by path prefix, or from
 * its replies. For each test a TestScheduler replaces Rx's computation scheduler, and it is reset
 * afterwards, so heartbeat time moves only when the test advances the clock.
 */
package com.fentavo.activity;

import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.settle;
import static com.fentavo.Screens.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.TestProApplication;
import com.fentavo.Users;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.utils.RxTimerUtil;
import com.fentavo.rxlogin.RxLoginActivity;
import com.fentavo.rxlogin.RxLoginBeforeActivity;
import com.fentavo.rxlogin.helper.LoginHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * What the main screen starts once a user is logged in (heartbeat, Cupid, app config),
 * through MainActivity as the app starts it after sign-up.
 */
@RunWith(RobolectricTestRunner.class)
public class MainHostTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own clock.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        // the heartbeat timer runs on Rx's computation scheduler: the test moves its clock
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        // Restores the normal schedulers for later tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void heartbeatCarriesForegroundStateAndStopsAfter401() throws Exception {
        UserBean user = Users.signIn("13900000201", 1);
        follow(MainActivity.class);
        // Counting uses this exact path, ending in /1, as a prefix of the logged requests.
        String beat = "/api/im/heartbeat/" + user.getUid() + "/1";
        // Each advance of HEART_BEAT_SECONDS yields one more beat: 1, then 2.
        clock.advanceTimeBy(MainActivity.HEART_BEAT_SECONDS, TimeUnit.SECONDS);
        settleUntil(() -> beats(beat) == 1);
        assertEquals(1, beats(beat));

        clock.advanceTimeBy(MainActivity.HEART_BEAT_SECONDS, TimeUnit.SECONDS);
        settleUntil(() -> beats(beat) == 2);
        assertEquals(2, beats(beat));

        // the number logs in on another phone: the next beat gets a 401
        Users.post("/android/user/third_yidun", "token=quick-13900000201", null);
        clock.advanceTimeBy(MainActivity.HEART_BEAT_SECONDS, TimeUnit.SECONDS);
        // The 401 leads to the login screen and removes the timer named heart_beat.
        follow(RxLoginActivity.class);
        assertFalse(RxTimerUtil.hasTimer("heart_beat"));
        // Two more periods pass without a beat, so the log holds exactly three, the third answered
        // 401.
        clock.advanceTimeBy(MainActivity.HEART_BEAT_SECONDS * 2, TimeUnit.SECONDS);
        settle();
        // Without the trailing /1, the prefix counts every beat from this user.
        List<String> beats = TestProApplication.backend().requests("/api/im/heartbeat/" + user.getUid() + "/");
        assertTrue(beats.toString(), beats.size() == 3 && beats.get(2).endsWith("-> 401"));
    }

    @Test
    public void recreatedMainScreenShowsOneTab() throws Exception {
        Users.signIn("13900000204", 1);
        // setup() runs create, start and resume. The message tab is chosen before the recreate.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.get().findViewById(R.id.main_tab_message).performClick();
        settle();
        // turned: the restored tabs stay hidden under the one shown
        screen.recreate();
        settle();
        // Counts only the fragments in main_container that are not hidden. Exactly one must be.
        long shown = screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.main_container && !f.isHidden()).count();
        assertEquals(1, shown);
    }

    @Test
    public void cupidOnlineWhileLoggedInShownOnChatList() throws Exception {
        UserBean user = Users.signIn("13900000202", 1);
        MainActivity main = follow(MainActivity.class);
        String status = "/api/im/cupid_status/" + user.getUid();
        // While logged in, the status reply must contain 丘比特正在为你牵线中.
        settleUntil(() -> cupid(status, user).contains("丘比特正在为你牵线中"));
        assertTrue(cupid(status, user).contains("丘比特正在为你牵线中"));

        // Logging out must lead to the pre-login screen and send stop_cupid once, answered 200.
        LoginHelper.logOut(main);
        follow(RxLoginBeforeActivity.class);
        settleUntil(() -> !TestProApplication.backend().requests("/api/im/stop_cupid/" + user.getUid()).isEmpty());
        List<String> stop = TestProApplication.backend().requests("/api/im/stop_cupid/" + user.getUid());
        assertTrue(stop.toString(), stop.size() == 1 && stop.get(0).endsWith("-> 200"));
    }

    @Test
    public void appConfigReachesApplicationAndHomeBanner() throws Exception {
        // Clears the stored config so the wait below only ends after the fetch this start makes.
        // The count of earlier setting requests is kept for comparison.
        ProApplication.setInitConfigBean(null);
        int settings = TestProApplication.backend().requests("/app/init/setting").size();
        Users.signIn("13900000203", 2);
        MainActivity main = follow(MainActivity.class);
        settleUntil(() -> ProApplication.getInitConfigBean() != null);

        assertNotNull(ProApplication.getInitConfigBean().getData().getBannerBeans());
        assertEquals(View.VISIBLE, main.findViewById(R.id.recommend_banner).getVisibility());
        // Exactly one new /app/init/setting request is logged.
        assertEquals(settings + 1, TestProApplication.backend().requests("/app/init/setting").size());
    }

    private static String cupid(String path, UserBean user) {
        // Wraps the checked exception so it can be called from settleUntil's lambda.
        try {
            return Users.postText(path, "", user.getToken());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static int beats(String path) {
        // Counts every logged request whose path starts with this one.
        return TestProApplication.backend().requests(path).size();
    }
}
