/*
 * Covers the own album screen and the photo viewer. The first test adds two photos through the
 * image picker, reorders them with the drag callback, and checks both the server's album order and
 * the homepage banner before deleting one. The second seeds another user's album through the API,
 * then views it, likes a photo and chats her up. album and hasChat read the backend as a given
 * viewer, so the tests check what the server kept, not only what the screens show.
 */
package com.fentavo.activity;

import static com.fentavo.Screens.findText;
import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.settle;
import static com.fentavo.Screens.settleUntil;
import static com.fentavo.Users.signUp;
import static com.fentavo.activity.Profiles.call;
import static com.fentavo.activity.Profiles.mineTab;
import static com.fentavo.activity.Profiles.ownHome;
import static com.fentavo.activity.Profiles.pick;
import static com.fentavo.activity.Profiles.signIn;
import static com.fentavo.activity.Profiles.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.R;
import com.fentavo.commonlib.bean.UserBean;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * The album (add, reorder, delete, and the homepage banner after it) from the own homepage, and
 * the photo viewer (swipe, like, chat-up) on another user's album.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPhotosActivityTest {

    private static JsonArray album(UserBean owner, UserBean viewer) {
        try {
            // Posts as the viewer for the owner's album and returns the reply's data array in
            // album order.
            return call("/user/homepage/get_album_info", "{\"targetUserId\":" + owner.getUid() + "}", viewer.getToken()).getAsJsonArray("data");
        } catch (Exception e) {
            // Failures are rethrown unchecked so the method can be called inside the wait
            // conditions below.
            throw new RuntimeException(e);
        }
    }

    private static boolean hasChat(UserBean target, UserBean viewer) {
        try {
            // Reads whether the viewer has chatted with the target, from the target's homepage
            // data as the viewer sees it.
            return call("/user/homepage/get_info", "{\"targetUserId\":" + target.getUid() + "}", viewer.getToken())
                    .getAsJsonObject("data").get("hasChat").getAsBoolean();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static RecyclerView tiles(UserPhotosActivity photos) {
        return photos.findViewById(R.id.rcv_photos_list);
    }

    @Test
    public void albumAddReorderDeleteShowsInTheBanner() throws Exception {
        UserBean me = signIn("13509000013", 2);
        MainActivity main = mineTab();
        UserHomeActivity home = ownHome(main);
        home.binding.mUserHomeContent.userhomeMomentAlbumLl.userhomeAlbumLl.performClick();
        UserPhotosActivity photos = follow(UserPhotosActivity.class);
        // The own album starts with a single tile, the add tile at position 0.
        settleUntil(() -> tiles(photos).getChildCount() == 1);

        // add two, each picked and uploaded
        for (String name : new String[]{"album_d9_a.png", "album_d9_b.png"}) {
            // Child 0 is the add tile, and its click starts the image picker that pick answers.
            tiles(photos).getChildAt(0).performClick();
            settle();
            pick(photos, name);
            // The count is taken before waiting, so the wait ends only when this upload adds a
            // tile, for example going from 2 to 3 for the second photo.
            int count = tiles(photos).getAdapter().getItemCount();
            settleUntil(() -> tiles(photos).getAdapter().getItemCount() > count);
        }
        JsonArray added = album(me, me);
        assertEquals(2, added.size());
        // The server lists the photos in upload order, so first and second are the two photos as
        // added.
        int first = added.get(0).getAsJsonObject().get("imageId").getAsInt();
        int second = added.get(1).getAsJsonObject().get("imageId").getAsInt();

        // drag the second photo before the first
        settle();
        RecyclerView list = tiles(photos);
        // Adapter positions 1 and 2 are the photos, after the add tile at 0. Moving 2 onto 1 puts
        // the second photo first, and the wait below checks that the server stores that order.
        photos.callback.onMove(list, list.findViewHolderForAdapterPosition(2), list.findViewHolderForAdapterPosition(1));
        settleUntil(() -> album(me, me).get(0).getAsJsonObject().get("imageId").getAsInt() == second);
        assertEquals(second, album(me, me).get(0).getAsJsonObject().get("imageId").getAsInt());

        // the homepage banner follows: the avatar, then the album in its order
        photos.finish();
        List<String> urls = Arrays.asList(album(me, me).get(0).getAsJsonObject().get("originalPicture").getAsString(),
                album(me, me).get(1).getAsJsonObject().get("originalPicture").getAsString());
        UserHomeActivity again = ownHome(main);
        assertEquals(urls, again.binding.getMRpUserHomeBean().getData().getAlbum());
        // 1/3 counts the avatar and the two photos as banner pages. The bean's album list holds
        // only the two photo URLs, in the server's order.
        assertEquals("1/3", again.binding.mUserHomeContent.mBannerPageNumber.getText().toString());

        // delete (long press, the tile's delete icon, confirm)
        again.binding.mUserHomeContent.userhomeMomentAlbumLl.userhomeAlbumLl.performClick();
        UserPhotosActivity edit = follow(UserPhotosActivity.class);
        // Three tiles: the add tile and the two photos.
        settleUntil(() -> tiles(edit).getChildCount() == 3);
        // After the reorder, child 1 holds the second photo. The long press shows the delete
        // icons, and deleting that tile leaves the first photo as the only entry.
        tiles(edit).getChildAt(1).performLongClick();
        settle();
        tiles(edit).getChildAt(1).findViewById(R.id.iv_delete_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mSubmit).performClick();
        // An item count of 2 is the add tile plus the remaining photo.
        settleUntil(() -> tiles(edit).getAdapter().getItemCount() == 2);
        assertEquals(1, album(me, me).size());
        assertEquals(first, album(me, me).get(0).getAsJsonObject().get("imageId").getAsInt());
    }

    @Test
    public void photoViewerSwipesLikesAndChatsUp() throws Exception {
        UserBean her = signUp("13509000014", 2);
        // Her two pictures are added by name through the API, so no upload is needed.
        call("/user/homepage/album_add_image", "{\"originalPicture\":\"img_d10_a\"}", her.getToken());
        call("/user/homepage/album_add_image", "{\"originalPicture\":\"img_d10_b\"}", her.getToken());
        UserBean me = signIn("13509000015", 1);
        MainActivity main = follow(MainActivity.class);
        settleUntil(() -> findText(main.getWindow().getDecorView(), "u13509000014") != null);
        tapRow(main.getWindow().getDecorView(), "u13509000014");
        UserHomeActivity home = follow(UserHomeActivity.class);
        settleUntil(() -> home.binding.getMRpUserHomeBean() != null);
        home.binding.mUserHomeContent.userhomeMomentAlbumLl.userhomeAlbumLl.performClick();
        UserPhotosActivity photos = follow(UserPhotosActivity.class);
        // Another user's album shows no add tile, so two children are exactly her two photos.
        settleUntil(() -> tiles(photos).getChildCount() == 2);

        // Opening the second tile starts the preview at 2/2.
        tiles(photos).getChildAt(1).performClick();
        PhotoPreviewActivity preview = Profiles.started(photos, PhotoPreviewActivity.class);
        TextView title = preview.findViewById(R.id.tv_phone_title);
        settleUntil(() -> "2/2".contentEquals(title.getText()));
        assertEquals("2/2", title.getText().toString());
        androidx.viewpager.widget.ViewPager pager = preview.findViewById(R.id.vp_photo_layout);
        // Paging to the first photo updates the title at once, with no wait.
        pager.setCurrentItem(0);
        assertEquals("1/2", title.getText().toString());

        preview.findViewById(R.id.iv_photo_give_like).performClick();
        settleUntil(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        // Her first photo, as he sees it, is now liked by him, with a like count of 1.
        assertTrue(album(her, me).get(0).getAsJsonObject().get("like").getAsBoolean());
        assertEquals(1, album(her, me).get(0).getAsJsonObject().get("likeCount").getAsInt());

        preview.findViewById(R.id.fr_chat_up).performClick();
        // the greeting went out: he has now chatted with her
        settleUntil(() -> hasChat(her, me));
        assertTrue(hasChat(her, me));
    }
}
