/*
 * Robolectric tests of the update check the main screen runs: mainWithPublished publishes a
 * version with an APK on the backend, signs a new user in and opens MainActivity, after which
 * latestUploadDialog waits for the UploadDialog. Updating downloads APK into the app's external
 * files directory, reports progress in the dialog and in notification 1060, and starts an install
 * intent through a FileProvider. A forced update (type 1) cannot be dismissed, and a put-off one
 * is shown again only once a day has passed. The @After method republishes the installed version
 * so every test starts with no update waiting.
 */
package com.fentavo.utils;

import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.nextStarted;
import static com.fentavo.Screens.settle;
import static com.fentavo.Screens.settleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fentavo.Screens;
import com.fentavo.TestProApplication;
import com.fentavo.activity.MainActivity;
import com.fentavo.commonlib.R;
import com.fentavo.commonlib.dialog.UploadDialog;
import com.fentavo.config.AppPreferences;
import com.fentavo.Users;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * The host checks /app/version/{channel}: a newer version shows UploadDialog; updating
 * downloads the APK from the backend stand-in (progress in the dialog and the notification) and
 * starts the installer through the FileProvider. A forced update can't be put off; a put-off one
 * shows again on another day only; the same version shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckVersionUtilTest {

    /**
     * 18 bytes, so a finished download shows both progress and maximum of 18 in the notification.
     */
    private static final byte[] APK = "PK-new-version-apk".getBytes();

    @After
    public void publishInstalledVersion() {
        // Version 1.0.0 with type 0 is the installed one, so after this no update is offered to
        // the next test.
        TestProApplication.backend().publishVersion("official", "1.0.0", 0, "");
    }

    @Test
    public void newerVersionDownloadsAndInstalls() throws Exception {
        mainWithPublished("1.0.1", 0, "13514000051");
        UploadDialog dialog = latestUploadDialog();
        assertEquals("发现新版本 1.0.1", text(dialog, R.id.mTitle));

        dialog.findViewById(R.id.mSubmit).performClick();
        // The download runs in the background; waiting for the completion text guarantees the file
        // and the install intent exist before checking them.
        settleUntil(() -> text(dialog, R.id.mContent).startsWith("下载完成"));
        assertEquals("下载完成，请按提示安装", text(dialog, R.id.mContent));
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.gs.jiaoyou.fileprovider", install.getData().getAuthority());
        // The content URI points at qianyuan.apk in the external files directory, the file whose
        // bytes are compared next.
        assertEquals("/external/Android/data/com.fentavo/qianyuan.apk", install.getData().getPath());
        assertArrayEquals(APK, Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "qianyuan.apk").toPath()));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification progress = shadowOf(manager).getNotification(1060);
        assertEquals(APK.length, progress.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals(APK.length, progress.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
    }

    @Test
    public void forcedUpdateCannotBePutOff() throws Exception {
        mainWithPublished("1.1.0", 1, "13514000052");
        UploadDialog dialog = latestUploadDialog();
        // Update type 1 hides both the cancel and the close buttons.
        assertEquals(View.GONE, dialog.findViewById(R.id.mCancel).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.mClose).getVisibility());
        dialog.onBackPressed();
        // The back key leaves a forced update dialog open.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void putOffShowsAgainOnAnotherDayOnlyAndSameVersionNothing() throws Exception {
        MainActivity main = mainWithPublished("1.0.2", 0, "13514000053");
        UploadDialog dialog = latestUploadDialog();
        // Putting the update off dismisses the dialog and records the time, which blocks it for
        // the rest of the day.
        dialog.findViewById(R.id.mCancel).performClick();
        assertFalse(dialog.isShowing());

        // the host starts again the same day: nothing
        Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup();
        // Settling lets the repeated check finish, so a null dialog means it chose not to show
        // rather than not yet.
        settle();
        assertNull(Screens.dialog(UploadDialog.class));

        // put off yesterday: it shows again
        AppPreferences.saveLastUpDateApkTime(System.currentTimeMillis() - 24 * 3600 * 1000L);
        // 24 * 3600 * 1000L is 86,400,000 ms, so the put-off now lies a full day back.
        Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup();
        UploadDialog again = latestUploadDialog();
        // A different instance proves a new check showed it, not the old dialog.
        assertTrue(again != dialog);

        // the installed version is the published one: nothing
        TestProApplication.backend().publishVersion("official", "1.0.0", 0, "");
        // A put-off time of 0 removes the daily limit, so only the matching version can keep the
        // dialog away.
        AppPreferences.saveLastUpDateApkTime(0);
        // The second dialog is dismissed first so the null check below cannot find it.
        again.dismiss();
        Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup();
        settle();
        assertNull(Screens.dialog(UploadDialog.class));
    }

    /** A new user on the main screen, with the version published (and its APK). */
    private static MainActivity mainWithPublished(String version, int updateType, String phone) throws Exception {
        // The version is published before sign-in so the check the main screen runs on start sees
        // it.
        TestProApplication.backend().publishApk("official", version, updateType, APK);
        Users.signIn(phone, 1);
        return follow(MainActivity.class);
    }

    private static UploadDialog latestUploadDialog() {
        settleUntil(() -> Screens.dialog(UploadDialog.class) != null);
        // Waits for the dialog, then asserts it exists so a timeout fails here rather than later.
        UploadDialog dialog = Screens.dialog(UploadDialog.class);
        assertNotNull(dialog);
        return dialog;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
