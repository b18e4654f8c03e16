/*
 * Drives the account-and-security centre through whole user journeys on Robolectric, always
 * entering it from the main screen's Me tab. Each test creates a user against the test backend
 * through `signIn`, `qqUser` or `signUp`, opens the centre and reads each row's state by finding
 * the row's title and then the `iv_item_value` text beside it. Screens started for a result are
 * never launched for real: `nextForResult` takes the request off the caller's shadow, the test
 * builds that activity from the intent, drives it, and `answer` hands its result back. After a
 * sub-screen finishes, the centre is paused and resumed so it can reload. Pictures are small PNGs
 * written into the public Pictures folder or the cache, and the camera is pointed at one through
 * the `camera.picture` system property.
 */
package com.fentavo.activity;

import static com.fentavo.Screens.findText;
import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.nextStarted;
import static com.fentavo.Screens.settle;
import static com.fentavo.Screens.settleUntil;
import static com.fentavo.Users.postText;
import static com.fentavo.Users.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.R;
import com.fentavo.TestProApplication;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.dialog.DefaultWarmDialog;
import com.fentavo.dialog.NoCodeDialog;
import com.fentavo.dialog.UnbundDialog;
import com.fentavo.rxlogin.helper.LoginHelper;
import com.gs.jiaoyou.wxapi.WXEntryActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerActivity;
import com.netease.nim.uikit.common.media.imagepicker.camera.CaptureOnlyActivity;
import com.netease.nim.uikit.common.util.string.MD5;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static com.fentavo.rxlogin.ThirdLoginTest.installWeChat;
import static com.fentavo.rxlogin.ThirdLoginTest.weChatAnswers;

/**
 * Account and security: each test signs a user up, opens Me → 账号与安全 and works
 * through the screens its row leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyCenterTest {

    @After
    public void noCamera() {
        // A system property lives for the whole JVM, so a selfie path set by one test would
        // otherwise still be there for the next test that opens the camera.
        System.clearProperty("camera.picture");
    }

    @Test
    public void centreShowsEachRowsStateAndRealNameAsksForAPhoneFirst() throws Exception {
        VerifyCenterActivity centre = openCentre(qqUser("qq-13510000101"));

        assertEquals("未认证", state(centre, "实名认证"));
        assertEquals("未认证", state(centre, "真人认证"));
        assertEquals("未绑定", state(centre, "绑定手机"));
        assertEquals("未绑定", state(centre, "绑定微信"));
        // The centre lists exactly the four rows checked above and no more.
        assertEquals(4, ((RecyclerView) centre.findViewById(R.id.rcv_verifycenter_list)).getAdapter().getItemCount());

        // This user signed up with QQ and has no phone, so the real-name row shows a warning
        // dialog instead of opening the form. Its bind button must lead to the phone-binding
        // screen.
        tapRow(centre, "实名认证");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DefaultWarmDialog);
        assertNotNull(findText(dialog.getWindow().getDecorView(), "请先绑定手机号"));
        tap(findText(dialog.getWindow().getDecorView(), "立即绑定"));
        follow(BindPhoneActivity.class);
    }

    @Test
    public void realNameWithIdPhotosGoesUnderReview() throws Exception {
        VerifyCenterActivity centre = openCentre(signIn("13510000201", 1));
        tapRow(centre, "实名认证");
        VerifyRealNameActivity realName = follow(VerifyRealNameActivity.class);
        ((EditText) realName.findViewById(R.id.et_realname_name)).setText("张三");
        // a wrong check digit is refused on the screen
        ((EditText) realName.findViewById(R.id.et_realname_idcard)).setText("110101199003071234");
        realName.findViewById(R.id.tv_realname_submit).performClick();
        settle();
        // Nothing was started, so the form stayed open on the refused number.
        assertNull(nextStarted());

        ((EditText) realName.findViewById(R.id.et_realname_idcard)).setText("110101199003071233");
        realName.findViewById(R.id.tv_realname_submit).performClick();
        VerifyIDCardActivity idCard = follow(VerifyIDCardActivity.class);
        // Only one picture is in the gallery, so the first cell of the picker is always this file,
        // for every slot.
        picture(gallery(), "idcard.png", 0x3366CC, 0);
        // Each of the three ID slots opens its own picker for a result. The test builds the picker
        // from that request, taps the first photo, waits for the cells to load and passes the
        // picker's result back before moving to the next slot.
        for (int slot : new int[]{R.id.iv_idcard_one, R.id.iv_idcard_two, R.id.iv_idcard_three}) {
            idCard.findViewById(slot).performClick();
            ShadowActivity.IntentForResult pick = nextForResult(idCard, PhotoPickerActivity.class);
            PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick.intent).setup().get();
            RecyclerView photos = picker.findViewById(R.id.rv_photos);
            settleUntil(() -> photos.getChildCount() > 0);
            photos.getChildAt(0).performClick();
            answer(idCard, pick, picker);
            settle();
        }
        idCard.findViewById(R.id.tv_realname_submit).performClick();
        // A full submission closes the ID screen; the centre's row then changes only after it
        // resumes.
        settleUntil(idCard::isFinishing);
        assertTrue(idCard.isFinishing());

        backTo(centre);
        settleUntil(() -> "审核中".equals(state(centre, "实名认证")));
        assertEquals("审核中", state(centre, "实名认证"));
    }

    @Test
    public void realPersonAfterAvatarChangeWaitsForReview() throws Exception {
        VerifyCenterActivity centre = openCentre(signIn("13510000301", 1));
        tapRow(centre, "真人认证");
        ShadowActivity.IntentForResult toGuide = nextForResult(centre, RealPersonActivity.class);
        RealPersonActivity guide = Robolectric.buildActivity(RealPersonActivity.class, toGuide.intent).setup().get();

        // the selfie against the default avatar (no picture of the user's own)
        System.setProperty("camera.picture", picture(RuntimeEnvironment.getApplication().getCacheDir(), "selfie.png", 0xCC3333, 0).getPath());
        guide.binding.tvAuthNow.performClick();
        takePhoto(guide);
        assertStatus(guide, "照片与头像差异较大，请修改头像或重新拍摄");

        // a new avatar like the selfie
        picture(gallery(), "me.png", 0xCC3333, 1);
        guide.binding.tvModify.performClick();
        pick(guide, "me.png");
        assertStatus(guide, "AI智能审核通过，请耐心等待人工复审结果");

        // Dismissing the result ends the guide, and its result is fed to the centre as the answer
        // to the original request.
        guide.binding.tvActionKnow.performClick();
        answer(centre, toGuide, guide);
        settleUntil(() -> "审核中".equals(state(centre, "真人认证")));
        assertEquals("审核中", state(centre, "真人认证"));
    }

    @Test
    public void realPersonRefusesACopyOfTheAvatarAndStopsAfterFiveTries() throws Exception {
        VerifyCenterActivity centre = openCentre(signIn("13510000302", 1));
        tapRow(centre, "真人认证");
        RealPersonActivity guide = Robolectric.buildActivity(RealPersonActivity.class, nextForResult(centre, RealPersonActivity.class).intent).setup().get();
        // Mark 0 leaves the picture all one colour. The same file then serves as both camera
        // picture and avatar, which the check treats as no live person.
        File same = picture(gallery(), "same.png", 0x33CC33, 0);
        System.setProperty("camera.picture", same.getPath());
        guide.binding.tvAuthNow.performClick();
        takePhoto(guide);
        assertStatus(guide, "照片与头像差异较大，请修改头像或重新拍摄");

        // the avatar is the very file the camera gave: no live person
        guide.binding.tvModify.performClick();
        pick(guide, "same.png");
        assertStatus(guide, "未检测到真人，请本人对着镜头拍摄");
        // The index numbers the tries, with the first photo and the avatar change as tries 1 and
        // 2. Tries 3 to 5 give the same refusal.
        for (int i = 3; i <= 5; i++) {
            guide.binding.tvAgain.performClick();
            takePhoto(guide);
            assertStatus(guide, "未检测到真人，请本人对着镜头拍摄");
        }

        // The try after the fifth shows that today's attempts are used up and disables both retake
        // and change-avatar.
        guide.binding.tvAgain.performClick();
        takePhoto(guide);
        assertStatus(guide, "今日认证次数已用完，请明天再试");
        assertFalse(guide.binding.tvAgain.isEnabled());
        assertFalse(guide.binding.tvModify.isEnabled());
    }

    @Test
    public void bindThenChangePhoneAndTheNewNumberLogsIn() throws Exception {
        UserBean user = qqUser("qq-13510000501");
        VerifyCenterActivity centre = openCentre(user);
        // `enterPhoneAndCode` first sends a wrong code and expects the 验证码错误 toast, then sends the
        // real one; only the real code finishes the screen.
        tapRow(centre, "绑定手机");
        BindPhoneActivity bind = follow(BindPhoneActivity.class);
        enterPhoneAndCode(bind, "13510000501");
        settleUntil(bind::isFinishing);
        backTo(centre);
        // The row shows the bound number masked: first three digits, four stars, last four digits.
        settleUntil(() -> "135****0501".equals(state(centre, "绑定手机")));
        assertEquals("135****0501", state(centre, "绑定手机"));

        // change: the old number first
        tapRow(centre, "绑定手机");
        AlreadyBindPhoneActivity already = follow(AlreadyBindPhoneActivity.class);
        assertEquals("135****0501", ((TextView) already.findViewById(R.id.tv_already_bind_phone)).getText().toString());
        already.findViewById(R.id.tv_change_phone).performClick();
        VerifyBindPhoneCodeActivity verify = follow(VerifyBindPhoneCodeActivity.class);
        // Tapping no-code opens the help dialog but does not leave the screen.
        verify.findViewById(R.id.tv_vfcode_nocode).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof NoCodeDialog);
        // The backend keeps the last SMS sent to the old number, so the test types that code
        // instead of reading it from a device.
        String code = TestProApplication.backend().lastSmsCode("13510000501");
        ((EditText) verify.findViewById(R.id.et_vfcode_input)).setText(wrong(code));
        settleUntil(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) verify.findViewById(R.id.et_vfcode_input)).setText(code);

        // The code screen has no submit step here: typing the right code alone moves on to binding
        // a new number, this time in change mode.
        BindPhoneActivity change = follow(BindPhoneActivity.class);
        assertTrue(change.mIsChangePhone);
        enterPhoneAndCode(change, "13510000502");
        settleUntil(change::isFinishing);
        backTo(centre);
        settleUntil(() -> "135****0502".equals(state(centre, "绑定手机")));
        assertEquals("135****0502", state(centre, "绑定手机"));
        // A one-tap login with a quick token for the new number must return this same account's
        // uid. That shows the change moved the login rather than creating a new user.
        assertEquals(user.getUid(), data(postText("/android/user/third_yidun", "token=quick-13510000502")).get("uid").getAsInt());
    }

    @Test
    public void bindWeChatThenItLogsIn() throws Exception {
        UserBean user = signIn("13510000601", 1);
        VerifyCenterActivity centre = openCentre(user);
        // The WeChat app must look installed, or the bind request is never sent.
        installWeChat();
        tapRow(centre, "绑定微信");
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The same dialog class used for unbinding asks to confirm the bind.
        assertTrue(confirm instanceof UnbundDialog);
        assertNotNull(findText(confirm.getWindow().getDecorView(), "确定绑定微信吗？"));
        confirm.findViewById(R.id.tv_dialog_submit).performClick();
        // The bind request is read back from the extras of the intent sent to WeChat, and its
        // state must mark it as a bind, not a login.
        SendAuth.Req req = new SendAuth.Req(nextStarted().getExtras());
        assertEquals("bind", req.state);
        WXEntryActivity entry = weChatAnswers(req, BaseResp.ErrCode.ERR_OK, "wx-13510000601");
        settleUntil(entry::isFinishing);
        backTo(centre);
        settleUntil(() -> "已绑定".equals(state(centre, "绑定微信")));
        assertEquals("已绑定", state(centre, "绑定微信"));
        // the bound WeChat logs in to this account
        assertEquals(user.getUid(), data(postText("/user/get_third_userinfo", "type=1&thirdCode=wx-13510000601")).get("uid").getAsInt());
    }

    @Test
    public void unbindWeChat() throws Exception {
        // Calling third-party login with type 1 and this code before sign-up ties the new account
        // to WeChat, so the centre opens with the row already bound.
        postText("/user/get_third_userinfo", "type=1&thirdCode=wx-13510000602");
        VerifyCenterActivity centre = openCentre(signUp("openId=13510000602&gender=1&nickname=w0602"));
        assertEquals("已绑定", state(centre, "绑定微信"));
        tapRow(centre, "绑定微信");
        Dialog unbind = ShadowDialog.getLatestDialog();
        assertNotNull(findText(unbind.getWindow().getDecorView(), "解除绑定"));
        unbind.findViewById(R.id.tv_dialog_submit).performClick();
        settleUntil(() -> "未绑定".equals(state(centre, "绑定微信")));
        assertEquals("未绑定", state(centre, "绑定微信"));
    }

    @Test
    public void setPasswordFromSettingsThenLogInWithIt() throws Exception {
        UserBean user = signIn("13510000701", 1);
        MainActivity main = follow(MainActivity.class);
        SettingActivity setting = openFromMe(main, "设置", SettingActivity.class);
        // This button opens the password screen for a result.
        setting.findViewById(R.id.tv_setting_outlogin).performClick();
        ShadowActivity.IntentForResult toPwd = nextForResult(setting, SettingPwdActivity.class);
        SettingPwdActivity pwd = Robolectric.buildActivity(SettingPwdActivity.class, toPwd.intent).setup().get();
        EditText one = pwd.findViewById(R.id.et_setpwd_one);
        EditText two = pwd.findViewById(R.id.et_setpwd_two);
        View submit = pwd.findViewById(R.id.tv_setpwd_submit);

        // Five characters keep submit disabled, so no toast appears yet.
        one.setText("abc12");
        two.setText("abc12");
        assertFalse(submit.isEnabled());
        one.setText("abc123");
        two.setText("abc124");
        submit.performClick();
        settle();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Six equal characters pass the length rule but are refused as too simple, and the screen
        // stays open.
        one.setText("aaaaaa");
        two.setText("aaaaaa");
        submit.performClick();
        settle();
        assertEquals("密码过于简单，请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(pwd.isFinishing());

        one.setText("abc123");
        two.setText("abc123");
        submit.performClick();
        settleUntil(pwd::isFinishing);
        // Phone login sends the MD5 of the password, so the same hash of "abc123" must log in to
        // this account.
        assertEquals(Activity.RESULT_OK, shadowOf(pwd).getResultCode());
        // the number logs in with that password
        assertEquals(user.getUid(), data(postText("/android/login_register/phone_login",
                "phone=13510000701&password=" + MD5.getStringMD5("abc123"))).get("uid").getAsInt());
    }

    // ------------------------------------------------------------------ steps

    /** A user who signed up with QQ: no phone bound. */
    private static UserBean qqUser(String openId) throws Exception {
        // Type 2 with an openId registers the QQ identity first. The nickname is "q" plus the
        // openId's last four characters, so "qq-13510000101" gives "q0101".
        postText("/user/get_third_userinfo", "type=2&openId=" + openId);
        return signUp("openId=" + openId + "&gender=2&nickname=q" + openId.substring(openId.length() - 4));
    }

    private static UserBean signUp(String form) throws Exception {
        // The reply's "data" object becomes the user, and `loginSuccess` stores it as the
        // signed-in account. `settle()` lets that work finish before any screen is opened.
        UserBean user = new Gson().fromJson(data(postText("/android/login_register/improve_information", form)), UserBean.class);
        LoginHelper.loginSuccess(null, null, user, 0);
        settle();
        return user;
    }

    /** Main screen → Me → 账号与安全. */
    private static VerifyCenterActivity openCentre(UserBean user) {
        VerifyCenterActivity centre = openFromMe(follow(MainActivity.class), "账号与安全", VerifyCenterActivity.class);
        // The centre loads its rows after it opens. Waiting for the last row, 绑定微信, to have a
        // value means all four have been drawn before any test reads them.
        settleUntil(() -> state(centre, "绑定微信") != null);
        return centre;
    }

    private static <T extends Activity> T openFromMe(MainActivity main, String menu, Class<T> screen) {
        main.findViewById(R.id.main_tab_mine).performClick();
        View root = main.getWindow().getDecorView();
        // The Me tab fills its menu after the tab switch, so the menu text is awaited before it is
        // tapped.
        settleUntil(() -> findText(root, menu) != null);
        tap(findText(root, menu));
        return follow(screen);
    }

    /** The state shown in the centre's row with this title, or null. */
    private static String state(Activity centre, String title) {
        View name = findText(centre.getWindow().getDecorView(), title);
        if (name == null) return null;
        // The value is looked up inside the title's parent, so this only works while title and
        // value share one row layout.
        return ((TextView) ((View) name.getParent()).findViewById(R.id.iv_item_value)).getText().toString();
    }

    private static void tapRow(Activity centre, String title) {
        tap(findText(centre.getWindow().getDecorView(), title));
    }

    /** Taps the view, or its nearest clickable parent. */
    private static void tap(View view) {
        // Titles are plain text views inside a clickable row. The loop climbs until it finds a
        // clickable view, and if no ancestor is clickable it ends in an exception rather than a
        // silent miss.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The user comes back to a screen: it resumes. */
    private static void backTo(Activity screen) {
        // Pausing and then resuming the centre runs its resume code, which is where it reloads the
        // row states after a sub-screen closes.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(screen);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(screen);
    }

    /** The next screen of this class started for a result (30 s at most). */
    private static ShadowActivity.IntentForResult nextForResult(Activity caller, Class<?> screen) {
        // Each round takes every queued request off the caller and settles between rounds, up to
        // 20 rounds. Requests with a negative request code or another class are dropped from the
        // queue, not kept for later.
        for (int i = 0; i < 20; i++) {
            for (ShadowActivity.IntentForResult next = shadowOf(caller).getNextStartedActivityForResult(); next != null;
                 next = shadowOf(caller).getNextStartedActivityForResult()) {
                if (next.requestCode >= 0 && screen.getName().equals(next.intent.getComponent().getClassName())) {
                    return next;
                }
            }
            settle();
        }
        throw new AssertionError(screen.getName() + " was not started for a result");
    }

    private static void answer(Activity caller, ShadowActivity.IntentForResult request, Activity callee) {
        // The result intent is delivered as the answer to the original request, so the caller's
        // result handler runs with the callee's code and data.
        shadowOf(caller).receiveResult(request.intent, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** The camera screen the guide opened takes the picture the run gives (-Dcamera.picture). */
    private static void takePhoto(RealPersonActivity guide) {
        ShadowActivity.IntentForResult capture = nextForResult(guide, CaptureOnlyActivity.class);
        // The capture screen is only built and set up; the picture it returns comes from the
        // `camera.picture` property.
        answer(guide, capture, Robolectric.buildActivity(CaptureOnlyActivity.class, capture.intent).setup().get());
    }

    /** Picks the picture with this name in the image picker the guide opened. */
    private static void pick(RealPersonActivity guide, String name) {
        ShadowActivity.IntentForResult request = nextForResult(guide, ImagePickerActivity.class);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, request.intent).setup().get();
        ListView list = com.fentavo.Screens.findList(picker.getWindow().getDecorView());
        // Rows are matched by comparing the name with each item. Every row whose item equals the
        // name is clicked.
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(list.getItemAtPosition(i))) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        answer(guide, request, picker);
    }

    private static void assertStatus(RealPersonActivity guide, String text) {
        // Waiting first and asserting after means a timeout still reports the text that was
        // actually shown.
        settleUntil(() -> text.contentEquals(guide.binding.tvAuthStatus.getText()));
        assertEquals(text, guide.binding.tvAuthStatus.getText().toString());
    }

    private static void enterPhoneAndCode(BindPhoneActivity bind, String phone) {
        ((EditText) bind.findViewById(R.id.et_bindphone_phone)).setText(phone);
        bind.findViewById(R.id.tv_bindphone_getcode).performClick();
        settleUntil(() -> TestProApplication.backend().lastSmsCode(phone) != null);
        String code = TestProApplication.backend().lastSmsCode(phone);
        // Clearing toasts makes sure an older 验证码错误 cannot satisfy the wait below.
        ShadowToast.reset();
        ((EditText) bind.findViewById(R.id.et_bindphone_code)).setText(wrong(code));
        bind.findViewById(R.id.tv_bindphone_submit).performClick();
        settleUntil(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.et_bindphone_code)).setText(code);
        // The screen is not awaited here; callers wait for it to finish.
        bind.findViewById(R.id.tv_bindphone_submit).performClick();
    }

    private static String wrong(String code) {
        // Gives a code that is always different from the real one by adding one and wrapping at
        // four digits: "1234" gives "1235" and "9999" gives "0000". A code that is not a number
        // throws.
        return String.format("%04d", (Integer.parseInt(code) + 1) % 10000);
    }

    private static File gallery() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The folder may already exist from an earlier test, so the result of `mkdirs` is not
        // checked.
        dir.mkdirs();
        return dir;
    }

    /** A small picture of one colour; pixel (0,0) takes the mark, so pictures of one colour differ. */
    private static File picture(File dir, String name, int rgb, int mark) throws Exception {
        // Every pixel gets `rgb`, then (0,0) is XORed with `mark`. Mark 0 makes the picture
        // uniform, and mark 1 changes only the lowest blue bit.
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        image.setRGB(0, 0, rgb ^ mark);
        File file = new File(dir, name);
        ImageIO.write(image, "png", file);
        return file;
    }

    private static JsonObject data(String reply) {
        // Every backend reply used here wraps its payload in "data"; the caller reads "uid" or
        // parses a user from it.
        return new JsonParser().parse(reply).getAsJsonObject().getAsJsonObject("data");
    }
}
