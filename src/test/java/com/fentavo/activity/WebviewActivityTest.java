/*
 * Opens the invite page from the Me tab and checks that it loads the spread H5 URL for the user's
 * uid. It then calls the page's bridge methods as its script would. linkSharing with shareType 4
 * starts WeChat and with 2 starts QQ's AssistActivity for a result. QrCodeDownload saves one .jpg
 * to the pictures directory, and jumpNative opens TaskCenterActivity. share builds the JSON the
 * bridge expects.
 */
package com.fentavo.activity;

import static com.fentavo.RewardSteps.tap;
import static com.fentavo.Screens.findText;
import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.settle;
import static com.fentavo.Screens.nextStarted;
import static com.fentavo.Screens.settleUntil;
import static com.fentavo.Users.signIn;
import static com.fentavo.rxlogin.ThirdLoginTest.installWeChat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;

import com.fentavo.R;
import com.fentavo.TestProApplication;
import com.fentavo.commonlib.bean.UserBean;
import com.tencent.connect.common.AssistActivity;
import com.tencent.connect.share.QQShare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Invite friends: Me → 邀请好友 opens the promoter page; its bridge (called as the page's
 * script would, Robolectric's WebView runs none) shares to WeChat and QQ, saves the QR code and
 * opens native screens.
 */
@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {

    @Test
    public void invitePageSharesSavesQrCodeAndJumps() throws Exception {
        UserBean user = signIn("13512000701", 1);
        MainActivity main = follow(MainActivity.class);
        main.findViewById(R.id.main_tab_mine).performClick();
        settleUntil(() -> findText(main.getWindow().getDecorView(), "邀请好友") != null);
        tap(main.getWindow().getDecorView(), "邀请好友");

        WebviewActivity web = follow(WebviewActivity.class);
        String page = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(TestProApplication.host() + "/android/h5/#/spread?userId=" + user.getUid(), page);
        // The served HTML must contain the linkSharing call the test makes by hand below.
        try (InputStream in = new URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("WebViewAct.linkSharing"));
        }

        // WeChat must be installed for shareType 4 to start com.tencent.mm.
        installWeChat();
        web.linkSharing(share(4, page));
        Intent toWeChat = nextStarted();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // The share request's scene is passed in this extra; -1 marks an extra that is missing.
        assertEquals(1, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));

        web.linkSharing(share(2, page));
        // QQ sharing goes through the SDK's AssistActivity for a result, with the target URL in
        // the params bundle.
        Intent toQQ = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(AssistActivity.class.getName(), toQQ.getComponent().getClassName());
        assertEquals(page, toQQ.getBundleExtra("params").getString(QQShare.SHARE_TO_QQ_TARGET_URL));

        web.QrCodeDownload("{\"url\":\"" + page + "\"}");
        // Saving runs asynchronously; settle lets the download and the toast finish.
        settle();
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        File[] album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles((dir, name) -> name.endsWith(".jpg"));
        // Exactly one .jpg must be found in the pictures directory.
        assertEquals(1, album.length);

        web.jumpNative("TaskCenter");
        assertEquals(TaskCenterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private static String share(int shareType, String url) {
        // Builds the JSON the bridge parses; shareType selects the app, and the URL is the invite
        // page.
        return "{\"shareType\":" + shareType + ",\"contentType\":1,\"url\":\"" + url + "\",\"shareContent\":\"快来和我一起交友吧\"}";
    }
}
