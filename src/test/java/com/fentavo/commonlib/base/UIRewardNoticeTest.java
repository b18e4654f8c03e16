/*
 * Tests that reward notices arriving through the IM show up as dialogs on the front screen and
 * credit gold exactly once. Each test signs a user in and follows MainActivity. It then waits with
 * settleUntil for the expected dialog, taps through it and checks the balance with gold(user). The
 * first test records the raw notice content with its own observer, so it can replay the identical
 * notice and prove a second claim is refused with the balance unchanged. The other tests trigger
 * their reward by switching to the moments tab, or by posting a chat-up and a reply to the
 * pre-sending endpoint.
 */
package com.fentavo.commonlib.base;

import static com.fentavo.RewardSteps.gold;
import static com.fentavo.RewardSteps.post;
import static com.fentavo.RewardSteps.tap;
import static com.fentavo.Screens.findText;
import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.settle;
import static com.fentavo.Screens.settleUntil;
import static com.fentavo.Screens.dialog;
import static com.fentavo.Users.signIn;
import static com.fentavo.Users.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.fentavo.activity.MainActivity;
import com.fentavo.commonlib.R;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.dialog.BoyChatUpReplyRewardDialog;
import com.fentavo.commonlib.dialog.BrushRedEnvelopePopupDialog;
import com.fentavo.commonlib.dialog.RedEnvelopesDialog;
import com.fentavo.commonlib.dialog.RedEnvelopesOpenDialog;
import com.netease.nimlib.local.ImServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Reward pop-ups: the notices the server sends through the IM, shown by UI's observer on the
 * screen in front.
 */
@RunWith(RobolectricTestRunner.class)
public class UIRewardNoticeTest {

    @Test
    public void newUsersRedEnvelopeIsClaimedOnce() throws Exception {
        // Collects the content of every custom notification the client receives, so the exact
        // payload of the first red-envelope notice can be resent later.
        List<String> notices = new ArrayList<>();
        Observer<CustomNotification> received = n -> notices.add(n.getContent());
        // Registered before sign-in so the notice delivered on the first launch is captured; the
        // true flag registers, and the matching false call further down removes it.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(received, true);
        UserBean user = signIn("13512000301", 1);
        follow(MainActivity.class);

        // the first launch of the main screen brings the new user's red envelope (20002)
        settleUntil(() -> dialog(RedEnvelopesDialog.class) != null);
        // The dialog's decor view is searched by shown text rather than by ids, so these checks
        // depend on the labels the dialog displays.
        View envelope = dialog(RedEnvelopesDialog.class).getWindow().getDecorView();
        assertNotNull(findText(envelope, "新人红包"));
        tap(envelope, "开");
        settleUntil(() -> dialog(RedEnvelopesOpenDialog.class) != null);
        View opened = dialog(RedEnvelopesOpenDialog.class).getWindow().getDecorView();
        assertNotNull(findText(opened, "50"));
        // The balance rises by the same 50 shown in the opened dialog, which ties the displayed
        // amount to the credited amount.
        assertEquals(50, gold(user));
        opened.findViewById(R.id.mSureBt).performClick();
        settle();

        // the IM delivers the same notice again
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(received, false);
        // Resends exactly the first captured payload; notices.get(0) throws if no notice arrived
        // during the first launch.
        ImServer.sendCustomNotification(user.getImAccount(), notices.get(0));
        settleUntil(() -> dialog(RedEnvelopesDialog.class) != null);
        tap(dialog(RedEnvelopesDialog.class).getWindow().getDecorView(), "开");
        // The duplicate claim must be refused with a toast instead of a second opened dialog.
        settleUntil(() -> "红包已领取".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("红包已领取", ShadowToast.getTextOfLatestToast());
        // Still 50, not 100: the replayed envelope must not credit gold a second time.
        assertEquals(50, gold(user));
    }

    @Test
    public void newUserBrowsingMomentsClaimsTheMomentsRedPacket() throws Exception {
        UserBean user = signIn("13512000304", 2);
        MainActivity main = follow(MainActivity.class);
        // The test sends no IM notice itself; switching to the moments tab is what has to bring up
        // the popup.
        main.findViewById(com.fentavo.R.id.main_tab_moment).performClick();

        settleUntil(() -> dialog(BrushRedEnvelopePopupDialog.class) != null);
        View popup = dialog(BrushRedEnvelopePopupDialog.class).getWindow().getDecorView();
        assertNotNull(findText(popup, "50金币"));
        tap(popup, "领取");
        settleUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // The claim credits the 50 gold the popup advertised.
        assertEquals(50, gold(user));
    }

    @Test
    public void answeredChatUpRewardsTheMan() throws Exception {
        // The woman only needs to exist on the backend; the man is signed in last, so his app is
        // the one on screen when the reward arrives.
        UserBean woman = signUp("13512000302", 2);
        UserBean man = signIn("13512000303", 1);
        follow(MainActivity.class);
        // Each post carries its sender's own token, so the backend sees the man's chat-up
        // (chatupType 2) and then her reply as coming from the right accounts.
        post("/api/im/message_pre_sending", "{\"fromAccount\":\"" + man.getImAccount() + "\",\"toAccount\":\""
                + woman.getImAccount() + "\",\"chatupType\":2}", man.getToken());

        // her first reply
        post("/api/im/message_pre_sending", "{\"fromAccount\":\"" + woman.getImAccount() + "\",\"toAccount\":\""
                + man.getImAccount() + "\"}", woman.getToken());

        // The reward reaches the man only after her reply; nothing in the test opens this dialog
        // directly.
        settleUntil(() -> dialog(BoyChatUpReplyRewardDialog.class) != null);
        assertNotNull(findText(dialog(BoyChatUpReplyRewardDialog.class).getWindow().getDecorView(), "恭喜获得 10金币"));
        // His balance equals the 10 gold named in the dialog.
        assertEquals(10, gold(man));
    }
}
