/*
 * Opens the 投诉与建议 and help H5 pages from the Me tab and checks the URLs the WebViews load. The
 * pages themselves are fetched over HTTP. Robolectric runs no JavaScript, so
 * cancelAccountFromHelpPage calls the page's anLogout bridge itself. It then checks that the old
 * token is rejected and that the number signs up as new. openHelp builds each activity from the
 * intent the previous screen started.
 */
package com.fentavo.activity;

import static com.fentavo.Screens.follow;
import static com.fentavo.fragment.PersonalCenterFragmentTest.assertStarted;
import static com.fentavo.fragment.PersonalCenterFragmentTest.openMeTab;
import static com.fentavo.fragment.PersonalCenterFragmentTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.fentavo.R;
import com.fentavo.TestProApplication;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.http.WebUrls;
import com.fentavo.config.AppPreferences;
import com.fentavo.Users;
import com.fentavo.rxlogin.RxLoginBeforeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Help (from the settings) and 投诉与建议 (from the Me menu) load their H5 pages from the
 * backend stand-in. The help page's bridge anLogout cancels the account and logs out; the
 * number then signs up as new. (Robolectric's WebView runs no JavaScript: the test calls the
 * bridge as the page's button would.)
 */
@RunWith(RobolectricTestRunner.class)
public class WebHelpActivityTest {

    @Test
    public void helpAndReportPagesLoadFromTheServer() throws Exception {
        Users.signIn("13514000021", 1);
        View mine = openMeTab();
        int uid = AppPreferences.getUserUid();

        tapRow(mine, "投诉与建议");
        Intent report = assertStarted(WebReportActivity.class);
        // assertStarted returns the intent that was started, and the page is built from it so it
        // gets the same extras.
        WebReportActivity reportPage = Robolectric.buildActivity(WebReportActivity.class, report).setup().get();
        String suggest = loadedUrl(reportPage.findViewById(R.id.webView));
        // The suggest URL is the test host, the fixed path, and the uid read after sign-in.
        assertEquals(TestProApplication.host() + "/android/h5/#/help/suggest?userId=" + uid, suggest);
        assertTrue(page(suggest).contains("投诉与建议"));

        WebHelpActivity help = openHelp(mine);
        String url = loadedUrl(help.findViewById(R.id.webView));
        assertEquals(WebUrls.HELP + uid, url);
        assertTrue(url.startsWith(TestProApplication.host()));
        // The help page's HTML carries the anLogout call that the second test makes by hand.
        assertTrue(page(url).contains("WebViewAct.anLogout()"));
    }

    @Test
    public void cancelAccountFromHelpPage() throws Exception {
        String phone = "13514000022";
        UserBean user = Users.signIn(phone, 1);
        WebHelpActivity help = openHelp(openMeTab());

        // Called as the page's button would, since the WebView runs no script.
        help.anLogout();

        follow(RxLoginBeforeActivity.class);
        assertEquals(0, AppPreferences.getUserUid());
        // The token from before the cancel is refused with HTTP 401.
        assertEquals(401, Users.post("/user/homepage/get_info", "", user.getToken()));
        // the account is gone: the number's one-click log-in leads to sign-up (uid 0)
        String again = Users.postText("/android/user/third_yidun", "token=quick-" + phone);
        // A uid of 0 in the log-in reply means the number must sign up again.
        assertTrue(again, again.contains("\"uid\":0"));
    }

    /** Me tab → 设置 → 帮助与反馈. */
    static WebHelpActivity openHelp(View mine) {
        tapRow(mine, "设置");
        // Each screen is built from the intent the previous tap started, because Robolectric does
        // not launch it.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, assertStarted(SettingActivity.class)).setup().get();
        setting.findViewById(R.id.rl_setting_help).performClick();
        return Robolectric.buildActivity(WebHelpActivity.class, assertStarted(WebHelpActivity.class)).setup().get();
    }

    private static String loadedUrl(View webView) {
        return shadowOf((WebView) webView).getLastLoadedUrl();
    }

    private static String page(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
