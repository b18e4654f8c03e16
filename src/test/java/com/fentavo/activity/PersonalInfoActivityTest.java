/*
 * Covers editing the profile from Me → 个人资料 and the tags page on the own homepage, on a
 * w360dp-h1600dp screen. The editing test fills the nickname through EditNicknameActivity's
 * result, the pickers with their first choice and the avatar with a picked picture. It is refused
 * under 18, then saved after a birthday, and the server's profile, a reopened screen and the
 * homepage confirm the values. A second test deletes the picture before upload and expects a
 * toast. The third fills tags up to ten, is refused an eleventh, and removes one.
 */
package com.fentavo.activity;

import static com.fentavo.Screens.findText;
import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.settle;
import static com.fentavo.Screens.settleUntil;
import static com.fentavo.activity.Profiles.call;
import static com.fentavo.activity.Profiles.mineTab;
import static com.fentavo.activity.Profiles.ownHome;
import static com.fentavo.activity.Profiles.pick;
import static com.fentavo.activity.Profiles.signIn;
import static com.fentavo.activity.Profiles.tap;
import static com.fentavo.activity.Profiles.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.fentavo.R;
import com.fentavo.commonlib.bean.UserBean;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Edit profile (Me → 个人资料) and tags (own homepage → tags), saved on the server and shown
 * again on reopening and on the homepage; a failed avatar upload is reported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PersonalInfoActivityTest {

    private static PersonalInfoActivity openInfo(MainActivity main) {
        tap(main.getWindow().getDecorView(), "个人资料");
        PersonalInfoActivity info = follow(PersonalInfoActivity.class);
        // The 身高 row appearing shows that the info screen has loaded its rows.
        settleUntil(() -> findText(info.getWindow().getDecorView(), "身高") != null);
        return info;
    }

    /** Taps the row, then the picker's 确定 on the choice it shows. */
    private static void pickRow(PersonalInfoActivity info, String title) {
        // the rows drop a second tap within half a second
        settle();
        // The settle after the tap lets the picker dialog show before its 确定 is tapped.
        tapRow(info.getWindow().getDecorView(), title);
        settle();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    @Test
    public void editedProfileIsSavedAndShownAgain() throws Exception {
        UserBean me = signIn("13509000010", 1);
        MainActivity main = mineTab();
        PersonalInfoActivity info = openInfo(main);
        View root = info.getWindow().getDecorView();

        // nickname through its editor, for a result
        tapRow(root, "昵称");
        // The nickname editor is started for a result. The test builds it from that intent, saves,
        // and feeds the result back so the info screen handles it as a real return.
        Intent edit = shadowOf(info).getNextStartedActivityForResult().intent;
        EditNicknameActivity nick = Robolectric.buildActivity(EditNicknameActivity.class, edit).setup().get();
        nick.binding.etEditNickname.setText("小明");
        nick.binding.toolbar.topbarRight.performClick();
        shadowOf(info).receiveResult(edit, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
        // the pickers' first choices (height: 170)
        pickRow(info, "身高");
        pickRow(info, "体型");
        // 职业 takes its first choice, 学生, which is checked later on the server.
        pickRow(info, "职业");
        pickRow(info, "学历");
        ((EditText) root.findViewById(R.id.et_header_friendship)).setText("周末去爬山");
        // avatar: picked and uploaded
        root.findViewById(R.id.iv_header_head).performClick();
        settle();
        pick(info, "avatar_d7.png");
        settle();

        // no birthday yet (age 0): refused, under 18
        root.findViewById(R.id.tv_personal_save).performClick();
        // With age 0, saving is refused with a toast and the screen stays open.
        settle();
        assertEquals("年龄需满18岁", ShadowToast.getTextOfLatestToast());
        assertFalse(info.isFinishing());
        // the birthday picker's suggestion: 26 years ago for a man
        pickRow(info, "生日");
        settle();
        root.findViewById(R.id.tv_personal_save).performClick();
        // Saving succeeds once the birthday is set, and the screen finishes.
        settleUntil(info::isFinishing);
        assertTrue(info.isFinishing());

        JsonObject saved = call("/mine/get_user_profile/" + me.getUid(), "{}", me.getToken()).getAsJsonObject("data");
        assertEquals("小明", saved.get("nickname").getAsString());
        // 170 is the height picker's first choice.
        assertEquals(170, saved.get("height").getAsInt());
        assertEquals("学生", saved.get("career").getAsString());
        // The server stores the avatar under a name starting with img_user_head_, not the local
        // file name.
        assertTrue(saved.get("avatar").getAsString().startsWith("img_user_head_"));
        // Only the length, 10 characters, is checked, because the suggested date depends on today.
        assertEquals(10, saved.get("birthday").getAsString().length());

        // shown again on reopening and on the homepage
        PersonalInfoActivity again = openInfo(main);
        View shown = again.getWindow().getDecorView();
        assertNotNull(findText(shown, "小明"));
        assertNotNull(findText(shown, "学生"));
        // The friendship text comes back in its EditText after reopening.
        assertEquals("周末去爬山", ((EditText) shown.findViewById(R.id.et_header_friendship)).getText().toString());
        UserHomeActivity home = ownHome(main);
        assertNotNull(findText(home.getWindow().getDecorView(), "小明"));
        assertNotNull(findText(home.getWindow().getDecorView(), "周末去爬山"));
    }

    @Test
    public void failedAvatarUploadIsReported() throws Exception {
        signIn("13509000011", 2);
        PersonalInfoActivity info = openInfo(mineTab());
        info.findViewById(R.id.iv_header_head).performClick();
        settle();
        // the photo is gone by the time it is uploaded
        File photo = Profiles.picture("avatar_d7_gone.png");
        // The picture exists when it is picked, and photo::delete runs before the upload. Any
        // toast text is accepted.
        Intent pickIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        Profiles.pickFrom(info, pickIntent, photo.getName(), photo::delete);
        settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tagsUpToTenAreSavedAndShownOnTheHomepage() throws Exception {
        UserBean me = signIn("13509000012", 1);
        MainActivity main = mineTab();
        UserHomeActivity home = ownHome(main);
        home.binding.mUserHomeContent.mUserHomeLabelDefendGift.mLabel.performClick();
        TagsActivity tags = Profiles.started(home, TagsActivity.class);
        // the selected tags and all tags come from two requests
        settleUntil(() -> findText(tags.binding.mAllTags, "文艺") != null && tags.binding.mSelfTags.getChildCount() > 0);

        // Eleven names, tapped one at a time with a settle, so each selection finishes before the
        // next.
        String[] names = {"温柔", "幽默", "颜值控", "吃货", "旅行", "健身", "宅", "音乐", "电影", "游戏", "萌宠"};
        for (String name : names) {
            findText(tags.binding.mAllTags, name).performClick();
            settle();
        }
        // the 11th is refused
        assertEquals("10/10", tags.binding.mNumber.getText().toString());
        assertNotNull(findText(tags.binding.mAllTags, "萌宠"));
        assertEquals(10, call("/mine/self/tags", "{}", me.getToken()).getAsJsonArray("data").size());

        // one removed
        View rowOfFun = findText(tags.binding.mSelfTags, "幽默");
        ((View) rowOfFun.getParent()).findViewById(R.id.mItemDelect).performClick();
        settle();
        // The counter and the server both drop to nine.
        assertEquals("9/10", tags.binding.mNumber.getText().toString());
        assertEquals(9, call("/mine/self/tags", "{}", me.getToken()).getAsJsonArray("data").size());

        // The tags screen is finished before reopening the homepage, which must show a remaining
        // tag, 颜值控.
        tags.finish();
        UserHomeActivity again = ownHome(main);
        assertNotNull(findText(again.getWindow().getDecorView(), "颜值控"));
    }
}
