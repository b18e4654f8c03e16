/*
 * Robolectric tests of one-to-one chat between two users signed up through Users and ChatUsers.
 * Each test logs one user in, opens P2PMessageActivity with the other and acts through the screen
 * (topics, text, gifts, private photos, calls); nextUserOpens then logs the writer out and the
 * other user in to read the same chat. Coin balances and intimacy are read back from the server
 * with postText, and sent finds the latest message of a type through the NIM message service. The
 * call test swaps the Rx computation scheduler for a TestScheduler so each call minute can be
 * advanced by hand.
 */
package com.netease.nim.uikit.business.session.module.input;

import static com.fentavo.ChatUsers.MAN;
import static com.fentavo.ChatUsers.WOMAN;
import static com.fentavo.ChatUsers.buyCoins;
import static com.fentavo.ChatUsers.data;
import static com.fentavo.ChatUsers.logIn;
import static com.fentavo.ChatUsers.logOut;
import static com.fentavo.ChatUsers.openChat;
import static com.fentavo.Screens.findText;
import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.settle;
import static com.fentavo.Screens.settleUntil;
import static com.fentavo.Screens.tapText;
import static com.fentavo.Users.postText;
import static com.fentavo.Users.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.AdapterView;

import com.fentavo.activity.MainActivity;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.dialog.DefaultWarmDialog;
import com.fentavo.commonlib.dialog.GiftListDialog;
import com.fentavo.commonlib.dialog.RechargeTipDialog;
import com.fentavo.commonlib.popuwindow.SVGAPopuWindowVM;
import com.fentavo.commonlib.yunxin.activity.WatchPrivatePhotoActivity;
import com.fentavo.commonlib.yunxin.attachment.GiftAttachment;
import com.fentavo.commonlib.yunxin.attachment.PrivatePhotosAttachment;
import com.netease.nim.avchatkit.AVChatActivity;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * One-to-one chat, private photos, calls and gifts: one user writes from the chat
 * screen, logs out, and the other logs in and reads; each message is cleared by the server's
 * pre-sending first, which charges the sender.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSessionTest {

    @After
    public void realTime() {
        // The call test replaces the computation scheduler; resetting after every test gives the
        // next one real time again.
        RxJavaPlugins.reset();
    }

    @Test
    public void topicTextIsPaidAndTheOtherUserReadsIt() throws Exception {
        UserBean man = signUp("13508000021", MAN);
        UserBean woman = signUp("13508000022", WOMAN);
        buyCoins(man, 1);

        MainActivity main = logIn(man);
        P2PMessageActivity chat = openChat(main, woman.getImAccount());
        View topics = chat.findViewById(R.id.topicViewPager);
        settle();
        // The topic button shows the topic pager; the topic texts load asynchronously, hence the
        // wait below.
        chat.findViewById(R.id.topicButton).performClick();
        settleUntil(() -> findText(topics, "你平时喜欢做什么？") != null);
        View topic = findText(topics, "你平时喜欢做什么？");
        // Climbs from the topic text to the nearest ancestor that holds mUserButton, the button of
        // that topic's card.
        while (topic.findViewById(R.id.mUserButton) == null) {
            topic = (View) topic.getParent();
        }
        // Tapping the card's button copies its text into the message box, as the next assertion
        // checks.
        topic.findViewById(R.id.mUserButton).performClick();
        assertEquals("你平时喜欢做什么？", ((EditText) chat.findViewById(R.id.editTextMessage)).getText().toString());
        chat.findViewById(R.id.buttonSendMessage).performClick();
        settleUntil(() -> sent(woman.getImAccount(), MsgTypeEnum.text) != null);

        // cleared and charged by the server: its message id rides on the message
        assertNotNull(sent(woman.getImAccount(), MsgTypeEnum.text).getRemoteExtension().get("messageId"));
        // One pack and one paid text leave 50 coins.
        assertEquals(50, balance(man));
        // the title menu follows her
        chat.findViewById(R.id.messageTitleMenu).performClick();
        // The follow item lives in the pop-up window the title menu opened, reached through the
        // latest pop-up.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mFollow).performClick();
        settleUntil(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // The intimacy record on the server now has follow set to true.
        assertTrue(data(postText("/api/im/get_user_intimacy/" + man.getImAccount() + "/" + woman.getImAccount(), "", man.getToken()))
                .get("follow").getAsBoolean());

        P2PMessageActivity read = nextUserOpens(chat, woman, man);
        assertNotNull(findText(read.getWindow().getDecorView(), "你平时喜欢做什么？"));
    }

    @Test
    public void withoutCoinsTextAndGiftFailWithRechargeTip() throws Exception {
        UserBean man = signUp("13508000031", MAN);
        UserBean woman = signUp("13508000032", WOMAN);
        P2PMessageActivity chat = openChat(logIn(man), woman.getImAccount());

        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("在吗");
        // With no coins the pre-sending is refused, and the recharge tip appears instead of a sent
        // message.
        chat.findViewById(R.id.buttonSendMessage).performClick();
        settleUntil(() -> ShadowDialog.getLatestDialog() instanceof RechargeTipDialog);
        // The text is kept locally with status fail, and a tip message is added to the chat beside
        // it.
        assertEquals(MsgStatusEnum.fail, sent(woman.getImAccount(), MsgTypeEnum.text).getStatus());
        assertNotNull(sent(woman.getImAccount(), MsgTypeEnum.tip));
        ShadowDialog.getLatestDialog().dismiss();

        // A gift fails the same way and stays a GiftAttachment marked fail.
        sendGift(chat, "玫瑰");
        settleUntil(() -> ShadowDialog.getLatestDialog() instanceof RechargeTipDialog);
        IMMessage gift = sent(woman.getImAccount(), MsgTypeEnum.custom);
        assertTrue(gift.getAttachment() instanceof GiftAttachment);
        assertEquals(MsgStatusEnum.fail, gift.getStatus());
    }

    @Test
    public void bigGiftTakesCoinsRaisesIntimacyAndReachesHer() throws Exception {
        UserBean man = signUp("13508000041", MAN);
        UserBean woman = signUp("13508000042", WOMAN);
        buyCoins(man, 3);
        P2PMessageActivity chat = openChat(logIn(man), woman.getImAccount());

        sendGift(chat, "钻戒");
        settleUntil(() -> sent(woman.getImAccount(), MsgTypeEnum.custom) != null);
        assertEquals(MsgStatusEnum.success, sent(woman.getImAccount(), MsgTypeEnum.custom).getStatus());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof SVGAPopuWindowVM);
        // Three packs hold 1100 coins; the gift takes 520, leaving 580.
        assertEquals(1100 - 520, balance(man));
        // 520 coins give 52.0 degrees, a tenth of the coins spent, the same ratio as the 52-coin
        // gift giving 5.2 in the tests below.
        assertEquals(52.0, data(postText("/api/im/get_user_intimacy/" + man.getImAccount() + "/" + woman.getImAccount(), "", man.getToken()))
                .get("currentIntimacy").getAsDouble(), 0.01);

        P2PMessageActivity read = nextUserOpens(chat, woman, man);
        // The reader's chat shows the gift name with its count.
        assertNotNull(findText(read.getWindow().getDecorView(), "钻戒 x1"));
    }

    @Test
    public void privatePhotoIsSentAndBurnsAfterReading() throws Exception {
        UserBean man = signUp("13508000051", MAN);
        UserBean woman = signUp("13508000052", WOMAN);
        buyCoins(man, 2);
        // a 52-coin gift earlier: 5.2 degrees, enough for private photos
        postText("/api/im/message_pre_sending", "fromAccount=" + man.getImAccount() + "&toAccount=" + woman.getImAccount()
                + "&giftId=3&count=1", man.getToken());
        // Writes a 60×40 beach.png into public Pictures so the picker lists it by that name.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "beach.png"))) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        P2PMessageActivity chat = openChat(logIn(man), woman.getImAccount());
        settle();
        // With intimacy above 5.0, the photo button starts the image picker for a result instead
        // of showing the tip.
        chat.findViewById(R.id.photoButton).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick.intent).setup().get();
        tapItem(picker.getWindow().getDecorView(), "beach.png");
        // The picker's result goes back to the chat by hand, which sends the photo as a custom
        // message.
        shadowOf(chat).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settleUntil(() -> sent(woman.getImAccount(), MsgTypeEnum.custom) != null);
        assertTrue(sent(woman.getImAccount(), MsgTypeEnum.custom).getAttachment() instanceof PrivatePhotosAttachment);

        P2PMessageActivity read = nextUserOpens(chat, woman, man);
        View screen = read.getWindow().getDecorView();
        // The reader sees the burn-after-reading label; opening the photo starts the viewer and
        // the chat item then shows the destroyed text.
        assertNotNull(findText(screen, "阅后即焚"));
        read.findViewById(R.id.nim_message_item_private_photos_iv).performClick();
        follow(WatchPrivatePhotoActivity.class);
        settleUntil(() -> findText(screen, "已销毁") != null);
        assertNotNull(findText(screen, "已销毁"));
    }

    @Test
    public void callIsBilledEachMinuteAndHungUpWhenCoinsRunOut() throws Exception {
        UserBean man = signUp("13508000061", MAN);
        UserBean woman = signUp("13508000062", WOMAN);
        buyCoins(man, 2);
        // two 52-coin gifts earlier: 10.4 degrees, enough for calls; 226 coins left
        postText("/api/im/message_pre_sending", "fromAccount=" + man.getImAccount() + "&toAccount=" + woman.getImAccount()
                + "&giftId=3&count=2", man.getToken());
        // The audio permission is granted before the call, so it is already held when the call
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        P2PMessageActivity chat = openChat(logIn(man), woman.getImAccount());
        settle();
        TestScheduler clock = new TestScheduler();
        // Set before the tap so Rx timers the call creates on the computation scheduler run on
        // clock and move only when it is advanced.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        chat.findViewById(R.id.callButton).performClick();
        Dialog prices = ShadowDialog.getLatestDialog();
        // The price dialog lists voice calls at 30 coins a minute.
        assertNotNull(findText(prices.getWindow().getDecorView(), "语音通话（30金币/分钟）"));
        prices.findViewById(R.id.mCallAudio).performClick();
        AVChatActivity call = follow(AVChatActivity.class);
        settleUntil(() -> findText(call.getWindow().getDecorView(), "通话中") != null);
        // The first minute is paid on connecting: 226 − 30 = 196.
        assertEquals(196, balance(man));

        // each minute the call goes on is paid; 16 coins don't pay the eighth
        for (int minute = 1; minute <= 7 && !call.isFinishing(); minute++) {
            // Each pass moves both the Rx clock and the main looper by 60 s; 196 − 6 × 30 = 16, so
            // the seventh pass cannot be paid and the call ends.
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            settle();
        }
        // The unpaid minute shows the recharge tip and leaves the 16 coins untouched.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RechargeTipDialog);
        assertEquals(16, balance(man));
        ShadowDialog.getLatestDialog().dismiss();
        // Idling after the tip is dismissed lets the hang-up run, so the screen is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(call.isFinishing());
        int seconds = ((AVChatAttachment) sent(woman.getImAccount(), MsgTypeEnum.avchat).getAttachment()).getDuration();
        // Seven 60-second passes give at least 420 s; the eighth minute never starts, so the
        // duration stays below 480.
        assertTrue(seconds >= 420 && seconds < 480);

        P2PMessageActivity read = nextUserOpens(chat, woman, man);
        // The call record shows the duration as hours, minutes and seconds, for example 425 s as
        // 00:07:05.
        assertNotNull(findText(read.getWindow().getDecorView(), String.format("通话时长  00:%02d:%02d", seconds / 60, seconds % 60)));
    }

    @Test
    public void photosAndCallsWaitForIntimacy() throws Exception {
        UserBean man = signUp("13508000071", MAN);
        UserBean woman = signUp("13508000072", WOMAN);
        // No coins and no gifts leave intimacy at 0, below both thresholds checked here.
        P2PMessageActivity chat = openChat(logIn(man), woman.getImAccount());
        settle();

        chat.findViewById(R.id.photoButton).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof DefaultWarmDialog);
        assertNotNull(findText(tip.getWindow().getDecorView(), "亲密度达到5.0℃才能解锁发私照功能，聊天和送礼物可提高亲密度"));
        // men are offered a gift
        tapText(tip.getWindow().getDecorView(), "送礼物");
        // The tip's gift button opens the gift list dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof GiftListDialog);
        ShadowDialog.getLatestDialog().dismiss();

        chat.findViewById(R.id.callButton).performClick();
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "亲密度达到10.0℃才能解锁视频通话，聊天和送礼物可提高亲密度"));
        // Below 10.0 the call button only shows the tip and starts no activity.
        assertNull(shadowOf(chat).peekNextStartedActivity());
    }

    /** Picks the gift in the gift dialog and gives it. */
    private static void sendGift(Activity chat, String name) {
        // The gift dialog loads its gifts asynchronously, so the wait ensures the named gift is on
        // screen before it is tapped.
        chat.findViewById(R.id.giftButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        settleUntil(() -> findText(root, name) != null);
        tapItem(root, name);
        // Selecting the item and then tapping the give button sends the gift.
        tapText(root, "赠送");
    }

    /** Taps the item of a list or grid that shows this text. */
    private static void tapItem(View root, String text) {
        // The text must be on screen inside an item of an AdapterView; the walk climbs until the
        // item's parent is that view.
        View item = findText(root, text);
        while (!(item.getParent() instanceof AdapterView)) {
            item = (View) item.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) item.getParent();
        int position = list.getPositionForView(item);
        // Clicks the item at the position the AdapterView reports, with its item id, as a real tap
        // would.
        list.performItemClick(item, position, list.getItemIdAtPosition(position));
    }

    /** The newest message of this type the user logged in here has in the chat with account. */
    private static IMMessage sent(String account, MsgTypeEnum type) {
        List<IMMessage> found = new ArrayList<>();
        // Queries up to 100 P2P messages with account, starting from an empty message at time 0.
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, 0), QueryDirectionEnum.QUERY_OLD, 100, true)
                .setCallback(new com.netease.nimlib.sdk.RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        for (IMMessage message : result) {
                            if (message.getMsgType() == type) {
                                found.add(message);
                            }
                        }
                    }
                });
        // found is read as soon as setCallback returns, so only matches the callback delivered by
        // then count; the last match in the list is returned, or null.
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /** The writer logs out; the reader logs in and opens the chat with the writer. */
    private static P2PMessageActivity nextUserOpens(Activity writerScreen, UserBean reader, UserBean writer) throws Exception {
        // Logs out from the writer's screen first, so the reader's log-in starts from a clean
        // session.
        logOut(writerScreen);
        return openChat(logIn(reader), writer.getImAccount());
    }

    private static int balance(UserBean user) throws Exception {
        // Reads goldBlance from the data of the wealth-balance response for this user's uid and
        // token.
        return data(postText("/user/get_wealth_balance/" + user.getUid(), "", user.getToken())).get("goldBlance").getAsInt();
    }
}
