/*
 * Builds four users over HTTP, sets follows in both directions and pre-sends one message, then
 * logs in the man and visits the four tabs of the friends screen. Each tab label carries a count
 * from the server. The test waits for that count before looking in the visible tab's RecyclerView,
 * which page finds. On the fans tab it follows back and checks the follow on the server, then taps
 * the row and checks the started UserHomeActivity intent.
 */
package com.fentavo.activity;

import static com.fentavo.ChatUsers.MAN;
import static com.fentavo.ChatUsers.WOMAN;
import static com.fentavo.ChatUsers.data;
import static com.fentavo.ChatUsers.logIn;
import static com.fentavo.ChatUsers.rowOf;
import static com.fentavo.Screens.findText;
import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.nextStarted;
import static com.fentavo.Screens.settle;
import static com.fentavo.Screens.settleUntil;
import static com.fentavo.Users.postText;
import static com.fentavo.Users.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fentavo.R;
import com.fentavo.adapter.FriendsViewPagerAdapter;
import com.fentavo.commonlib.bean.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The friends lists (intimacy, friends, follows, fans), reached from the Messages tab's header.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsActivityTest {

    @Test
    public void listsWithTotalsFollowBackAndOpenProfile() throws Exception {
        UserBean man = signUp("13508000081", MAN);
        UserBean friend = signUp("13508000082", WOMAN);
        UserBean fan = signUp("13508000083", WOMAN);
        UserBean followed = signUp("13508000084", WOMAN);
        // The graph that results: man and friend follow each other (one friend), fan follows man,
        // and man follows followed. So man follows two users and has two fans.
        follows(man, friend);
        follows(friend, man);
        follows(fan, man);
        follows(man, followed);
        // the friend wrote to him: one degree of intimacy
        postText("/api/im/message_pre_sending", "fromAccount=" + friend.getImAccount() + "&toAccount=" + man.getImAccount(), friend.getToken());

        MainActivity main = logIn(man);
        main.findViewById(R.id.main_tab_message).performClick();
        settle();
        main.findViewById(R.id.rl_headview_friend).performClick();
        FriendsActivity friends = follow(FriendsActivity.class);
        View screen = friends.getWindow().getDecorView();

        // The labels are filled from the server, so each step waits for the label text, e.g.
        // 亲密(1), before reading the list.
        settleUntil(() -> findText(screen, "亲密(1)") != null);
        assertNotNull(findText(page(friends), "u13508000082"));
        assertNotNull(findText(page(friends), "1℃"));

        tapLabel(screen, "好友");
        settleUntil(() -> findText(screen, "好友(1)") != null);
        assertNotNull(findText(page(friends), "u13508000082"));

        tapLabel(screen, "关注");
        // The count of two is the mutual friend and the followed user.
        settleUntil(() -> findText(screen, "关注(2)") != null);
        assertNotNull(findText(page(friends), "u13508000084"));

        tapLabel(screen, "粉丝");
        settleUntil(() -> findText(screen, "粉丝(2)") != null);
        View row = rowOf(page(friends), "u13508000083");
        row.findViewById(R.id.iv_friend_follow).performClick();
        // The follow-back button hides once the follow succeeds. The server's intimacy record must
        // then report follow as true.
        settleUntil(() -> row.findViewById(R.id.iv_friend_follow).getVisibility() != View.VISIBLE);
        assertTrue(data(postText("/api/im/get_user_intimacy/" + man.getImAccount() + "/" + fan.getImAccount(), "", man.getToken()))
                .get("follow").getAsBoolean());

        // Drains every intent already started, so the next nextStarted() returns only what the row
        // tap starts.
        while (nextStarted() != null) {
            // what the list opened before
        }
        row.performClick();
        // The profile screen is only started, not created. Its intent carries the fan's uid as a
        // string extra.
        Intent home = nextStarted();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(String.valueOf(fan.getUid()), home.getStringExtra("aRoutTargetUserId"));
        // The fans tab is still shown, so the followed user is not in the visible list.
        assertNull(findText(page(friends), "u13508000084"));
    }

    /**
     * follow=1 adds a follow, and the token of who makes who the follower.
     */
    private static void follows(UserBean who, UserBean whom) throws Exception {
        postText("/user/homepage/follow", "targetUserId=" + whom.getUid() + "&follow=1", who.getToken());
    }

    /** The list of the tab on screen. */
    private static RecyclerView page(FriendsActivity friends) {
        ViewPager pager = friends.findViewById(R.id.mVpager);
        // The visible list belongs to the adapter's fragment at the current index. That fragment's
        // view has to exist already.
        View page = ((FriendsViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return page.findViewById(R.id.rv_friend_list);
    }

    private static void tapLabel(View screen, String label) {
        View view = findText(screen, label);
        // The label's text view is not clickable itself, so this climbs to the first clickable
        // ancestor, the tab, and clicks it.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

}
