/*
 * Runs the Discover tab of MainActivity with users that OtherPhone creates and drives over HTTP.
 * Each test first builds server state (sign-ups, a paid order, gifts, chat-ups, a location), then
 * signs in and follows the main screen. Rows, the marquee, label pages and dialogs are polled with
 * settleUntil before they are read. IM results are read through the local ImServer: recent lists
 * the conversations of the account logged in now, and ImServer.login switches to the other user to
 * see their side.
 */
package com.fentavo.fragment;

import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.findText;
import static com.fentavo.Screens.nextStarted;
import static com.fentavo.Screens.settleUntil;
import static com.fentavo.TestProApplication.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fentavo.R;
import com.fentavo.Users;
import com.fentavo.activity.MainActivity;
import com.fentavo.activity.UserHomeActivity;
import com.fentavo.bean.MarqueeItemBean;
import com.fentavo.view.marquee.MarqueeItemBase;
import com.view.marqueeview.MarqueeItem;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.cache.SPUtils;
import com.fentavo.commonlib.dialog.RechargeTipDialog;
import com.fentavo.commonlib.yunxin.attachment.ChatUpAttachment;
import com.fentavo.commonlib.yunxin.attachment.GiftAttachment;
import com.fentavo.dialog.OnlineMatchDialog;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.local.ImServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Discover tab's recommended users, chat-up from a row, online match, with users that
 * other phones signed up.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendFragmentTest {

    @Test
    public void recommendedTabListsOtherUserAndOpensTheirHome() throws Exception {
        UserBean her = OtherPhone.signUp("13507000001", 2);
        // a third phone's user buys coins and sends her a big gift: the winners marquee tells of it
        UserBean rich = OtherPhone.signUp("13507000004", 1);
        // The order id sits two data levels deep in the reply; marking it paid on the backend
        // gives the buyer the coins the gift below needs.
        String order = OtherPhone.call("/pay/order", "{\"productId\":3,\"type\":2}", rich.getToken())
                .getAsJsonObject("data").getAsJsonObject("data").get("orderId").getAsString();
        backend().markOrderPaid(order);
        // The gift is sent with rich's own token, so the marquee item it produces carries his
        // nickname, which marqueeOf matches on.
        OtherPhone.call("/api/im/message_pre_sending", "{\"giftId\":4,\"count\":1,\"fromAccount\":\"" + rich.getImAccount()
                + "\",\"toAccount\":\"" + her.getImAccount() + "\",\"groupId\":\"g4\",\"type\":2}", rich.getToken());
        Users.signIn("13507000002", 1);
        MainActivity main = follow(MainActivity.class);
        View root = main.getWindow().getDecorView();

        // The recommended list and the marquee load separately, so the wait covers both before
        // either is read.
        settleUntil(() -> OtherPhone.row(root, her.getNickname()) != null && marqueeOf(main, rich) != null);
        assertEquals("送出了钻戒x1", marqueeOf(main, rich).getContent());
        assertEquals(View.VISIBLE, main.findViewById(R.id.marquee_layout).getVisibility());
        // Rows are looked up again rather than kept, since the list may have rebound its views
        // while loading.
        OtherPhone.row(root, her.getNickname()).performClick();

        Intent home = nextStarted();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(String.valueOf(her.getUid()), home.getStringExtra("aRoutTargetUserId"));
    }

    @Test
    public void locationRefusedGatesNearbyAndSameCityFarFromEveryoneIsEmpty() throws Exception {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Both providers are off before sign-in, so the Nearby page finds no location when it
        // first builds and shows its prompt.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Users.signIn("13507000003", 1);
        // followControlled rather than follow keeps the controller, which the pause and resume
        // below need.
        ActivityController<MainActivity> controller = OtherPhone.followControlled(MainActivity.class);
        MainActivity main = controller.get();
        View root = main.getWindow().getDecorView();
        // The label tabs are rows of a RecyclerView, so row finds them by their titles just as it
        // finds user rows.
        settleUntil(() -> OtherPhone.row(root, "附近") != null);

        OtherPhone.row(root, "附近").performClick();
        View page = currentPage(main);
        assertEquals(View.VISIBLE, page.findViewById(R.id.mLocationLl).getVisibility());
        page.findViewById(R.id.mOpenLocation).performClick();
        // The prompt's button opens the system location settings rather than asking for a
        // permission.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted().getAction());

        // location on again, at a place no other user is near: the same-city list is empty
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Coordinates go into SPUtils as strings before the same-city page opens.
        SPUtils.put("latitude", "-48.8767");
        SPUtils.put("longitude", "-123.3933");
        OtherPhone.row(root, "同城").performClick();
        View sameCity = currentPage(main);
        sameCity.findViewById(R.id.mOpenLocation).performClick();
        // Pausing and resuming lets the page react as it would when coming back from the settings
        // screen, so it checks location again and loads its list.
        controller.pause().resume();
        settleUntil(() -> sameCity.findViewById(R.id.mRecyclerView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, sameCity.findViewById(R.id.mLocationLl).getVisibility());
        // A visible list with the prompt gone and an adapter of 0 items tells an empty result
        // apart from a hidden list.
        assertEquals(0, ((RecyclerView) sameCity.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void heartSendsGreetingTheOtherUserFinds() throws Exception {
        UserBean her = OtherPhone.signUp("13507000011", 2);
        UserBean me = Users.signIn("13507000012", 1);
        View root = follow(MainActivity.class).getWindow().getDecorView();
        settleUntil(() -> OtherPhone.row(root, her.getNickname()) != null);

        // rl_item_chat is the row's chat-up area; its click sends the greeting that the toast
        // reports.
        OtherPhone.row(root, her.getNickname()).findViewById(R.id.rl_item_chat).performClick();
        settleUntil(() -> "搭讪成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("搭讪成功", ShadowToast.getTextOfLatestToast());
        ImageView heart = OtherPhone.row(root, her.getNickname()).findViewById(R.id.mChatUp);
        // The heart is checked by the resource id its drawable was made from, read through the
        // shadow.
        assertEquals(R.mipmap.ic_re_heart_0, shadowOf(heart.getDrawable()).getCreatedFromResId());
        // From my side the conversation with her holds a GiftAttachment; after ImServer.login as
        // her, her conversation with me holds a ChatUpAttachment.
        assertTrue(recent(her.getImAccount()).getAttachment() instanceof GiftAttachment);
        // her phone's IM finds the greeting in her conversation list
        ImServer.login(her.getImAccount(), her.getImToken());
        assertTrue(recent(me.getImAccount()).getAttachment() instanceof ChatUpAttachment);
    }

    @Test
    public void heartPastTheFreeChatUpsWithTooFewCoinsShowsRechargeTipUnlessAChatUpCardPays() throws Exception {
        UserBean her = OtherPhone.signUp("13507000013", 2);
        UserBean me = Users.signIn("13507000014", 1);
        // his three free chat-ups of the day are used up
        for (String phone : new String[]{"13507000017", "13507000018", "13507000019"}) {
            // Each call greets a new user signed up just for it, so the three requests use up
            // three different chat-ups and the tap below is past the free ones.
            OtherPhone.call("/api/im/message_pre_sending", "{\"chatupType\":1,\"fromAccount\":\"" + me.getImAccount() + "\",\"toAccount\":\""
                    + OtherPhone.signUp(phone, 2).getImAccount() + "\",\"groupId\":\"g\",\"type\":2}", me.getToken());
        }
        View root = follow(MainActivity.class).getWindow().getDecorView();
        settleUntil(() -> OtherPhone.row(root, her.getNickname()) != null);

        OtherPhone.row(root, her.getNickname()).findViewById(R.id.rl_item_chat).performClick();
        // The tip dialog is polled because it appears only after the server has answered the
        // chat-up request.
        settleUntil(() -> ShadowDialog.getLatestDialog() instanceof RechargeTipDialog);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RechargeTipDialog);

        // Dismissing before the second tap matters: otherwise the old tip would still be the
        // latest dialog.
        ShadowDialog.getLatestDialog().dismiss();
        backend().giveCard(me.getUid(), "搭讪卡", 1);
        OtherPhone.row(root, her.getNickname()).findViewById(R.id.rl_item_chat).performClick();
        settleUntil(() -> "搭讪成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("搭讪成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreadGreetingPopsUpAndOpensTheChat() throws Exception {
        UserBean me = Users.signIn("13507000015", 1);
        UserBean her = OtherPhone.signUp("13507000016", 2);
        // she greets him from her phone's Discover tab
        OtherPhone.call("/api/im/message_pre_sending", "{\"chatupType\":1,\"fromAccount\":\"" + her.getImAccount()
                + "\",\"toAccount\":\"" + me.getImAccount() + "\",\"groupId\":\"g1\",\"type\":2}", her.getToken());
        // Only the floating unread view is searched, so the row found belongs to the popup and not
        // to the recommended list beneath it.
        View popup = follow(MainActivity.class).findViewById(R.id.mUnreadFloatingView);

        settleUntil(() -> OtherPhone.row(popup, her.getNickname()) != null);
        OtherPhone.row(popup, her.getNickname()).performClick();

        Intent chat = nextStarted();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
    }

    @Test
    public void onlineMatchGreetsNearbyUsersOfTheOtherGender() throws Exception {
        UserBean him = OtherPhone.signUp("13507000021", 1);
        // his phone sends where he is as it opens its Discover tab
        OtherPhone.call("/user/get_index_labels/" + him.getUid(), "{\"latitude\":-45.2,\"longitude\":-130.3,\"size\":15}", him.getToken());
        SPUtils.put("latitude", "-45.21");
        SPUtils.put("longitude", "-130.31");
        // Gender 2 against his 1 makes the two genders differ, as the match needs.
        UserBean me = Users.signIn("13507000022", 2);
        MainActivity main = follow(MainActivity.class);

        main.findViewById(R.id.mCitySquare).performClick();
        // The dialog is read at once, without settling, so it must be shown by the click itself.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof OnlineMatchDialog);
        ((EditText) dialog.findViewById(R.id.et_dialog_chat_text)).setText("周末一起去看海吗");
        dialog.findViewById(R.id.tv_dialog_agree).performClick();
        settleUntil(() -> "速配成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("速配成功", ShadowToast.getTextOfLatestToast());
        ImServer.login(him.getImAccount(), him.getImToken());
        // Logged in as him, his conversation with me carries exactly the text typed into the
        // dialog.
        assertEquals("周末一起去看海吗", recent(me.getImAccount()).getContent());
    }

    /** The winners marquee's item that tells of this user's gift, or null. */
    static MarqueeItemBean.DataBean marqueeOf(MainActivity main, UserBean from) {
        // Searches every fragment the activity's manager holds for a RecommendFragment and reads
        // its mMarqueeItemList; the list is copied before looping, so the loop does not walk the
        // fragment's own list while it may change, and each item is cast to MarqueeItemBase.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            List<MarqueeItem> items = f instanceof RecommendFragment ? ((RecommendFragment) f).mMarqueeItemList : null;
            for (MarqueeItem item : items == null ? new ArrayList<MarqueeItem>() : new ArrayList<>(items)) {
                if (from.getNickname().equals(((MarqueeItemBase) item).mBean.getFromNickname())) {
                    return ((MarqueeItemBase) item).mBean;
                }
            }
        }
        return null;
    }

    /** The view of the Discover tab's current label page. */
    static View currentPage(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.mRecommendViewPager);
        // Takes the page at the pager's current index from its FragmentStatePagerAdapter and
        // returns that fragment's view.
        return ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** The logged-in IM account's conversation with this account. */
    static RecentContact recent(String account) {
        // queryRecentContactsBlock returns the list at once; the first contact with a matching id
        // wins, and no match throws an AssertionError instead of returning null.
        for (RecentContact r : NIMClient.getService(MsgService.class).queryRecentContactsBlock()) {
            if (r.getContactId().equals(account)) {
                return r;
            }
        }
        throw new AssertionError("no conversation with " + account);
    }
}
