/*
 * Tests speed matching on Robolectric: joining and leaving the backend's match pools from the
 * Discover head buttons, and the invitation dialog that appears on this phone. Pool 2 holds video
 * matching and pool 1 voice matching, as the button each test taps shows.
 * `OtherPhone.followControlled` hands back the matching screen as a controller, so a test can
 * drive its lifecycle to destroy. A second user is created and driven through backend calls with
 * his own token to trigger an invitation. The test then accepts it, checking the started call, or
 * closes it, checking that he goes back into the pool.
 */
package com.fentavo.activity;

import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.nextStarted;
import static com.fentavo.Screens.settleUntil;
import static com.fentavo.TestProApplication.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import com.fentavo.R;
import com.fentavo.Users;
import com.fentavo.Screens;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.dialog.DefaultWarmDialog;
import com.fentavo.commonlib.dialog.OpenPremissionDialog;
import com.fentavo.commonlib.dialog.RechargeTipDialog;
import com.fentavo.commonlib.dialog.SpeedPairingDialog;
import com.fentavo.fragment.OtherPhone;
import com.netease.nim.avchatkit.AVChatActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Speed match from the Discover tab's head buttons, and the invitation MainActivity's
 * speed-dating holder shows when the backend pairs this phone's user with a second phone's user.
 */
@RunWith(RobolectricTestRunner.class)
public class VoicePairingActivityTest {

    @Test
    public void videoMatchAfterPermissionPromptJoinsThePoolAndBackLeavesIt() throws Exception {
        UserBean me = Users.signIn("13507000031", 2);
        MainActivity main = follow(MainActivity.class);
        main.findViewById(R.id.mVideoSpeed).performClick();
        // Without camera and microphone permission the first tap only shows the permission dialog
        // and opens no screen.
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenPremissionDialog);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        main.findViewById(R.id.mVideoSpeed).performClick();
        // Once granted, the same tap opens matching, which puts this user in the video pool.
        ActivityController<VoicePairingActivity> pairing = OtherPhone.followControlled(VoicePairingActivity.class);
        settleUntil(() -> backend().speedDatingPool(2).contains(me.getUid()));
        assertTrue(backend().speedDatingPool(2).contains(me.getUid()));

        pairing.get().onBackPressed();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof DefaultWarmDialog);
        // Back asks for confirmation, and confirming finishes the screen.
        Screens.tapText(confirm.getWindow().getDecorView(), "确定");
        assertTrue(pairing.get().isFinishing());
        // The user is not awaited out of the pool until the screen has been destroyed.
        pairing.pause().stop().destroy();
        settleUntil(() -> !backend().speedDatingPool(2).contains(me.getUid()));
        assertFalse(backend().speedDatingPool(2).contains(me.getUid()));
    }

    @Test
    public void voiceMatchWithTooFewCoinsShowsTheChargeDialog() throws Exception {
        // This user has no coins, so voice matching shows the charge dialog and never joins the
        // pool.
        UserBean me = Users.signIn("13507000032", 1);
        MainActivity main = follow(MainActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        main.findViewById(R.id.mAudioSpeed).performClick();
        ActivityController<VoicePairingActivity> pairing = OtherPhone.followControlled(VoicePairingActivity.class);

        settleUntil(() -> ShadowDialog.getLatestDialog() instanceof RechargeTipDialog);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RechargeTipDialog);
        assertFalse(backend().speedDatingPool(1).contains(me.getUid()));
        ShadowDialog.getLatestDialog().dismiss();
        // Dismissing the charge dialog closes the matching screen too.
        settleUntil(pairing.get()::isFinishing);
        assertTrue(pairing.get().isFinishing());
    }

    @Test
    public void invitationAcceptedCallsTheInviter() throws Exception {
        ActivityController<VoicePairingActivity> pairing = waitInVoicePool("13507000041");
        UserBean him = secondPhoneJoinsVoicePool("13507000042");

        Dialog invitation = ShadowDialog.getLatestDialog();
        // The invitation names the inviter, followed by "·28·".
        assertNotNull(Screens.findText(invitation.getWindow().getDecorView(), him.getNickname() + "·" + 28 + "·"));
        invitation.findViewById(com.fentavo.commonlib.R.id.mSubmit).performClick();

        Intent[] call = new Intent[1];
        settleUntil(() -> (call[0] = nextStarted()) != null);
        assertEquals(AVChatActivity.class.getName(), call[0].getComponent().getClassName());
        // Accepting starts a call to the inviter's IM account.
        assertEquals(him.getImAccount(), call[0].getStringExtra("account"));
        // the invitation and the call message leave no conversation behind
        for (RecentContact recent : NIMClient.getService(MsgService.class).queryRecentContactsBlock()) {
            assertNotEquals(him.getImAccount(), recent.getContactId());
        }
        pairing.pause();
    }

    @Test
    public void invitationRefusedKeepsTheInviterWaiting() throws Exception {
        ActivityController<VoicePairingActivity> pairing = waitInVoicePool("13507000043");
        UserBean him = secondPhoneJoinsVoicePool("13507000044");

        // The close button refuses the invitation.
        ShadowDialog.getLatestDialog().findViewById(com.fentavo.commonlib.R.id.ll_dialog_close).performClick();

        // After a refusal the inviter is back in the voice pool and no call is started on this
        // phone.
        settleUntil(() -> backend().speedDatingPool(1).contains(him.getUid()));
        assertTrue(backend().speedDatingPool(1).contains(him.getUid()));
        assertEquals(null, nextStarted());
        // The cancel call takes the second user out of voice pool 1 before the test ends.
        OtherPhone.call("/speeddating/cancel/" + him.getUid() + "/1", "{}", him.getToken());
        pairing.pause();
    }

    /** This phone's user (a woman) opens voice matching from the Discover tab and waits in the pool. */
    private static ActivityController<VoicePairingActivity> waitInVoicePool(String phone) throws Exception {
        UserBean me = Users.signIn(phone, 2);
        MainActivity main = follow(MainActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        main.findViewById(R.id.mAudioSpeed).performClick();
        ActivityController<VoicePairingActivity> pairing = OtherPhone.followControlled(VoicePairingActivity.class);
        // The matching screen is returned only after this user is seen in voice pool 1, so an
        // invitation can reach her.
        settleUntil(() -> backend().speedDatingPool(1).contains(me.getUid()));
        return pairing;
    }

    /** A man on a second phone, paid with his new-user red packet, joins the voice pool; the invitation shows. */
    private static UserBean secondPhoneJoinsVoicePool(String phone) throws Exception {
        UserBean him = OtherPhone.signUp(phone, 1);
        // This call comes before the pool request, so that request is paid for.
        OtherPhone.call("/task/dynamic_red_packet", "{}", him.getToken());
        // Requests a voice match with GPS at 0,0 and an empty message. The backend then pairs him
        // with the user waiting on this phone.
        OtherPhone.call("/speeddating/fate/" + him.getUid() + "/1", "{\"gps\":{\"latitude\":0,\"longitude\":0},\"msg\":\"\"}", him.getToken());
        // The dialog must be showing, not merely created, before the test taps anything in it.
        settleUntil(() -> ShadowDialog.getLatestDialog() instanceof SpeedPairingDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof SpeedPairingDialog);
        return him;
    }
}
