/*
 * Exercises JumpUtils, which turns a server-supplied type and key into a started activity or
 * intent. The first test walks a table of keys and expected activities, calling jump with type 2
 * and target "77". It reads each result with nextStarted, checks the component class, confirms the
 * manifest declares it, and checks the extras that some keys carry. It then covers the
 * notification-settings key, the type 1 web view path and three inputs that must start nothing.
 * The second test follows the link in the secretary's welcome message from the chat list into the
 * chat screen and on to the personal info screen.
 */
package com.fentavo.commonlib.utils;

import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.nextStarted;
import static com.fentavo.Screens.settle;
import static com.fentavo.Screens.settleUntil;
import static com.fentavo.fragment.PersonalCenterFragmentTest.assertStarted;
import static com.fentavo.fragment.PersonalCenterFragmentTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.fentavo.Screens;
import com.fentavo.activity.AudioRecordActivity;
import com.fentavo.activity.BindPhoneActivity;
import com.fentavo.activity.MainActivity;
import com.fentavo.activity.MineGuardianActivity;
import com.fentavo.activity.MyCardActivity;
import com.fentavo.activity.PersonalInfoActivity;
import com.fentavo.activity.RankingListActivity;
import com.fentavo.activity.RealPersonActivity;
import com.fentavo.activity.RechargeActivity;
import com.fentavo.activity.SettingActivity;
import com.fentavo.activity.TaskCenterActivity;
import com.fentavo.activity.UpLeadNewsActivity;
import com.fentavo.activity.UserHomeActivity;
import com.fentavo.activity.UserPhotosActivity;
import com.fentavo.activity.VerifyCenterActivity;
import com.fentavo.activity.VerifyRealNameActivity;
import com.fentavo.activity.VoicePairingActivity;
import com.fentavo.activity.WebPointsIncomeActivity;
import com.fentavo.activity.WebReportActivity;
import com.fentavo.activity.WebviewActivity;
import com.fentavo.commonlib.http.WebUrls;
import com.fentavo.moments.activity.MomentsActivity;
import com.fentavo.Users;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Server-driven links. Every type-2 key of JumpUtils opens its screen (a route registered and
 * an activity in the manifest); type 1 opens the web view. The little secretary's welcome message
 * to a new user carries a link that the chat screen follows.
 */
@RunWith(RobolectricTestRunner.class)
public class JumpUtilsTest {

    @Test
    public void everyKeyReachesItsScreen() throws Exception {
        int uid = Users.signIn("13514000031", 1).getUid();
        Activity main = follow(MainActivity.class);
        // Each row pairs a route key with the activity it must open; several keys share one
        // screen, for example MainActivity for MainHome and HomeRecommend, and
        // PersonalInfoActivity for InforPage and EditNickname.
        Object[][] keys = {
                {"MainHome", MainActivity.class}, {"TaskCenter", TaskCenterActivity.class}, {"MyCard", MyCardActivity.class},
                {"UpLeadNews", UpLeadNewsActivity.class}, {"WebReport", WebReportActivity.class},
                {"PersonalHomepage", UserHomeActivity.class}, {"GoldRechargePage", RechargeActivity.class},
                {"PointsIncomePage", WebPointsIncomeActivity.class}, {"MyGuardianPage", MineGuardianActivity.class},
                {"InforPage", PersonalInfoActivity.class}, {"EditNickname", PersonalInfoActivity.class},
                {"RealNamePage", VerifyRealNameActivity.class}, {"BindingPhonePage", BindPhoneActivity.class},
                {"CallPage/0", VoicePairingActivity.class}, {"CallPage/1", VoicePairingActivity.class},
                {"AudioRecordPage", AudioRecordActivity.class}, {"UserPhotosPage", UserPhotosActivity.class},
                {"HomeRecommend", MainActivity.class}, {"VideoRecordPage", RealPersonActivity.class},
                {"Moments", MomentsActivity.class}, {"Setting", SettingActivity.class},
                {"RankingList", RankingListActivity.class}, {"InviteFriends", WebviewActivity.class},
                {"VerifyCenter", VerifyCenterActivity.class}};
        for (Object[] key : keys) {
            // The fourth argument is the target "77"; only some keys use it, and PersonalHomepage
            // passes it on as the target user id.
            JumpUtils.jump(main, 2, (String) key[0], "77");
            Intent next = nextStarted();
            // Every key must start something; nextStarted yields null when nothing was started
            // since the previous call, which is what the final assertNull relies on.
            assertNotNull(key[0] + " opens nothing", next);
            // The key is the failure message, so a mismatch names the route that broke.
            assertEquals((String) key[0], ((Class<?>) key[1]).getName(), next.getComponent().getClassName());
            // registered in the manifest
            RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(next.getComponent(), 0);
            // Extras are checked only for keys whose screen takes an argument; for the rest the
            // right component is enough.
            switch ((String) key[0]) {
                case "PersonalHomepage":
                    assertEquals("77", next.getStringExtra("aRoutTargetUserId"));
                    break;
                case "PointsIncomePage":
                    // The points-income URL is WebUrls.INTEGRAL with the signed-in user's uid
                    // appended, not the "77" target.
                    assertEquals(WebUrls.INTEGRAL + uid, next.getStringExtra("webUrl"));
                    break;
                case "CallPage/1":
                    // CallPage/1 sets mMatchType to 2; CallPage/0 is only checked for its
                    // component.
                    assertEquals(2, next.getIntExtra("mMatchType", 0));
                    break;
                case "InviteFriends":
                    // InviteFriends reuses WebviewActivity, with WebUrls.SPREAD plus the uid in
                    // mWebUrl.
                    assertEquals(WebUrls.SPREAD + uid, next.getStringExtra("mWebUrl"));
                    break;
            }
        }

        // This key opens the system notification settings rather than an app screen, so the action
        // is compared instead of a component.
        JumpUtils.jump(main, 2, "OpenNotificationSettings", "");
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted().getAction());
        // Type 1 treats the key as a URL; this overload takes no activity, and the web view
        // receives the URL unchanged in mWebUrl.
        JumpUtils.jump(1, "http://127.0.0.1/page", "");
        Intent web = nextStarted();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/page", web.getStringExtra("mWebUrl"));
        // no target user, an unknown key, an unknown type: nothing opens
        JumpUtils.jump(2, "PersonalHomepage", "");
        JumpUtils.jump(2, "NoSuchPage", "");
        JumpUtils.jump(3, "Setting", "");
        assertNull(nextStarted());
    }

    @Test
    public void littleSecretaryLinkOpensItsPage() throws Exception {
        Users.signIn("13514000032", 1);
        MainActivity main = follow(MainActivity.class);
        main.findViewById(com.fentavo.R.id.main_tab_message).performClick();
        // The secretary's row appears only once the recent contacts have loaded, so the test waits
        // for its title.
        settleUntil(() -> Screens.findText(main.getWindow().getDecorView(), "小秘书") != null);
        tapRow(main.getWindow().getDecorView(), "小秘书");

        // The chat is built from the intent the row tap started, so it runs with the same extras
        // as in the app.
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, assertStarted(P2PMessageActivity.class)).setup().get();
        settle();
        TextView text = chat.findViewById(R.id.nim_message_item_little_secretary_text);
        Spanned spanned = (Spanned) text.getText();
        // The welcome text is a Spanned whose first ClickableSpan is the link; the assertion
        // checks the exact text that span covers before clicking it.
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals("完善资料", spanned.subSequence(spanned.getSpanStart(links[0]), spanned.getSpanEnd(links[0])).toString());
        // onClick runs the link's action directly, without a touch event on the TextView.
        links[0].onClick(text);
        assertStarted(PersonalInfoActivity.class);
    }
}
