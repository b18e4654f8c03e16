/*
 * Checks the rankings screen, opened from the main screen's rank button. One test builds a charm
 * ranking from two users' backend actions; the other shows an empty same-city ranking to a new
 * user. The users are set up through the API first and a third user then opens the screen, so the
 * ranking reflects only what those calls did.
 */
package com.fentavo.activity;

import static com.fentavo.RewardSteps.post;
import static com.fentavo.RewardSteps.tap;
import static com.fentavo.Screens.findText;
import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.nextStarted;
import static com.fentavo.Screens.settleUntil;
import static com.fentavo.Users.signIn;
import static com.fentavo.Users.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.fentavo.R;
import com.fentavo.commonlib.bean.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Rankings: home 排行榜 lists the run's users by what they did; a row leads to the user's page.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingListActivityTest {

    @Test
    public void charmRankingListsTheRunsUsers() throws Exception {
        UserBean woman = signUp("13512000402", 2);
        UserBean man = signUp("13512000403", 1);
        // he signs in for the day (10 coins) and sends her a message (her price: 10 coins)
        post("/task/task_sign_in/" + man.getUid(), "", man.getToken());
        post("/api/im/message_pre_sending", "{\"fromAccount\":\"" + man.getImAccount() + "\",\"toAccount\":\""
                + woman.getImAccount() + "\"}", man.getToken());

        RankingListActivity rank = openRanking("13512000401");
        // Her row appears once the ranking has loaded, with her name shown as u followed by her
        // phone.
        settleUntil(() -> findText(rank.getWindow().getDecorView(), "u13512000402") != null);
        View card = findText(rank.getWindow().getDecorView(), "u13512000402");
        // Walks up from her name to the card that holds the avatar, so the value is read from her
        // card and not from another row.
        while (card.findViewById(R.id.mHeadImage) == null) {
            card = (View) card.getParent();
        }
        // Her charm value is the 10 coins his message cost at her price.
        assertEquals("魅力值 10", ((TextView) card.findViewById(R.id.mValueContent)).getText().toString());

        card.findViewById(R.id.mHeadImage).performClick();
        assertEquals(UserHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void emptyCityRankingShowsNoPodiumAndMeUnlisted() throws Exception {
        RankingListActivity rank = openRanking("13512000404");
        // The my-ranking bar being shown marks the first load as done before the tab is switched.
        settleUntil(() -> rank.binding.mMyRankingLl.isShown());
        // nobody shares the city of a user whose city is unknown
        tap(rank.getWindow().getDecorView(), "同城");
        // An empty ranking puts no entries on the podium.
        settleUntil(() -> rank.binding.mFirstLl.getChildCount() == 0);

        assertEquals(0, rank.binding.mFirstLl.getChildCount());
        // An unranked user sees a dash as position, and the list status view is shown.
        assertEquals("-", rank.binding.mMyRanking.mPosition.getText().toString());
        assertTrue(rank.binding.mMyRanking.mListStatus.isShown());
    }

    private static RankingListActivity openRanking(String phone) throws Exception {
        // Signs in as a man with a fresh phone, so the viewer has no activity of his own in the
        // ranking.
        signIn(phone, 1);
        MainActivity main = follow(MainActivity.class);
        main.findViewById(R.id.mChatRank).performClick();
        return follow(RankingListActivity.class);
    }
}
