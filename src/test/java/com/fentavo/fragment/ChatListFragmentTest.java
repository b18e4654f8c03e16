/*
 * Drives the Messages tab's conversation list against the local ImServer. Users are created with
 * signUp and messages are pushed through ImServer before or after logIn. The test then finds the
 * ChatListFragment's RecyclerView through messagesList and reads contact ids from its
 * ChatlistFragmentAdapter. The first test checks ordering, the hiding of speed-dating invitations,
 * server extensions, live arrival and navigation. The second pins and deletes conversations
 * through the long-press popup and checks that both survive a pull-to-refresh and a fresh log-in.
 */
package com.fentavo.fragment;

import static com.fentavo.ChatUsers.MAN;
import static com.fentavo.ChatUsers.WOMAN;
import static com.fentavo.ChatUsers.logIn;
import static com.fentavo.ChatUsers.logOut;
import static com.fentavo.ChatUsers.rowOf;
import static com.fentavo.Screens.findText;
import static com.fentavo.Screens.nextStarted;
import static com.fentavo.Screens.settle;
import static com.fentavo.Screens.settleUntil;
import static com.fentavo.Users.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.R;
import com.fentavo.activity.FriendsActivity;
import com.fentavo.activity.MainActivity;
import com.fentavo.adapter.ChatlistFragmentAdapter;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.yunxin.attachment.LittleSecretaryAttachment;
import com.fentavo.commonlib.yunxin.attachment.SpeedDatingAttachment;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.local.ImServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation list of the Messages tab and deleting or pinning a conversation, from a
 * user on the main screen with messages other users sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatListFragmentTest {

    @Test
    public void listShowsSecretaryFirstHidesSpeedDatingAndOpensChat() throws Exception {
        UserBean man = signUp("13508000001", MAN);
        UserBean woman = signUp("13508000002", WOMAN);
        UserBean dating = signUp("13508000003", WOMAN);
        // the secretary's notice and a text wait for the man
        ImServer.putUser("10000", null, "小秘书", null);
        LittleSecretaryAttachment notice = new LittleSecretaryAttachment();
        notice.setText("欢迎来到这里");
        // Both messages are sent before the man logs in and must appear once his list loads.
        ImServer.sendMessage("10000", MessageBuilder.createCustomMessage(man.getImAccount(), SessionTypeEnum.P2P, notice));
        ImServer.sendMessage(woman.getImAccount(), MessageBuilder.createTextMessage(man.getImAccount(), SessionTypeEnum.P2P, "你好呀"));

        MainActivity main = logIn(man);
        // a speed-dating invitation to someone else, while the man is online
        SpeedDatingAttachment invite = new SpeedDatingAttachment();
        invite.setSubType(1);
        invite.setAcceptAccount(dating.getImAccount());
        // Sent from the dating user to the man while he is online, naming her as accept account;
        // this conversation must not show in his list.
        ImServer.sendMessage(dating.getImAccount(), MessageBuilder.createCustomMessage(man.getImAccount(), SessionTypeEnum.P2P, invite));
        main.findViewById(R.id.main_tab_message).performClick();
        RecyclerView list = messagesList(main);
        ChatlistFragmentAdapter adapter = (ChatlistFragmentAdapter) list.getAdapter();
        // Waits for at least the secretary and the woman; the speed-dating conversation must never
        // be counted.
        settleUntil(() -> adapter.getData().size() >= 2);

        // The secretary's conversation leads even though the woman's text was sent after it.
        assertEquals("10000", adapter.getData().get(0).getContactId());
        assertTrue(contacts(adapter).contains(woman.getImAccount()));
        assertFalse(contacts(adapter).contains(dating.getImAccount()));
        assertNotNull(findText(list, "你好呀"));
        // intimacy and online state from the server
        RecentContact row = adapter.getData().get(contacts(adapter).indexOf(woman.getImAccount()));
        // The extension is filled in after a server reply; row is the object held in the adapter's
        // data, so the wait sees it change.
        settleUntil(() -> row.getExtension() != null);
        // String.valueOf turns the intimacy value into text, so the check only needs it to contain
        // online state.
        assertTrue(String.valueOf(row.getExtension().get("intimacy")).contains("online"));

        // a message that arrives now shows up
        UserBean other = signUp("13508000004", WOMAN);
        ImServer.sendMessage(other.getImAccount(), MessageBuilder.createTextMessage(man.getImAccount(), SessionTypeEnum.P2P, "在吗"));
        // A live message adds a new row, and the secretary must still lead afterwards.
        settleUntil(() -> contacts(adapter).contains(other.getImAccount()));
        assertEquals("10000", adapter.getData().get(0).getContactId());
        // the Cupid strip: the main screen put him in the queue at log-in
        settleUntil(() -> findText(list, "丘比特正在为你牵线中…") != null);
        assertNotNull(findText(list, "丘比特正在为你牵线中…"));

        // rowOf finds the row by the woman's displayed name; the chat intent must carry her
        // account under EXTRA_ACCOUNT.
        rowOf(list, "u13508000002").performClick();
        Intent chat = nextStarted();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(woman.getImAccount(), chat.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));

        // The friends entry is a header view inside the list itself.
        list.findViewById(R.id.rl_headview_friend).performClick();
        assertEquals(FriendsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void pinnedStaysOnTopAndDeletedStaysGone() throws Exception {
        UserBean man = signUp("13508000011", MAN);
        UserBean first = signUp("13508000012", WOMAN);
        UserBean second = signUp("13508000013", WOMAN);
        // First sends before second, so second's conversation is newer and sits on top until first
        // is pinned.
        ImServer.sendMessage(first.getImAccount(), MessageBuilder.createTextMessage(man.getImAccount(), SessionTypeEnum.P2P, "早上好"));
        ImServer.sendMessage(second.getImAccount(), MessageBuilder.createTextMessage(man.getImAccount(), SessionTypeEnum.P2P, "晚上好"));

        MainActivity main = logIn(man);
        main.findViewById(R.id.main_tab_message).performClick();
        RecyclerView list = messagesList(main);
        ChatlistFragmentAdapter adapter = (ChatlistFragmentAdapter) list.getAdapter();
        settleUntil(() -> contacts(adapter).contains(first.getImAccount()));
        // top skips the secretary, so this compares the first ordinary conversation.
        assertEquals(second.getImAccount(), top(adapter));

        // pin the older conversation (the last row)
        list.scrollToPosition(adapter.getItemCount() - 1);
        settle();
        rowOf(list, "u13508000012").performLongClick();
        // The long-press menu is a PopupWindow; the application's latest popup is taken to be that
        // menu.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.mTop).performClick();
        settle();
        assertEquals(first.getImAccount(), top(adapter));
        // The pin must survive the list reloading on refresh.
        pullToRefresh(main.findViewById(R.id.mSmartRefreshLayoutt));
        settle();
        assertEquals(first.getImAccount(), top(adapter));

        // delete the other one, now the last row
        list.scrollToPosition(adapter.getItemCount() - 1);
        settle();
        rowOf(list, "u13508000013").performLongClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mDelete).performClick();
        settle();
        assertFalse(contacts(adapter).contains(second.getImAccount()));

        // after logging in again: still pinned, still gone, and its history cleared
        logOut(main);
        main = logIn(man);
        main.findViewById(R.id.main_tab_message).performClick();
        ChatlistFragmentAdapter again = (ChatlistFragmentAdapter) messagesList(main).getAdapter();
        settleUntil(() -> contacts(again).contains(first.getImAccount()));
        assertEquals(first.getImAccount(), top(again));
        assertFalse(contacts(again).contains(second.getImAccount()));
        // Deleting also cleared the local messages, so the session has no last message.
        assertNull(NIMClient.getService(MsgService.class).queryLastMessage(second.getImAccount(), SessionTypeEnum.P2P));
    }

    /**
     * Settles first so the fragments are attached; throws AssertionError if no ChatListFragment is
     * among the main screen's fragments.
     */
    private static RecyclerView messagesList(MainActivity main) {
        settle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChatListFragment) {
                return fragment.getView().findViewById(R.id.mRecyclerView);
            }
        }
        throw new AssertionError("no Messages tab");
    }

    /** The top row below the secretary's, who welcomes each new user and always comes first. */
    private static String top(ChatlistFragmentAdapter adapter) {
        List<String> ids = contacts(adapter);
        // remove(Object) drops the secretary's id only if present; get(0) throws when no other
        // conversation is listed.
        ids.remove("10000");
        return ids.get(0);
    }

    /**
     * Returns a new list in adapter order, so callers may change it, as top does.
     */
    private static List<String> contacts(ChatlistFragmentAdapter adapter) {
        List<String> ids = new ArrayList<>();
        for (RecentContact contact : adapter.getData()) {
            ids.add(contact.getContactId());
        }
        return ids;
    }


    /** The finger drags the list down and lets go. */
    private static void pullToRefresh(View layout) {
        // All events share the down time t, and event times grow with y so the drag has rising
        // timestamps.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // Sixteen moves from y 150 to 900 in steps of 50, then a release at 900: an 800-pixel drag
        // down from the press at 100.
        for (int y = 150; y <= 900; y += 50) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 100, 900, 0));
    }
}
