package com.fentavo.activity;

import static com.fentavo.Screens.findText;
import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.nextStarted;
import static com.fentavo.Screens.settle;
import static com.fentavo.Screens.settleUntil;
import static com.fentavo.Users.signUp;
import static com.fentavo.activity.Profiles.call;
import static com.fentavo.activity.Profiles.mineTab;
import static com.fentavo.activity.Profiles.ownHome;
import static com.fentavo.activity.Profiles.signIn;
import static com.fentavo.activity.Profiles.tap;
import static com.fentavo.activity.Profiles.topWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.R;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.dialog.ReportDialog;
import com.fentavo.rxlogin.helper.LoginHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

/**
 * Homepage (own and another user's), follow, report, block and the blacklist, each
 * from the main screen of a signed-in user; the other user is a second user of the same backend.
 */
@RunWith(RobolectricTestRunner.class)
public class UserHomeActivityTest {

    private static MainActivity main;
    private static UserBean her;

    /** B (a woman with a signature and tags) on the home list of A, a man; A opens her page. */
    private static UserHomeActivity herHomeFromHomeList(String phoneA, String phoneB) throws Exception {
        her = signUp(phoneB, 2);
        call("/mine/edit_user_profile", "{\"signatureText\":\"喜欢旅行\"}", her.getToken());
        call("/mine/tag/update", "{\"tageList\":[{\"tagId\":5}]}", her.getToken());
        signIn(phoneA, 1);
        main = follow(MainActivity.class);
        settleUntil(() -> findText(main.getWindow().getDecorView(), "u" + phoneB) != null);
        Profiles.tapRow(main.getWindow().getDecorView(), "u" + phoneB);
        UserHomeActivity home = follow(UserHomeActivity.class);
        settleUntil(() -> home.binding.getMRpUserHomeBean() != null);
        return home;
    }

    @Test
    public void ownPageFromMeTabOpensTheEditors() throws Exception {
        UserBean me = signIn("13509000001", 1);
        UserHomeActivity home = ownHome(mineTab());

        View root = home.getWindow().getDecorView();
        assertEquals(me.getUid(), home.binding.getMRpUserHomeBean().getData().getUid());
        assertNotNull(findText(root, "u13509000001"));
        assertNotNull(findText(root, "我的标签"));
        assertEquals(View.VISIBLE, home.binding.mEditButton.getVisibility());
        assertEquals(View.GONE, home.binding.mChatAudioFollow.getVisibility());

        // ScaleTextView takes its click listener 200 ms after it is set
        settle();
        home.binding.mEditButton.performClick();
        assertEquals(PersonalInfoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.binding.mUserHomeContent.mUserHomeLabelDefendGift.mLabel.performClick();
        assertEquals(TagsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.binding.mUserHomeContent.userhomeMomentAlbumLl.userhomeAlbumLl.performClick();
        assertEquals(UserPhotosActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.binding.mUserHomeContent.voiceSignLayout.homeVoiceLayout.performClick();
        assertEquals(AudioRecordActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void otherUsersPageFromHomeListShowsHerProfile() throws Exception {
        UserHomeActivity home = herHomeFromHomeList("13509000002", "13509000003");

        View root = home.getWindow().getDecorView();
        assertNotNull(findText(root, "u13509000003"));
        assertNotNull(findText(root, "喜欢旅行"));
        assertNotNull(findText(root, "旅行"));
        assertNotNull(findText(root, "Ta的标签"));
        assertEquals(View.VISIBLE, home.binding.mChatAudioFollow.getVisibility());
        assertEquals(View.GONE, home.binding.mEditButton.getVisibility());

        home.binding.mChat.performClick();
        Intent chat = nextStarted();
        assertNotNull(chat);
        assertTrue(home.isFinishing());
    }

    @Test
    public void followShowsForBothUsers() throws Exception {
        UserHomeActivity home = herHomeFromHomeList("13509000004", "13509000005");
        assertNotNull(findText(home.getWindow().getDecorView(), "关注"));

        home.binding.mAttention.performClick();
        settleUntil(() -> "送礼".contentEquals(home.binding.mAttention.getText()));
        assertEquals(home.getString(R.string.attention_success), ShadowToast.getTextOfLatestToast());
        assertEquals(home.getString(R.string.gift), home.binding.mAttention.getText().toString());

        // A's Me tab counts B among those A follows; B, signed in next, counts A among her fans
        home.finish();
        main.findViewById(R.id.main_tab_mine).performClick();
        settleUntil(() -> findText(main.getWindow().getDecorView(), "关注 1") != null);
        assertNotNull(findText(main.getWindow().getDecorView(), "关注 1"));
        LoginHelper.loginSuccess(null, null, her, 0);
        MainActivity hers = mineTab();
        settleUntil(() -> findText(hers.getWindow().getDecorView(), "粉丝 1") != null);
        assertNotNull(findText(hers.getWindow().getDecorView(), "粉丝 1"));
    }

    @Test
    public void ownPageShowsTheSignatureTagsAndGiftsAddedAfterItOpened() throws Exception {
        UserBean me = signIn("13509000027", 1);
        UserHomeActivity home = ownHome(mineTab());
        assertEquals(View.VISIBLE, home.binding.mUserHomeContent.tvUserNoPhrase.getVisibility());

        // he adds a signature and a tag, is given gifts, and comes back from the tags screen: the
        // page reloads
        call("/mine/edit_user_profile", "{\"signatureText\":\"喜欢旅行\"}", me.getToken());
        call("/mine/tag/update", "{\"tageList\":[{\"tagId\":5}]}", me.getToken());
        WalletTest.giftsTo(me.getImAccount(), "13509000031");
        home.binding.mUserHomeContent.mUserHomeLabelDefendGift.mLabel.performClick();
        follow(TagsActivity.class).finish();
        View root = home.getWindow().getDecorView();
        settleUntil(() -> findText(root, "旅行") != null);
        assertNotNull(findText(root, "喜欢旅行"));
        assertNotNull(findText(root, "旅行"));
        assertEquals(View.GONE, home.binding.mUserHomeContent.tvUserNoPhrase.getVisibility());
        assertEquals(View.GONE, home.binding.mUserHomeContent.vDotTipSign.getVisibility());
        assertEquals(View.GONE, home.binding.mUserHomeContent.mUserHomeLabelDefendGift.tvNoLabel.getVisibility());
        assertEquals(View.VISIBLE, home.binding.mUserHomeContent.mUserHomeLabelDefendGift.rcvUserGiftList.getVisibility());
        assertEquals(View.GONE, home.binding.mUserHomeContent.mUserHomeLabelDefendGift.tvNoGift.getVisibility());
    }

    @Test
    public void pageOpenedAgainForAnotherUserShowsThatUser() throws Exception {
        UserBean other = signUp("13509000028", 2);
        UserHomeActivity home = herHomeFromHomeList("13509000029", "13509000030");

        // the app opens the other user's page; the system hands the intent to this page (CLEAR_TOP
        // with SINGLE_TOP), which pauses, takes it and resumes
        UserHomeActivity.startActivity(other.getUid());
        Intent open = nextStarted();
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(home);
        ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(home, open);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(home);
        settleUntil(() -> home.binding.getMRpUserHomeBean().getData().getUid() == other.getUid());
        assertEquals(other.getUid(), home.binding.getMRpUserHomeBean().getData().getUid());
        assertNotNull(findText(home.getWindow().getDecorView(), "u13509000028"));
    }

    @Test
    public void reportPicksAReasonFromTheServer() throws Exception {
        UserHomeActivity home = herHomeFromHomeList("13509000006", "13509000007");

        home.binding.mToolbar.topbarRight.performClick();
        topWindow().findViewById(R.id.tv_ppw_report).performClick();
        settleUntil(() -> ShadowDialog.getLatestDialog() instanceof ReportDialog);
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rcv_dialog_list);
        assertEquals(6, list.getAdapter().getItemCount());
        tap(dialog.getWindow().getDecorView(), "骚扰辱骂");
        settleUntil(() -> home.getString(R.string.report_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(home.getString(R.string.report_success), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void blockedUserIsListedAndRemovedInTheBlacklist() throws Exception {
        UserHomeActivity home = herHomeFromHomeList("13509000008", "13509000009");

        home.binding.mToolbar.topbarRight.performClick();
        topWindow().findViewById(R.id.tv_ppw_black).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mSubmit).performClick();
        settleUntil(() -> home.getString(R.string.block_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(home.getString(R.string.block_success), ShadowToast.getTextOfLatestToast());
        home.finish();

        // Me → 设置 → 黑名单
        main.findViewById(R.id.main_tab_mine).performClick();
        settle();
        tap(main.getWindow().getDecorView(), "设置");
        SettingActivity setting = follow(SettingActivity.class);
        setting.findViewById(R.id.rl_black_list).performClick();
        BlackListActivity black = Profiles.started(setting, BlackListActivity.class);
        settleUntil(() -> findText(black.getWindow().getDecorView(), "u13509000009") != null);
        View row = findText(black.getWindow().getDecorView(), "u13509000009");
        assertNotNull(row);
        ((View) row.getParent()).findViewById(R.id.mDelete).performClick();
        settle();

        setting.findViewById(R.id.rl_black_list).performClick();
        BlackListActivity again = Profiles.started(setting, BlackListActivity.class);
        settle();
        assertNull(findText(again.getWindow().getDecorView(), "u13509000009"));
    }

    @Test
    public void reportScreenRefusesASubmitWithNoReason() throws Exception {
        UserBean target = signUp("13509000025", 2);
        signIn("13509000026", 1);
        follow(MainActivity.class);
        // the report screen's own entry (no screen of the app opens it); with no user named, no
        // reasons load and none is chosen
        ReportActivity.startActivity("");
        ReportActivity none = follow(ReportActivity.class);
        settle();
        none.binding.mSubmit.performClick();
        settle();
        assertEquals("请选择举报内容", ShadowToast.getTextOfLatestToast());
        assertFalse(none.isFinishing());

        // for a user, the server's reasons arrive with the first one chosen
        ReportActivity.startActivity(String.valueOf(target.getUid()));
        ReportActivity report = follow(ReportActivity.class);
        settleUntil(() -> report.viewModel.strings.size() > 0);
        assertEquals("色情低俗", report.viewModel.strings.get(0));
        settle();
        report.binding.mSubmit.performClick();
        settleUntil(report::isFinishing);
        assertTrue(report.isFinishing());
    }
}
