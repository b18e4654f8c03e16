/*
 * Robolectric tests that take an unregistered phone number through sign-up: the SMS code comes
 * from the backend held by TestProApplication, then the profile screen gets a gender and an avatar
 * picked with pickImage. pickImage writes a small PNG into the public Pictures folder, opens the
 * image picker the profile screen asks for, picks the first row and hands the picker's result back
 * to the caller. The first test checks that the uploaded avatar can be fetched from the host. The
 * second enters through one-click log-in and deletes the photo before submit, so the upload fails
 * and the default avatar is kept.
 */
package com.fentavo.rxlogin;

import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.settle;
import static com.fentavo.Screens.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.ListView;

import com.fentavo.Screens;
import com.fentavo.TestProApplication;
import com.fentavo.activity.MainActivity;
import com.fentavo.config.AppPreferences;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A new phone number signs up through the SMS code and the profile, with an avatar
 * picked and uploaded, and lands in MainActivity logged in; a failed upload is reported.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Test
    public void newPhoneSignsUpBySmsCodeAndProfile() throws Exception {
        String phone = "13900000001";
        RxLoginActivity login = Robolectric.buildActivity(RxLoginActivity.class).setup().get();
        login.binding.mPhone.setText(phone);
        // Settling between typing and the tap lets the screen's start-up and input checks finish
        // first.
        settle();
        login.binding.mSubmit.performClick();

        RxCodeActivity code = follow(RxCodeActivity.class);
        settle();
        String sms = TestProApplication.backend().lastSmsCode(phone);
        // A non-null code proves submitting an unregistered number made the backend send an SMS.
        assertNotNull(sms);
        code.binding.etVfcodeInput.setText(sms);

        ImprovePersonalDataActivity improve = follow(ImprovePersonalDataActivity.class);
        improve.binding.mBoy.performClick();
        pickImage(improve);
        settle();
        improve.binding.mSubmit.performClick();

        follow(MainActivity.class);
        assertTrue(AppPreferences.getUserUid() > 0);
        assertEquals(AppPreferences.getUser().getImAccount(), NimUIKit.getAccount());
        // the picked photo went up through the qiniu SDK and is the user's avatar
        String avatar = AppPreferences.getUser().getAvatar();
        // The avatar key starts with img_, and a plain GET of host/key returns 200, so the file
        // really reached the host.
        assertTrue(avatar.startsWith("img_"));
        assertEquals(200, ((HttpURLConnection) new URL(TestProApplication.host() + "/" + avatar).openConnection()).getResponseCode());
    }

    @Test
    public void failedAvatarUploadFallsBackToTheDefaultAvatar() throws Exception {
        // One-click log-in with an unregistered number goes straight to the profile screen, with
        // no SMS step.
        System.setProperty("quicklogin.phone", "13900000002");
        try {
            RxLoginBeforeActivity before = Robolectric.buildActivity(RxLoginBeforeActivity.class).setup().get();
            settle();
            before.binding.mPhoneLogin.performClick();
            ImprovePersonalDataActivity improve = follow(ImprovePersonalDataActivity.class);
            improve.binding.mGirl.performClick();
            pickImage(improve);
            settle();
            // the photo is gone by the time it is uploaded
            new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "me.png").delete();
            // me.png is deleted after the pick but before submit, so the upload fails while
            // sign-up still goes on to the main screen.
            improve.binding.mSubmit.performClick();

            follow(MainActivity.class);
            // The default follows the girl choice made above; settleUntil is needed because the
            // fallback is saved only after MainActivity has opened.
            settleUntil(() -> "avatar/default_female.png".equals(AppPreferences.getUser().getAvatar()));
            assertEquals("avatar/default_female.png", AppPreferences.getUser().getAvatar());
        } finally {
            System.clearProperty("quicklogin.phone");
        }
    }

    /** Puts a photo in the gallery and picks it in the image picker the screen opens. */
    static void pickImage(Activity caller) throws Exception {
        // The PNG is 8×8 and named me.png, the same name the failure test deletes.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "me.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Tapping the avatar area starts the image picker for a result, which is read back as the
        // next started activity for result.
        caller.findViewById(com.fentavo.R.id.mHeadLayout).performClick();
        Intent pick = shadowOf(caller).getNextStartedActivityForResult().intent;
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        ListView list = Screens.findList(picker.getWindow().getDecorView());
        // Clicks row 0, so the photo written above must be the first entry the picker lists.
        list.performItemClick(list.getChildAt(0), 0, 0);
        // The picker's result code and intent are delivered to the caller by hand, as if the
        // picker had returned.
        shadowOf(caller).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
