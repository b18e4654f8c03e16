/*
 * A woman opens the headline screen from the Me tab, picks the push answer and closes the screen.
 * A fresh screen, built with no intent, then shows that answer chosen. Each answer's select icon
 * is found by walking up from its text, and icons are compared by the resource their drawables
 * came from.
 */
package com.fentavo.activity;

import static com.fentavo.RewardSteps.tap;
import static com.fentavo.Screens.findText;
import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.settle;
import static com.fentavo.Screens.settleUntil;
import static com.fentavo.Users.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.fentavo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Headline: Me → 上头条 shows the question and its answers; the pick is kept by the server and
 * shown chosen on reopening.
 */
@RunWith(RobolectricTestRunner.class)
public class UpLeadNewsActivityTest {

    @Test
    public void pickedAnswerShowsChosenOnReopening() throws Exception {
        signIn("13512000501", 2);
        MainActivity main = follow(MainActivity.class);
        main.findViewById(R.id.main_tab_mine).performClick();
        settleUntil(() -> findText(main.getWindow().getDecorView(), "上头条") != null);
        tap(main.getWindow().getDecorView(), "上头条");

        UpLeadNewsActivity news = follow(UpLeadNewsActivity.class);
        // The last answer showing means the question and its answers have loaded.
        settleUntil(() -> findText(news.getWindow().getDecorView(), "暂不开启") != null);
        findText(news.getWindow().getDecorView(), "开启消息推送，第一时间收到心动消息");
        mark(news, "开启推送").performClick();
        settle();
        // Finishing first means the reopened screen has to get the pick from the server.
        news.finish();

        UpLeadNewsActivity again = Robolectric.buildActivity(UpLeadNewsActivity.class).setup().get();
        settleUntil(() -> findText(again.getWindow().getDecorView(), "暂不开启") != null);
        assertEquals(R.mipmap.ic_up_lead_news_select, shadowOf(mark(again, "开启推送").getDrawable()).getCreatedFromResId());
        // The picked answer shows ic_up_lead_news_select and the other one
        // ic_up_lead_news_select2.
        assertEquals(R.mipmap.ic_up_lead_news_select2, shadowOf(mark(again, "暂不开启").getDrawable()).getCreatedFromResId());
    }

    /** The answer's select mark. */
    private static ImageView mark(UpLeadNewsActivity activity, String answer) {
        View row = findText(activity.getWindow().getDecorView(), answer);
        // Walks up until an ancestor holds the select icon, which is that answer's row.
        while (row.findViewById(R.id.mSelectImage) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.mSelectImage);
    }
}
