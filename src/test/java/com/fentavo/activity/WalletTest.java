/*
 * Drives the wallet screens through Robolectric as a user would. signUp takes a phone number
 * through one-click log-in and the profile screen to MainActivity. fromMe opens a Me-tab entry,
 * and each test then taps real views, waits with settleUntil for the server's replies, and checks
 * balances, list rows, dialogs or started intents. An order is paid only by
 * TestProApplication.backend().markOrderPaid, so tests assert the balance before and after that
 * call. giftsTo and call act as a second user through the backend's HTTP API, and get fetches the
 * HTML a WebView would have loaded. Each test signs up its own distinct phone number.
 */
package com.fentavo.activity;

import static com.fentavo.Screens.findText;
import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.nextStarted;
import static com.fentavo.Screens.settle;
import static com.fentavo.Screens.settleUntil;
import static com.fentavo.rxlogin.ThirdLoginTest.installWeChat;
import static com.fentavo.rxlogin.ThirdLoginTest.weChatSends;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;

import com.fentavo.R;
import com.fentavo.Screens;
import com.fentavo.TestProApplication;
import com.fentavo.Users;
import com.fentavo.commonlib.dialog.AppPayDialog;
import com.fentavo.commonlib.dialog.RechargeTipDialog;
import com.fentavo.commonlib.dialog.SelectPayDialog;
import com.fentavo.commonlib.http.WebUrls;
import com.fentavo.config.AppPreferences;
import com.fentavo.rxlogin.ImprovePersonalDataActivity;
import com.fentavo.rxlogin.RxLoginBeforeActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gs.jiaoyou.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The wallet (recharge, prices, points, withdrawals, cards) from the main screen of a user signed
 * up through the app's screens. Payment stays unpaid: only a test's own markOrderPaid pays an order.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Checks a WeChat order at three points: unpaid, paid by the test, and after WeChat's reply is
     * delivered. The balance must stay 0币 until the order is marked paid. It then reaches 330币,
     * and the account details show a +330 row labelled 充值30元.
     */
    @Test
    public void weChatOrderRaisesTheBalanceOnlyOnceTheTestPaysIt() throws Exception {
        // WeChat is installed first so the submit below can hand the order to com.tencent.mm,
        // which the test asserts.
        installWeChat();
        MainActivity main = signUp("13511000001", false);
        RechargeActivity recharge = fromMe(main, "金币充值", RechargeActivity.class);
        View root = recharge.getWindow().getDecorView();
        // The balance arrives asynchronously; tapping submit before 0币 shows would race the page's
        // first load.
        settleUntil(() -> findText(root, "0币") != null);

        recharge.findViewById(R.id.tv_recharge_submit).performClick();
        // The submit first creates the order on the server, so the start of WeChat is queued only
        // after that reply; wait for it.
        settleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent toWeChat = nextStarted();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        PayReq req = new PayReq();
        // The PayReq rebuilt from the extras carries the order's prepayId. That id is used both to
        // pay the order and to address the PayResp.
        req.fromBundle(toWeChat.getExtras());
        // back from WeChat with nothing paid: the page reloads the same balance
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(recharge);
        settle();
        assertNotNull(findText(root, "0币"));

        // Only this call pays the order; before it, resuming the page must still show 0币.
        assertTrue(TestProApplication.backend().markOrderPaid(req.prepayId));
        PayResp resp = new PayResp();
        // errCode 0 is the WeChat SDK's success code; the entry activity must receive it to treat
        // the payment as done.
        resp.errCode = 0;
        resp.prepayId = req.prepayId;
        weChatSends(resp, WXPayEntryActivity.class.getName());
        WXPayEntryActivity entry = follow(WXPayEntryActivity.class);
        // WXPayEntryActivity handles the reply and finishes itself.
        assertTrue(entry.isFinishing());
        settleUntil(() -> findText(root, "330币") != null);
        assertNotNull(findText(root, "330币"));

        // The top bar's right button opens the account details. The recharge must be listed there
        // with the same amount as the balance change.
        recharge.findViewById(R.id.topbar_right).performClick();
        AcountDetailsActivity details = follow(AcountDetailsActivity.class);
        View list = details.getWindow().getDecorView();
        settleUntil(() -> findText(list, "+330") != null);
        assertNotNull(findText(list, "充值30元"));
    }

    /**
     * Checks the Alipay path. The order opens AppPayDialog, whose page reports 未支付, and the
     * balance stays at 0币 after the page resumes.
     */
    @Test
    public void alipayOrderShowsTheUnpaidPayPageAndLeavesTheBalance() throws Exception {
        MainActivity main = signUp("13511000002", true);
        RechargeActivity recharge = fromMe(main, "金币充值", RechargeActivity.class);
        View root = recharge.getWindow().getDecorView();
        settleUntil(() -> findText(root, "0币") != null);

        // Choosing the Alipay row before submitting switches the payment method the submit uses.
        recharge.findViewById(R.id.rl_recharge_alipay).performClick();
        recharge.findViewById(R.id.tv_recharge_submit).performClick();
        settleUntil(() -> ShadowDialog.getLatestDialog() instanceof AppPayDialog);
        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.mWebView);
        String url = shadowOf(page).getLastLoadedUrl();
        // Robolectric's WebView loads nothing, so the page behind the dialog's URL is fetched over
        // HTTP to read its text.
        assertTrue(get(url).contains("未支付"));

        ShadowInstrumentation.getInstrumentation().callActivityOnResume(recharge);
        settle();
        assertNotNull(findText(root, "0币"));
    }

    /**
     * Checks a gift with no coins. The server refuses it, and a tip leads to the quick-recharge
     * dialog, whose service link opens QQ. Its WeChat order stays unpaid, so the balance stays 0.
     */
    @Test
    public void giftWithoutCoinsOffersTheQuickRechargeAndTheServiceQq() throws Exception {
        // The recipient is registered directly through Users and only her uid is kept; the
        // signed-in user is the sender set up on the next lines.
        int her = Users.signUp("13511000108", 2).getUid();
        installWeChat();
        signUp("13511000008", false);
        UserHomeActivity.startActivity(her);
        UserHomeActivity home = follow(UserHomeActivity.class);
        View root = home.getWindow().getDecorView();
        // the page ignores taps until its profile has loaded
        settleUntil(() -> home.binding.getMRpUserHomeBean() != null);
        // The first tap on mAttention turns its label into 送礼; only a second tap opens the gift
        // dialog.
        home.binding.mAttention.performClick();
        settleUntil(() -> findText(root, "送礼") != null);
        home.binding.mAttention.performClick();
        View gifts = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        settleUntil(() -> find(gifts, GridView.class) != null);
        // Position 0 selects the first gift in the grid before 赠送 is tapped.
        find(gifts, GridView.class).performItemClick(null, 0, 0);
        Screens.tapText(gifts, "赠送");

        // no coins for the 玫瑰: 2004 → the tip → the quick recharge
        settleUntil(() -> ShadowDialog.getLatestDialog() instanceof RechargeTipDialog);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertNotNull(findText(tip.getWindow().getDecorView(), "你的金币不足，充值后即可继续畅聊"));
        tip.findViewById(R.id.mSubmit).performClick();
        // The recharge dialog opens synchronously on the tip's submit, so no settle is needed
        // before reading it.
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof SelectPayDialog);
        settleUntil(() -> findText(pay.getWindow().getDecorView(), "充值金币可用于私信、通话和送礼，1元=10金币") != null);

        // The service link starts a mqqwpa: URI; only its scheme is checked.
        pay.findViewById(R.id.tv_go_service).performClick();
        assertEquals("mqqwpa", nextStarted().getScheme());
        // Next step creates a WeChat order on the server, so the start of WeChat is awaited as in
        // the first test.
        pay.findViewById(R.id.mNextStep).performClick();
        settleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        PayReq req = new PayReq();
        req.fromBundle(nextStarted().getExtras());
        assertTrue(req.prepayId.startsWith("P"));
        // WeChat never pays it: the balance stays 0
        JsonObject wealth = call("/user/get_wealth_balance/" + AppPreferences.getUserUid(), AppPreferences.getUser().getToken(), "");
        // goldBlance is the key as the server spells it.
        assertEquals(0, wealth.get("goldBlance").getAsInt());
    }

    /**
     * Checks that a host's prices are limited by her charm level. Then voice is set free, video is
     * switched off, and the server's saved values are read back. Last, the help link is checked,
     * and the prices row is hidden in review mode.
     */
    @Test
    public void hostSetsHerPricesWithinHerCharmLevel() throws Exception {
        MainActivity main = signUp("13511000003", true);
        SettingActivity setting = fromMe(main, "设置", SettingActivity.class);
        setting.findViewById(R.id.rl_setting_charge).performClick();
        SetChargeActivity charge = follow(SetChargeActivity.class);
        View root = charge.getWindow().getDecorView();
        // 30金币/分钟 is the voice price she starts with; the refusal below must leave it unchanged.
        settleUntil(() -> findText(root, "30金币/分钟") != null);

        // 50 coins a minute needs charm level 2: refused, the label stays at what her level allows
        charge.findViewById(R.id.rl_charge_voice_price).performClick();
        pick(2);
        // The refusal is a dialog with setting_user_charge_tips, and the label is not updated.
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), getString(R.string.setting_user_charge_tips)));
        assertNotNull(findText(root, "30金币/分钟"));

        // free voice calls are confirmed first, then saved
        charge.findViewById(R.id.rl_charge_voice_price).performClick();
        // Index 0 is the free option, which opens a confirmation; its mSubmit saves it.
        pick(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.mSubmit).performClick();
        // The video switch is turned off here; the server must then report videoOpen false.
        charge.findViewById(R.id.sv_charge_video).performClick();
        settleUntil(() -> findText(root, "免费") != null);

        JsonObject saved = call("/funds/user_toll_info/" + AppPreferences.getUserUid(), AppPreferences.getUser().getToken(), "");
        assertEquals(0, saved.get("voiceUnitPrice").getAsInt());
        assertEquals(false, saved.get("videoOpen").getAsBoolean());
        // The text price was never touched, so it keeps its value of 10.
        assertEquals(10, saved.get("textUnitPrice").getAsInt());

        // 提升等级: the charm-level help page
        charge.findViewById(R.id.tv_charge_improve_level).performClick();
        assertEquals(WebUrls.DETAILS, nextStarted().getStringExtra("mWebUrl"));
        // in review mode the settings hide the prices
        AppPreferences.saveServiceType(1);
        // A new SettingActivity is built so it reads the service type saved on the line above when
        // it is created.
        SettingActivity review = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, review.findViewById(R.id.rl_setting_charge).getVisibility());
    }

    /**
     * A male account never sees the prices row in the settings.
     */
    @Test
    public void setChargeIsHiddenForMen() {
        MainActivity main = signUp("13511000004", false);
        SettingActivity setting = fromMe(main, "设置", SettingActivity.class);
        assertEquals(View.GONE, setting.findViewById(R.id.rl_setting_charge).getVisibility());
    }

    /**
     * Checks the points page. It loads the integral H5 page for the user's uid, and that page's
     * HTML calls anGoPay(1). The income list shows +5256 from the gifts.
     */
    @Test
    public void pointsIncomeListsWhatHerGiftsEarned() throws Exception {
        MainActivity main = signUp("13511000005", true);
        // giftsTo leaves her 5256 points, the amount the income list must show.
        giftsTo(AppPreferences.getUser().getImAccount(), "13511000105");
        WebPointsIncomeActivity income = fromMe(main, "积分收益", WebPointsIncomeActivity.class);
        WebView page = income.findViewById(R.id.webView);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url.endsWith("h5/#/integral?userId=" + AppPreferences.getUserUid()));
        // The bridge call is only found in the served HTML, because the WebView runs no script;
        // the next test calls anGoPay(1) itself.
        assertTrue(get(url).contains("WebViewAct.anGoPay(1)"));

        income.findViewById(R.id.topbar_right).performClick();
        IncomeListActivity list = follow(IncomeListActivity.class);
        View root = list.getWindow().getDecorView();
        settleUntil(() -> findText(root, "+5256") != null);
        assertNotNull(findText(root, "+5256"));
    }

    /**
     * Checks a withdrawal. A card number with no known bank is refused, and a valid card is bound
     * and the exchange submitted. A second withdrawal is refused for lack of points, and the
     * income list shows the first.
     */
    @Test
    public void withdrawToABankCardAfterAWrongCardNumberIsRefused() throws Exception {
        MainActivity main = signUp("13511000006", true);
        giftsTo(AppPreferences.getUser().getImAccount(), "13511000106");
        WebPointsIncomeActivity income = fromMe(main, "积分收益", WebPointsIncomeActivity.class);
        // the page's "提现50元" button
        income.anGoPay(1);
        IntegralExchangeActivity exchange = follow(IntegralExchangeActivity.class);
        // Wait for the fee line, which shows the 5000 points this withdrawal uses.
        settleUntil(() -> findText(exchange.getWindow().getDecorView(), "税费3.0元（消耗5000积分）") != null);

        exchange.findViewById(R.id.ll_withdraw_bank).performClick();
        // The bank row starts BindBankActivity for a result. Robolectric does not launch it, so it
        // is built from the captured intent.
        Intent bind = shadowOf(exchange).getNextStartedActivityForResult().intent;
        BindBankActivity bank = Robolectric.buildActivity(BindBankActivity.class, bind).setup().get();
        bank.binding.mIncludeName.mInput.setText("王芳");
        bank.binding.mIncludePhone.mInput.setText("13511000006");
        // No bank is found for this number, so the bank name stays empty and next step shows the
        // select_belongs_to_bank toast.
        bank.binding.mIncludeBankNumber.mInput.setText("9999888877776666");
        settle();
        bank.binding.mNextStep.performClick();
        settle();
        assertEquals(getString(R.string.select_belongs_to_bank), ShadowToast.getTextOfLatestToast());

        EditText card = bank.binding.mIncludeBankNumber.mInput;
        card.setText("6222021234567890123");
        // A recognised number fills the bank name asynchronously; next step is tapped only once
        // 中国工商银行 is shown.
        settleUntil(() -> "中国工商银行".contentEquals(bank.binding.mIncludeBankName.mInput.getText()));
        bank.binding.mNextStep.performClick();
        settleUntil(bank::isFinishing);
        // Robolectric does not return the result by itself, so the bank screen's result code and
        // data are handed back to the exchange screen.
        shadowOf(exchange).receiveResult(bind, shadowOf(bank).getResultCode(), shadowOf(bank).getResultIntent());

        exchange.findViewById(R.id.tv_withdraw_submit).performClick();
        // The exchange screen finishes itself once the withdrawal is accepted.
        settleUntil(exchange::isFinishing);
        assertTrue(exchange.isFinishing());

        // 256 points are left: a second withdrawal of 5000 is refused
        income.anGoPay(1);
        IntegralExchangeActivity again = follow(IntegralExchangeActivity.class);
        // The bound card is remembered and shown masked. 6222021234567890123 ends in 0123, hence
        // **** 0123.
        settleUntil(() -> findText(again.getWindow().getDecorView(), "**** 0123") != null);
        again.findViewById(R.id.ll_withdraw_bank).performClick();
        again.findViewById(R.id.tv_withdraw_submit).performClick();
        // 5256 − 5000 leaves 256 points, below the 5000 needed, so the server's 积分不足 is shown as a
        // toast.
        settleUntil(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());

        income.findViewById(R.id.topbar_right).performClick();
        IncomeListActivity list = follow(IncomeListActivity.class);
        settleUntil(() -> findText(list.getWindow().getDecorView(), "提现50元到银行卡") != null);
        assertNotNull(findText(list.getWindow().getDecorView(), "提现50元到银行卡"));
    }

    /**
     * Cards given through the backend appear in 我的卡券 with their count.
     */
    @Test
    public void myCardsListsTheCardsTheUserWon() {
        MainActivity main = signUp("13511000007", false);
        TestProApplication.backend().giveCard(AppPreferences.getUserUid(), "搭讪卡", 2);
        MyCardActivity cards = fromMe(main, "我的卡券", MyCardActivity.class);
        View root = cards.getWindow().getDecorView();
        settleUntil(() -> findText(root, "数量：2张") != null);
        assertNotNull(findText(root, "搭讪卡"));
    }

    // ------------------------------------------------------------------ the user's steps

    /** A new user signs up by the one-click log-in and the profile and is on the main screen. */
    static MainActivity signUp(String phone, boolean girl) {
        // The one-click log-in reads the number from this property. It is cleared in finally so a
        // later sign-up never reuses it, even after a failure.
        System.setProperty("quicklogin.phone", phone);
        try {
            RxLoginBeforeActivity before = Robolectric.buildActivity(RxLoginBeforeActivity.class).setup().get();
            settle();
            before.binding.mPhoneLogin.performClick();
            ImprovePersonalDataActivity improve = follow(ImprovePersonalDataActivity.class);
            (girl ? improve.binding.mGirl : improve.binding.mBoy).performClick();
            settle();
            improve.binding.mSubmit.performClick();
            return follow(MainActivity.class);
        } finally {
            System.clearProperty("quicklogin.phone");
        }
    }

    /** Me tab → the entry with this label (a tab item or a menu row) → the screen it opens. */
    static <T extends Activity> T fromMe(MainActivity main, String label, Class<T> screen) {
        // Switches to the Me tab, waits until the label shows, and clicks the nearest clickable
        // view around it.
        main.findViewById(R.id.main_tab_mine).performClick();
        View root = main.getWindow().getDecorView();
        settleUntil(() -> findText(root, label) != null);
        View entry = findText(root, label);
        // The label is often a plain TextView inside a clickable row, so the walk goes up the
        // parents to the first view with a click listener.
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        return follow(screen);
    }

    /** Turns the picker's wheel to the item at index and confirms. */
    static void pick(int index) {
        // Acts on the latest dialog, which must hold a NumberPicker and a btn_right button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker wheel = find(dialog.getWindow().getDecorView(), NumberPicker.class);
        // setValueInternal is NumberPicker's private setter. Passing true makes it notify the
        // value-change listener, as a scroll by hand would.
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                ClassParameter.from(int.class, index), ClassParameter.from(boolean.class, true));
        dialog.findViewById(R.id.btn_right).performClick();
    }

    /**
     * Depth-first search that returns the first view of the type in pre-order, the view itself
     * included; it returns null when there is none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    // ------------------------------------------------------------------ WeChat and the other user

    /**
     * A man on another phone (through the backend's HTTP API) buys 6180 coins, the test pays the
     * order, and he gives imAccount four 跑车 (1314 coins each): 5256 points for her.
     */
    static void giftsTo(String imAccount, String phone) throws Exception {
        // Creates the sender, logs him in, buys coins, pays the order and sends the gift message.
        // The recipient is identified only by imAccount.
        TestProApplication.backend().addUser(phone, null);
        // The one-click log-in endpoint takes a token of the form quick- followed by the phone; a
        // null token means the request is sent without authentication.
        JsonObject man = call("/android/user/third_yidun", null, "token=quick-" + phone);
        String token = man.get("token").getAsString();
        JsonObject order = call("/pay/order", token, "productId=5&amount=518&type=1").getAsJsonObject("data");
        // The order is paid directly, as in the tests above, so the gift can be afforded.
        assertTrue(TestProApplication.backend().markOrderPaid(order.get("prepayid").getAsString()));
        call("/api/im/message_pre_sending", token, "fromAccount=" + man.get("imAccount").getAsString() + "&toAccount=" + imAccount + "&giftId=5&count=4");
    }

    /** POSTs the form to the backend and returns the reply's data. */
    static JsonObject call(String path, String token, String form) throws Exception {
        // Parses the reply as JSON and returns only its data object.
        return new JsonParser().parse(Users.postText(path, form, token)).getAsJsonObject().getAsJsonObject("data");
    }

    static String get(String url) throws Exception {
        // Reads the whole body and decodes it as UTF-8; the stream is closed by
        // try-with-resources.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
