package com.fentavo.customer.fragment;

import static com.fentavo.Screens.findText;
import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.nextStarted;
import static com.fentavo.Screens.settle;
import static com.fentavo.Screens.settleUntil;
import static com.fentavo.Users.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fentavo.R;
import com.fentavo.RewardSteps;
import com.fentavo.Users;
import com.fentavo.activity.MainActivity;
import com.fentavo.activity.UserHomeActivity;
import com.fentavo.commonlib.utils.Utils;
import com.netease.nim.avchatkit.AVChatActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * In the customer-service edition (built with -Dcustomer.version=true; .ci/run runs it so) the
 * home tab is the workbench.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerFragmentTest {

    @Test
    public void workbenchPagesTheLabelsListsTheUsersAndOpensTheirPhoneAndChat() throws Exception {
        assertTrue(Utils.getCustomerVersion(RuntimeEnvironment.getApplication()));
        // a user the backend holds
        Users.signUp("13510001501", 2);
        signIn("13510001500", 1);
        MainActivity main = follow(MainActivity.class);
        View root = main.getWindow().getDecorView();

        TextView title = main.findViewById(R.id.mTitle);
        settleUntil(() -> "客户 · 全部".contentEquals(title.getText()));
        assertEquals("客户 · 全部", title.getText().toString());
        ViewPager pager = main.findViewById(R.id.mViewPager);
        assertEquals(3, pager.getAdapter().getCount());
        settleUntil(() -> findText(root, "u13510001501") != null);
        View row = row(findText(root, "u13510001501"));
        assertEquals("最近通话：无", ((TextView) row.findViewById(R.id.tv_item_last)).getText().toString());

        // a tap on the name: the user's page with the phone to copy and dial
        RewardSteps.tap(root, "u13510001501");
        UserHomeActivity home = follow(UserHomeActivity.class);
        View phone = home.findViewById(R.id.rl_customer);
        settleUntil(phone::isShown);
        assertEquals("13510001501", ((TextView) home.findViewById(R.id.tv_phone)).getText().toString());
        home.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13510001501", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        home.findViewById(R.id.tv_dial).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13510001501", dial.getDataString());

        // in the chat the gift button is off and a call starts at once, free, with no price dialog
        row.findViewById(R.id.rl_item_chat).performClick();
        P2PMessageActivity chat = follow(P2PMessageActivity.class);
        settle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Dialog before = ShadowDialog.getLatestDialog();
        chat.findViewById(R.id.giftButton).performClick();
        chat.findViewById(R.id.callButton).performClick();
        assertSame(before, ShadowDialog.getLatestDialog());
        AVChatActivity call = follow(AVChatActivity.class);
        settle();
        assertNotNull(findText(call.getWindow().getDecorView(), "通话中"));
        call.finish();

        pager.setCurrentItem(1);
        settle();
        assertEquals("客户 · 未回访", title.getText().toString());
        // no user has been called back: the empty page shows the no data view
        pager.setCurrentItem(2);
        settleUntil(() -> findText(root, "暂无数据") != null);
        assertNotNull(findText(root, "暂无数据"));
    }

    /** The list row a view is in. */
    private static View row(View view) {
        while (view.getParent() != null && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
