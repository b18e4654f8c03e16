/*
 * Verifies that the today's-matches dialog follows the daily sign-in dialog and greets the users
 * picked in it. After a second user is signed up and the man signs in, the test completes
 * TaskSignDialog, waits for TodayTalkDialog to list the woman, and submits. It then checks three
 * results. The IM recent contacts include her, the first message returned for their chat carries a
 * ChatUpAttachment, and a newly built main screen no longer offers her.
 */
package com.fentavo.dialog;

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
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fentavo.activity.MainActivity;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.yunxin.attachment.ChatUpAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

/**
 * Today's matches: after the day's sign-in pop-up the main screen shows the users the server
 * matched today; submitting greets the picked ones (a chat-up each).
 */
@RunWith(RobolectricTestRunner.class)
public class TodayTalkDialogTest {

    @Test
    public void pickedUsersAreGreeted() throws Exception {
        UserBean woman = signUp("13512000602", 2);
        signIn("13512000601", 1);
        // TaskSignDialog has to be handled before TodayTalkDialog appears, so the two are awaited
        // in that order.
        MainActivity main = follow(MainActivity.class);
        // after the day's sign-in pop-up
        settleUntil(() -> dialog(TaskSignDialog.class) != null);
        View sign = dialog(TaskSignDialog.class).getWindow().getDecorView();
        tap(sign, "签到");
        // The sign dialog changes its content after signing in instead of closing, so the same
        // decor view is searched again.
        settleUntil(() -> findText(sign, "我知道了") != null);
        tap(sign, "我知道了");
        settleUntil(() -> dialog(TodayTalkDialog.class) != null);
        View dialog = dialog(TodayTalkDialog.class).getWindow().getDecorView();
        assertNotNull(findText(dialog, "u13512000602"));

        tap(dialog, "一键搭讪");
        // The toast confirms the greeting request finished before the IM state is checked.
        settleUntil(() -> "搭讪成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("搭讪成功", ShadowToast.getTextOfLatestToast());

        // the greeting stands in his conversation list, and she is no longer among his matches
        boolean greeted = false;
        for (RecentContact contact : NIMClient.getService(MsgService.class).queryRecentContactsBlock()) {
            // Using |= means any matching contact sets the flag, whatever the list order.
            greeted |= woman.getImAccount().equals(contact.getContactId());
        }
        assertTrue(greeted);
        // his chat opens with the chat-up bubble the server sent for him
        List<IMMessage> chat = new ArrayList<>();
        // An empty anchor message with time 0 and QUERY_OLD asks for up to 10 messages of the P2P
        // session with her.
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(MessageBuilder.createEmptyMessage(woman.getImAccount(), SessionTypeEnum.P2P, 0), QueryDirectionEnum.QUERY_OLD, 10, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        chat.addAll(result);
                    }
                });
        // The callback is expected to have run by the time setCallback returns; the first returned
        // message must be the chat-up bubble.
        assertTrue(chat.get(0).getAttachment() instanceof ChatUpAttachment);
        // the app ends and is started again
        ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(main);
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        TodayTalkDialog next = dialog(TodayTalkDialog.class);
        // Either no dialog comes up, or it no longer lists her because she was already greeted.
        assertTrue(next == null || findText(next.getWindow().getDecorView(), "u13512000602") == null);
    }
}
