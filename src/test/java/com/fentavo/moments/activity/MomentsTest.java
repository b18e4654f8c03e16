/*
 * Runs the Moments screens end to end. Each test seeds posts and likes over HTTP with post and
 * publish, signs a user in through LoginHelper.loginSuccess, then walks the screens as a user
 * would (momentsTab, myMoments, openPublish, pick) and checks both what is shown and what the
 * backend now returns. Screens started for a result are built by hand with Robolectric and their
 * results handed back with receive, because the test runner does not deliver activity results by
 * itself. Picture files are written into the shared pictures folder first so the image picker can
 * list them.
 */
package com.fentavo.moments.activity;

import static com.fentavo.Screens.findText;
import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.nextStarted;
import static com.fentavo.Screens.settle;
import static com.fentavo.Screens.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fentavo.R;
import com.fentavo.Screens;
import com.fentavo.Users;
import com.fentavo.activity.MainActivity;
import com.fentavo.activity.UserHomeActivity;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.fragment.OtherPhone;
import com.fentavo.rxlogin.RxLoginBeforeActivity;
import com.fentavo.rxlogin.helper.LoginHelper;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerActivity;

import org.junit.Test;
import org.salient.artplayer.MediaPlayerManager;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Moments tab: each from a user signed in and on the main screen, with a second user of
 * the same backend.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentsTest {

    /** 最新 lists the other user's image and video posts; like, chat-up, head → homepage, post → detail, bell → notices. */
    @Test
    public void feedListsPostsAndLikesThem() throws Exception {
        UserBean other = Users.signUp("13513000001", 1);
        publish(other, "video of 0001", 1, "moments/v.mp4");
        publish(other, "hello from 0001", 0, "moments/a.png");
        MainActivity main = signIn(Users.signUp("13513000002", 1));
        View feed = momentsTab(main);
        View row = row(feed, "hello from 0001");
        View video = row(feed, "video of 0001").findViewById(R.id.videoView);
        video.performClick();
        // The player puts its current video view inside the tapped videoView, so that view's
        // parent shows which row is playing.
        assertEquals(video, MediaPlayerManager.instance().getCurrentVideoView().getParent());

        row.findViewById(R.id.ll_praise).performClick();
        // The count changes only after the like request returns, so it is polled.
        settleUntil(() -> "1".contentEquals(((TextView) row.findViewById(R.id.tv_moments_praise)).getText()));
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_moments_praise)).getText().toString());
        // The like leaves the post's owner a notice naming the liker by nickname, here
        // u13513000002.
        assertTrue(post("/dynamic/notic/list", "{}", other.getToken()).contains("u13513000002"));

        row.findViewById(R.id.ll_chat).performClick();
        settleUntil(() -> "搭讪成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("搭讪成功", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.iv_moments_head).performClick();
        // Each opened screen is followed and finished, so the next follow sees the next start and
        // not a screen left over.
        follow(UserHomeActivity.class).finish();
        row.performClick();
        follow(MomentsDetailActivity.class).finish();
        feed.findViewById(R.id.layout_notice).performClick();
        follow(MomentsNoticeActivity.class);
    }

    /** 关注 lists only followed users' posts, its empty page leads to 最新; a like of my post shows the bell's red dot, the bell hides it. */
    @Test
    public void followingTabAndNoticeDot() throws Exception {
        UserBean other = Users.signUp("13513000011", 1);
        publish(other, "not followed 0011", 0, "moments/b.png");
        UserBean me = Users.signUp("13513000012", 1);
        // My own post's id is kept for the like the other user makes below.
        int mine = publish(me, "mine 0012", 0, "moments/g.png");
        View feed = momentsTab(signIn(me));
        assertNotNull(findText(feed, "not followed 0011"));
        ViewPager pages = feed.findViewById(R.id.moments_view_pager);
        tap(feed, "关注");
        // Index 1 of the pager is 关注 and index 0 is 最新.
        assertEquals(1, pages.getCurrentItem());
        settleUntil(() -> findText(feed, "去最新看看") != null);
        // The backend's type 1 list is checked too, so the empty page is not just a screen that
        // failed to load.
        assertFalse(post("/dynamic/list", "{\"type\":1,\"page\":0,\"size\":20}", me.getToken()).contains("not followed 0011"));
        tap(feed, "去最新看看");
        assertEquals(0, pages.getCurrentItem());

        // the other user likes my post: the IM's notice shows the bell's red dot
        View dot = feed.findViewById(R.id.iv_new_notice);
        // The like comes over HTTP while my feed is open, so the red dot can only come from the IM
        // notice and not from a reload.
        post("/dynamic/like", "{\"id\":" + mine + "}", other.getToken());
        settleUntil(dot::isShown);
        assertTrue(dot.isShown());
        feed.findViewById(R.id.layout_notice).performClick();
        // Checked without waiting: the click hides the dot straight away.
        assertFalse(dot.isShown());
    }

    /** The detail shows the post and its likers; a like there adds me to them. */
    @Test
    public void detailShowsPostAndLikers() throws Exception {
        UserBean owner = Users.signUp("13513000021", 1);
        int id = publish(owner, "detail of 0021", 0, "moments/c.png");
        // The liker's nickname u13513000022 is what the detail's liker list must show.
        post("/dynamic/like", "{\"id\":" + id + "}", Users.signUp("13513000022", 1).getToken());
        MainActivity main = signIn(Users.signUp("13513000023", 1));
        View feed = momentsTab(main);
        row(feed, "detail of 0021").performClick();

        MomentsDetailActivity detail = follow(MomentsDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        // the post and its likers come from two requests
        settleUntil(() -> findText(root, "u13513000022") != null && findText(root, "detail of 0021") != null);
        assertNotNull(findText(root, "detail of 0021"));
        assertNotNull(findText(root, "u13513000022"));
        root.findViewById(R.id.ll_praise).performClick();
        settleUntil(() -> findText(root, "u13513000023") != null);
        // Two likes: the one seeded over HTTP plus mine.
        assertEquals("2", ((TextView) root.findViewById(R.id.tv_moments_praise)).getText().toString());
        assertTrue(post("/dynamic/like_list/" + id, "{}", owner.getToken()).contains("u13513000023"));
    }

    /** My moments' floating button → publish two pictures with text; it shows for me and for the other user. */
    @Test
    public void publishTwoPicturesShowsForBothUsers() throws Exception {
        MainActivity main = signIn(Users.signUp("13513000031", 1));
        MomentsActivity mine = myMoments(main);
        MomentsPublishActivity publish = openPublish(mine);
        // The files must exist before the picker opens, or it has nothing to list.
        pictures("p1.png", "p2.png");
        ((EditText) publish.findViewById(R.id.et_publish_content)).setText("two pictures 0031");
        pick(publish, "p1.png", "p2.png");
        publish.findViewById(R.id.iv_publish).performClick();
        // The publish screen finishes only after the upload and post succeed; receive then hands
        // its result back to my moments screen, which then shows the post.
        settleUntil(publish::isFinishing);
        assertTrue(publish.isFinishing());
        receive(mine, publish);
        View list = mine.getWindow().getDecorView();
        settleUntil(() -> findText(list, "two pictures 0031") != null);
        assertNotNull(findText(list, "two pictures 0031"));

        // Logging out lands on the pre-login screen, which is followed so it does not stay in the
        // start queue for the next sign-in.
        LoginHelper.logOut(main);
        follow(RxLoginBeforeActivity.class);
        UserBean other = Users.signUp("13513000032", 1);
        assertNotNull(row(momentsTab(signIn(other)), "two pictures 0031"));
        String feed = post("/dynamic/list", "{\"type\":0,\"page\":0,\"size\":20}", other.getToken());
        // The pattern needs both pictures stored under moments/ with three numeric path parts
        // ending in .png, so the backend kept uploaded paths and not the local file names p1.png
        // and p2.png.
        assertTrue(feed.matches("(?s).*two pictures 0031.*\"urls\":\\[\"moments/\\d+/\\d+/\\d+\\.png\",\"moments/\\d+/\\d+/\\d+\\.png\"].*"));
    }

    /** Nothing to publish (text alone) is refused; a failed upload keeps the draft open. */
    @Test
    public void publishRefusesNoMediaAndReportsFailedUpload() throws Exception {
        MainActivity main = signIn(Users.signUp("13513000041", 1));
        MomentsPublishActivity publish = openPublish(myMoments(main));
        View button = publish.findViewById(R.id.iv_publish);
        ((EditText) publish.findViewById(R.id.et_publish_content)).setText("only text 0041");
        // Text alone leaves the button disabled; one picked picture enables it below.
        assertFalse(button.isEnabled());

        pictures("gone0041.png");
        pick(publish, "gone0041.png");
        assertTrue(button.isEnabled());
        // The picked file is removed before publishing, so the choice stays in the draft but its
        // upload fails and request_error_retry is shown.
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "gone0041.png").delete();
        button.performClick();
        settleUntil(() -> publish.getString(R.string.request_error_retry).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(publish.getString(R.string.request_error_retry), ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
        // A new user's first 50 posts show the text never reached the backend.
        assertFalse(post("/dynamic/list", "{\"type\":0,\"page\":0,\"size\":50}", Users.signUp("13513000042", 1).getToken()).contains("only text 0041"));
    }

    /** The upload token is refused (she signed in on another phone): the upload dialog closes and the draft stays. */
    @Test
    public void publishStopsWhenTheUploadTokenIsRefused() throws Exception {
        MainActivity main = signIn(Users.signUp("13513000043", 1));
        MomentsPublishActivity publish = openPublish(myMoments(main));
        pictures("p0043.png");
        pick(publish, "p0043.png");
        // Sent after the pick and before the tap, so only the upload request meets the refused
        // token; Users.post sends form fields here, not JSON.
        Users.post("/android/user/third_yidun", "token=quick-13513000043", null);
        publish.findViewById(R.id.iv_publish).performClick();
        // The latest dialog is the one the upload opened, and it must close once the token is
        // refused.
        settleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(publish.isFinishing());
    }

    /** My moments list my posts; one deleted (confirmed) is gone from every list. */
    @Test
    public void deleteMyPost() throws Exception {
        UserBean me = Users.signUp("13513000051", 1);
        publish(me, "keep 0051", 0, "moments/d.png");
        publish(me, "delete 0051", 0, "moments/e.png");
        MomentsActivity mine = myMoments(signIn(me));
        View root = mine.getWindow().getDecorView();
        settleUntil(() -> findText(root, "delete 0051") != null);
        row(root, "delete 0051").findViewById(R.id.tv_moment_delete).performClick();
        // mSubmit confirms the delete in the dialog the tap opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.mSubmit).performClick();
        settleUntil(() -> findText(root, "delete 0051") == null);
        assertNull(findText(root, "delete 0051"));
        assertNotNull(findText(root, "keep 0051"));
        // Checked as another user across the first 50 posts of the shared feed, so the delete
        // reached the backend and not just my screen.
        String feed = post("/dynamic/list", "{\"type\":0,\"page\":0,\"size\":50}", Users.signUp("13513000052", 1).getToken());
        assertTrue(feed.contains("keep 0051"));
        assertFalse(feed.contains("delete 0051"));
    }

    /** The bell lists the likes others gave my posts; a notice opens its post. */
    @Test
    public void noticesListLikesOfMyPosts() throws Exception {
        UserBean me = Users.signUp("13513000061", 1);
        int id = publish(me, "liked 0061", 0, "moments/f.png");
        post("/dynamic/like", "{\"id\":" + id + "}", Users.signUp("13513000062", 1).getToken());
        View feed = momentsTab(signIn(me));
        feed.findViewById(R.id.layout_notice).performClick();
        MomentsNoticeActivity notices = follow(MomentsNoticeActivity.class);
        View root = notices.getWindow().getDecorView();
        settleUntil(() -> findText(root, "u13513000062") != null);
        assertNotNull(findText(root, "u13513000062"));
        // The notice row is found by the liker's nickname; tapping it opens the detail of the
        // liked post.
        row(root, "u13513000062").performClick();
        MomentsDetailActivity detail = follow(MomentsDetailActivity.class);
        settleUntil(() -> findText(detail.getWindow().getDecorView(), "liked 0061") != null);
        assertNotNull(findText(detail.getWindow().getDecorView(), "liked 0061"));
    }

    // ------------------------------------------------------------------ the user's way there

    /** Taps the moments tab and waits for 最新's first page. */
    static View momentsTab(MainActivity main) {
        main.findViewById(R.id.main_tab_moment).performClick();
        View root = main.getWindow().getDecorView();
        // rv_moments exists only once the tab's fragment is built, so both its presence and a
        // first child are awaited before any row is searched.
        settleUntil(() -> root.findViewById(R.id.rv_moments) != null && ((RecyclerView) root.findViewById(R.id.rv_moments)).getChildCount() > 0);
        return root;
    }

    /** Me tab → my head → my home → its moments strip. */
    static MomentsActivity myMoments(MainActivity main) {
        main.findViewById(R.id.main_tab_mine).performClick();
        settle();
        main.findViewById(R.id.rl_mine_head).performClick();
        UserHomeActivity home = follow(UserHomeActivity.class);
        // the page ignores taps until its profile has loaded
        settleUntil(() -> home.binding.getMRpUserHomeBean() != null && home.findViewById(R.id.userhome_moment_ll).isShown());
        // The moments strip is tapped only after the wait above, since earlier taps are ignored.
        home.findViewById(R.id.userhome_moment_ll).performClick();
        return follow(MomentsActivity.class);
    }

    /** Taps the floating publish button. */
    static MomentsPublishActivity openPublish(MomentsActivity mine) {
        // The floating button is found as its icon child's parent.
        View fab = (View) mine.findViewById(R.id.icon).getParent();
        assertTrue(fab.isShown());
        fab.performClick();
        // The button starts its screen for a result, so the intent comes from
        // getNextStartedActivityForResult and the screen is built from it rather than followed.
        Intent intent = shadowOf(mine).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(MomentsPublishActivity.class, intent).setup().get();
    }

    /** Taps the add cell and picks the named files in the picker. */
    static void pick(MomentsPublishActivity publish, String... names) {
        ((View) publish.findViewById(R.id.iv_choose_add).getParent()).performClick();
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        // Screens.findList gives the picker's ListView; each item is compared with the names as a
        // whole value.
        ListView list = Screens.findList(picker.getWindow().getDecorView());
        for (int i = 0; i < list.getCount(); i++) {
            for (String name : names) {
                if (name.equals(list.getItemAtPosition(i))) {
                    // Checks the matching position; names that are not in the list are skipped
                    // without failing.
                    list.setItemChecked(i, true);
                }
            }
        }
        Screens.tapText(picker.getWindow().getDecorView(), "完成");
        // The picker's result goes back to the publish screen, which adds the pictures; settle
        // lets its grid and button update.
        receive(publish, picker);
        settle();
    }

    /** Hands the finished screen's result back to the screen that started it. */
    static void receive(Activity caller, Activity started) {
        // Robolectric finds the request code by matching the started screen's own intent, so that
        // intent is passed along with its result code and data.
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    static void pictures(String... names) throws Exception {
        // The shared pictures folder may not exist in a fresh run, hence mkdirs before writing.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (String name : names) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                // An 8 by 8 ARGB bitmap compressed to PNG gives a real image file the picker and
                // the upload can read.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /** Taps the text's nearest clickable view. */
    static void tap(View root, String text) {
        View view = findText(root, text);
        // Climbs to the first clickable ancestor, the view that owns the tap's listener.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The list row that shows the text. */
    static View row(View root, String text) {
        View view = findText(root, text);
        // Returns the view whose parent is a RecyclerView, or null when the text is not on screen.
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    // ------------------------------------------------------------------ the other user, by HTTP

    /** Signs the user in as the app does after sign-up, onto the main screen. */
    static MainActivity signIn(UserBean user) {
        // The app starts MainActivity after loginSuccess, and follow takes that start off the
        // queue.
        LoginHelper.loginSuccess(null, null, user, 0);
        return follow(MainActivity.class);
    }

    /** Publishes a post as the user (type 0 pictures, 1 video) and returns its id. */
    static int publish(UserBean user, String text, int type, String url) throws Exception {
        // The post has a fixed 640 by 480 size and a single url, stored as given.
        post("/dynamic/add_user_dynamic", "{\"textInfo\":\"" + text + "\",\"type\":" + type + ",\"w\":640,\"h\":480,\"urls\":[\"" + url + "\"]}", user.getToken());
        // A one-item page filtered to this user; its first item's id is returned, so the new post
        // must be the one the list puts first.
        String mine = post("/dynamic/list", "{\"type\":0,\"page\":0,\"size\":1,\"targetUserId\":" + user.getUid() + "}", user.getToken());
        return new JsonParser().parse(mine).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
    }

    /** A JSON request as the app sends it (as another phone would, with that user's token). */
    static String post(String path, String body, String token) throws Exception {
        // Replies are turned back into JSON text so tests can check them with contains or a regex.
        return OtherPhone.call(path, body, token).toString();
    }
}
