/*
 * Tests guarding from both sides, with users created over HTTP and coins bought through an order
 * marked paid. The first test guards a woman from her homepage through the angel dialog and a
 * gift, lets a rival outgive, takes the angel back, and checks the guardian list. The other two
 * open Me → 我的守护 for one guard set up by a pre-sent gift, then increase it, stop it or remove it
 * for coins. Server state such as intimacy and the guardian total is read back through call. gift
 * and buyCoins act as another phone, while sendInGiftDialog taps inside the gift dialog on top.
 */
package com.fentavo.activity;

import static com.fentavo.Screens.findText;
import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.settle;
import static com.fentavo.Screens.settleUntil;
import static com.fentavo.Users.signUp;
import static com.fentavo.activity.Profiles.call;
import static com.fentavo.activity.Profiles.mineTab;
import static com.fentavo.activity.Profiles.signIn;
import static com.fentavo.activity.Profiles.tap;
import static com.fentavo.activity.Profiles.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.fentavo.R;
import com.fentavo.TestProApplication;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.dialog.GiftListDialog;
import com.fentavo.dialog.DefendAngleDialog;
import com.fentavo.dialog.RepalceAngleDialog;
import com.fentavo.fragment.PersonalCenterFragment;
import com.fentavo.fragment.RecommendFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Guard a user (angel icon → the dialog → the gift that buys it; the guardian list) and my
 * guardians (Me → 我的守护: increase, stop guarding, remove a guardian for coins, the empty state).
 */
@RunWith(RobolectricTestRunner.class)
public class GuardTest {

    /** The user's coins, bought as a test: an order the payment provider then reports paid. */
    private static void buyCoins(UserBean user) throws Exception {
        // The reply nests the order under data twice, so the id is read from data.data.orderId.
        JsonObject order = call("/pay/order", "{\"productId\":4,\"type\":2}", user.getToken()).getAsJsonObject("data");
        // markOrderPaid must return true. Otherwise the test fails here, before any screen opens.
        assertTrue(TestProApplication.backend().markOrderPaid(order.getAsJsonObject("data").get("orderId").getAsString()));
    }

    /** A gift from one user to another, as the app pre-sends it. */
    private static void gift(UserBean from, UserBean to, int giftId) throws Exception {
        // The body is hand-built JSON with count 1. giftId selects the gift: 4 in the guard
        // setups, 5 for the rival.
        call("/api/im/message_pre_sending", "{\"fromAccount\":\"" + from.getImAccount() + "\",\"toAccount\":\""
                + to.getImAccount() + "\",\"giftId\":" + giftId + ",\"count\":1}", from.getToken());
    }

    /** Sends this gift in the gift dialog on top. */
    private static void sendInGiftDialog(String name) {
        // Waits for both the dialog type and the gift's name, so the tap below finds the gift's
        // text.
        settleUntil(() -> ShadowDialog.getLatestDialog() instanceof GiftListDialog
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), name) != null);
        View gifts = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Selects the gift, then 赠送 sends it. settle lets the send's requests run.
        tap(gifts, name);
        tap(gifts, "赠送");
        settle();
    }

    private static int guardians(UserHomeActivity home) {
        // Reads the count from the homepage's bound bean, which must already be loaded.
        return home.binding.getMRpUserHomeBean().getData().getGuardiansNumber();
    }

    @Test
    public void angelIconBuysTheGuardAndTheGuardianListShowsIt() throws Exception {
        UserBean her = signUp("13509000016", 2);
        UserBean rival = signUp("13509000018", 1);
        buyCoins(rival);
        UserBean me = signIn("13509000017", 1);
        buyCoins(me);
        MainActivity main = follow(MainActivity.class);
        // The new woman appears in the main list under her nickname, u13509000016.
        settleUntil(() -> findText(main.getWindow().getDecorView(), "u13509000016") != null);
        tapRow(main.getWindow().getDecorView(), "u13509000016");
        UserHomeActivity home = follow(UserHomeActivity.class);
        // The homepage's bean is loaded before the icon is tapped.
        settleUntil(() -> home.binding.getMRpUserHomeBean() != null);

        // no angel yet: the gift makes me hers
        home.binding.mUserHomeContent.ivUserAngleLogo.performClick();
        // DefendAngleDialog is the dialog shown while she has no angel. Its mSubmit leads to the
        // gift dialog.
        settleUntil(() -> ShadowDialog.getLatestDialog() instanceof DefendAngleDialog);
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "TA还没有守护天使"));
        ShadowDialog.getLatestDialog().findViewById(R.id.mSubmit).performClick();
        sendInGiftDialog("钻戒");
        // After the ring there is one guardian, and the angel uid is mine.
        settleUntil(() -> guardians(home) == 1);
        assertEquals(me.getUid(), home.binding.getMRpUserHomeBean().getData().getAngelUid());

        // a rival outgives me: the icon offers to replace the angel
        gift(rival, her, 5);
        home.binding.mUserHomeContent.ivUserAngleLogo.performClick();
        settleUntil(() -> ShadowDialog.getLatestDialog() instanceof RepalceAngleDialog);
        Dialog replace = ShadowDialog.getLatestDialog();
        replace.findViewById(R.id.tv_angle_submit).performClick();
        sendInGiftDialog("跑车");
        // Two guardians now, the rival and me, and the angel is me again after 跑车.
        settleUntil(() -> guardians(home) == 2);
        assertEquals(me.getUid(), home.binding.getMRpUserHomeBean().getData().getAngelUid());

        // the guardian strip lists both
        home.binding.mUserHomeContent.mUserHomeLabelDefendGift.mDefend.performClick();
        DefendersActivity defenders = Profiles.started(home, DefendersActivity.class);
        // Waits for the rival's name, then asserts that both names are listed.
        settleUntil(() -> findText(defenders.getWindow().getDecorView(), "u13509000018") != null);
        assertNotNull(findText(defenders.getWindow().getDecorView(), "u13509000017"));
        assertNotNull(findText(defenders.getWindow().getDecorView(), "u13509000018"));
    }

    @Test
    public void myGuardiansIncreaseStopAndTheEmptyStateLeadsHome() throws Exception {
        UserBean her = signUp("13509000019", 2);
        UserBean me = signIn("13509000020", 1);
        buyCoins(me);
        // Gift 4 makes me her guard before the screen opens, so 我的守护 has one row.
        gift(me, her, 4);
        MainActivity main = mineTab();
        tap(main.getWindow().getDecorView(), "我的守护");
        MineGuardianActivity mine = follow(MineGuardianActivity.class);
        // a guard's row shows its level's name
        settleUntil(() -> findText(mine.getWindow().getDecorView(), "初级守护") != null);

        // increase: her IM account, then a gift
        tapRow(mine.getWindow().getDecorView(), "初级守护");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "增加守护");
        sendInGiftDialog("玫瑰");
        // Waits until intimacy rises past 52 once the rose counts. It then asserts 53 within 0.01.
        settleUntil(() -> intimacy(me, her) > 52);
        assertEquals(53, intimacy(me, her), 0.01);

        // stop guarding: the list empties and leads back to the home tab
        tapRow(mine.getWindow().getDecorView(), "初级守护");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "解除守护");
        View empty = mine.findViewById(R.id.ll_nodata);
        // isShown is true only when the empty layout and all its ancestors are visible.
        settleUntil(empty::isShown);
        assertTrue(empty.isShown());
        mine.findViewById(R.id.tv_realname_submit).performClick();
        // The empty state's button finishes the screen at once. settle then lets the main screen
        // switch to the home tab.
        assertTrue(mine.isFinishing());
        settle();
        assertTrue(main.findViewById(R.id.main_tab_home).isSelected());
        // Of the fragments present, the recommend tab must be visible and the personal center
        // hidden.
        for (androidx.fragment.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof RecommendFragment) assertFalse(tab.isHidden());
            if (tab instanceof PersonalCenterFragment) assertTrue(tab.isHidden());
        }
    }

    @Test
    public void guardianIsRemovedForCoins() throws Exception {
        UserBean him = signUp("13509000022", 1);
        buyCoins(him);
        UserBean me = signIn("13509000021", 2);
        // His gift makes him my guardian. My own coins pay for the removal.
        gift(him, me, 4);
        buyCoins(me);
        MainActivity main = mineTab();
        tap(main.getWindow().getDecorView(), "我的守护");
        MineGuardianActivity mine = follow(MineGuardianActivity.class);
        settleUntil(() -> findText(mine.getWindow().getDecorView(), "初级守护") != null);

        tapRow(mine.getWindow().getDecorView(), "初级守护");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拔除守护");
        // The confirm dialog names the cost, 100 coins. mSubmit accepts it.
        settleUntil(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "需要100金币才能剔除该守护") != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.mSubmit).performClick();
        settleUntil(() -> findText(mine.getWindow().getDecorView(), "初级守护") == null);
        assertNull(findText(mine.getWindow().getDecorView(), "初级守护"));
        // The server's total for type 2 must be 0 after the removal.
        JsonObject guards = call("/mine/get_user_guardian", "{\"type\":2}", me.getToken()).getAsJsonObject("data");
        assertEquals(0, guards.get("total").getAsInt());
    }

    private static double intimacy(UserBean from, UserBean to) {
        // Wraps the checked exception so the method can be used inside settleUntil's lambda.
        try {
            return call("/api/im/get_user_intimacy/" + from.getImAccount() + "/" + to.getImAccount(), "{}", from.getToken())
                    .getAsJsonObject("data").get("currentIntimacy").getAsDouble();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
