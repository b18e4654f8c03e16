/*
 * Drives the voice-signature flow under Robolectric. It grants the record permission, signs in,
 * opens the own homepage and its voice section, then records a take that is too short, a full
 * take, plays it back and uploads it. It checks the UI state (RecordButton states, timer text,
 * toasts) and also the server, by fetching the profile and the uploaded file. The waits rely on
 * settle and settleUntil letting the app's timers run between taps.
 */
package com.fentavo.activity;

import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.settle;
import static com.fentavo.Screens.settleUntil;
import static com.fentavo.activity.Profiles.call;
import static com.fentavo.activity.Profiles.mineTab;
import static com.fentavo.activity.Profiles.ownHome;
import static com.fentavo.activity.Profiles.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.fentavo.R;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.view.PlayAudioButton;
import com.fentavo.view.RecordButton;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

/**
 * The voice signature from the own homepage: the server's script, a take that is too short, a
 * take recorded, played back and uploaded; the homepage then plays it.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioRecordActivityTest {

    @Test
    public void recordedVoiceSignatureIsUploadedAndPlayedOnTheHomepage() throws Exception {
        // Granted before any screen opens, so the recording screen already holds the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        UserBean me = signIn("13509000024", 2);
        MainActivity main = mineTab();
        UserHomeActivity home = ownHome(main);
        home.binding.mUserHomeContent.voiceSignLayout.homeVoiceLayout.performClick();
        AudioRecordActivity record = follow(AudioRecordActivity.class);
        // Waits until the demo slogan has been replaced by the script from the server.
        // contentEquals compares the string with the CharSequence the view shows.
        settleUntil(() -> !record.getString(R.string.sign_slogan_demo).contentEquals(record.binding.tvSignContent.getText()));
        assertNotEquals(record.getString(R.string.sign_slogan_demo), record.binding.tvSignContent.getText().toString());

        // under 5 seconds: the take is thrown away
        record.binding.btnRecord.performClick();
        // The first tap starts recording. A single settle later, the second tap stops it while the
        // take is still under 5 seconds.
        assertEquals(RecordButton.RecordState.RECORD_PROGRESS, record.binding.btnRecord.getRecordState());
        settle();
        record.binding.btnRecord.performClick();
        assertEquals("录音时长不能少于5秒", ShadowToast.getTextOfLatestToast());
        assertEquals(RecordButton.RecordState.RECORD_IDLE, record.binding.btnRecord.getRecordState());

        // a take that runs to the time limit (15 s) ends by itself and is kept
        settle();
        record.binding.btnRecord.performClick();
        // No second tap here: the loop waits until the button leaves RECORD_PROGRESS on its own.
        settleUntil(() -> record.binding.btnRecord.getRecordState() != RecordButton.RecordState.RECORD_PROGRESS);
        assertEquals(RecordButton.RecordState.PLAY_IDLE, record.binding.btnRecord.getRecordState());
        assertEquals("00:15", record.binding.recordTimer.getText().toString());
        // a WAV file of the take's length (16 kHz, 16 bit: 32 bytes a millisecond)
        File take = null;
        // Picks the newest file whose name starts with audio_. Because of >=, a later file with
        // the same timestamp wins.
        for (File f : record.getCacheDir().listFiles()) {
            if (f.getName().startsWith("audio_") && (take == null || f.lastModified() >= take.lastModified())) take = f;
        }
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(take)) {
            // Only the first four bytes are read, which is enough for the RIFF tag.
            in.read(head);
        }
        assertEquals("RIFF", new String(head, StandardCharsets.US_ASCII));
        // 44 header bytes plus 14.9 s at 32 bytes a millisecond: 44 + 14900 × 32 = 476844 bytes.
        // This leaves 100 ms of slack under the full 15 s.
        assertTrue(take.length() >= 44 + 14900 * 32);

        // played back (the host's media player knows the file's length)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(take.getPath()), new ShadowMediaPlayer.MediaInfo(15000, 0));
        // The tap starts playback, settle lets it run, and the second tap stops it. The timer
        // still reads the take's length.
        record.binding.btnRecord.performClick();
        assertEquals(RecordButton.RecordState.PLAY_PROGRESS, record.binding.btnRecord.getRecordState());
        settle();
        record.binding.btnRecord.performClick();
        assertEquals(RecordButton.RecordState.PLAY_IDLE, record.binding.btnRecord.getRecordState());
        assertEquals("00:15", record.binding.recordTimer.getText().toString());
        record.binding.recordSubmitView.performClick();
        // Submitting uploads the take and finishes the screen, and the wait ends once finish has
        // been called.
        settleUntil(record::isFinishing);
        assertTrue(record.isFinishing());
        assertEquals("上传成功，等待审核", ShadowToast.getTextOfLatestToast());

        // Reads back through the API what the server stored: duration in whole seconds and a url
        // relative to the host.
        JsonObject voice = call("/mine/get_user_profile/" + me.getUid(), "{}", me.getToken())
                .getAsJsonObject("data").getAsJsonObject("voiceSignBean");
        assertEquals(15, voice.get("duration").getAsInt());
        String url = voice.get("url").getAsString();
        // A 200 when fetching host + "/" + url shows that the uploaded file is served.
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(com.fentavo.TestProApplication.host() + "/" + url).openConnection()).getResponseCode());

        // the homepage plays it
        UserHomeActivity again = ownHome(main);
        PlayAudioButton play = again.binding.mUserHomeContent.voiceSignLayout.voicePlayIv;
        play.performClick();
        assertEquals(PlayAudioButton.PlayState.PLAY_PROGRESS, play.getPlayState());
    }
}
