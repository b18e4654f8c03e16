/*
 * Test steps for a chat scenario in which several users take turns on one device, each logging in,
 * acting and logging out before the next. logIn and openChat fire the app's own entry calls and
 * then hand the activity the app starts to Screens.follow, which waits for it and puts it on the
 * emulated back stack. logOut leaves the stack and the started-activity queue empty for the next
 * user's logIn. buyCoins and data read the backend's JSON replies through Users.postText.
 */
package com.fentavo;

import static com.fentavo.Screens.findText;
import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.nextStarted;
import static com.fentavo.Screens.settle;
import static com.fentavo.Users.postText;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.activity.MainActivity;
import com.fentavo.commonlib.base.BaseApplication;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.rxlogin.helper.LoginHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The users of a chat test, one after another on this phone: each signs up through the backend's
 * HTTP API (carrier-checked phone, then the profile), logs in as the app does after sign-up and
 * logs out again (as the settings' log-out does) before the next one logs in.
 */
public final class ChatUsers {
    public static final int MAN = 1;
    public static final int WOMAN = 2;

    /** Logs the user in and returns the main screen the app opens. */
    public static MainActivity logIn(UserBean user) {
        // The app's own post-sign-up step with no activity or extra arguments; it is expected to
        // start MainActivity, which follow waits up to 30 s for and then launches.
        LoginHelper.loginSuccess(null, null, user, 0);
        // follow throws an AssertionError if the next started activity is not MainActivity.
        return follow(MainActivity.class);
    }

    /** Logs out as the settings do; the screens of this user are gone afterwards. */
    @SuppressWarnings("unchecked")
    public static void logOut(Activity activity) throws Exception {
        LoginHelper.logOut(activity);
        // Lets the log-out's network replies and posted work run before the screens are torn down.
        settle();
        // The application's list of live activities is private to BaseApplication, so it is read
        // by reflection.
        Field live = BaseApplication.class.getDeclaredField("activities");
        live.setAccessible(true);
        // Iterates a copy, because the destroy callbacks may change the live list while it is
        // being walked.
        for (Activity a : new ArrayList<>((List<Activity>) live.get(RuntimeEnvironment.getApplication()))) {
            ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(a);
        }
        // Drains every queued start intent so that the next follow does not launch the stale
        // log-in screen instead of what the next user's steps start.
        while (nextStarted() != null) {
            // the log-in screen the log-out opens
        }
    }

    /** The chat with account, opened as a conversation row and a profile's "私聊" open it. */
    public static P2PMessageActivity openChat(Activity from, String account) {
        // The IM UI kit starts the chat screen itself; follow then waits for that intent and
        // launches it.
        NimUIKit.startP2PSession(from, account);
        return follow(P2PMessageActivity.class);
    }

    /** The row of a list that shows this text. */
    public static View rowOf(RecyclerView list, String text) {
        // Depth-first, the first shown TextView whose text equals text exactly.
        View view = findText(list, text);
        if (view == null) {
            throw new AssertionError("no row with " + text);
        }
        // Climbs from the matching text view until its parent is the list itself, so the result is
        // the list's direct child, the row.
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Coins for the user: an order of the recharge package, paid by the test's own call. */
    public static void buyCoins(UserBean user, int productId) throws Exception {
        // A form request made with the user's token; type=1 is sent as it stands.
        JsonObject reply = new JsonParser().parse(postText("/pay/order", "productId=" + productId + "&type=1", user.getToken())).getAsJsonObject();
        // The order id is the prepayid two data levels down; a missing level throws a
        // NullPointerException.
        String orderId = reply.getAsJsonObject("data").getAsJsonObject("data").get("prepayid").getAsString();
        // The backend marks the order paid directly, so no payment screen or SDK is involved.
        TestProApplication.backend().markOrderPaid(orderId);
    }

    /** The field of the backend's reply data (a JSON object). */
    public static JsonObject data(String reply) {
        return new JsonParser().parse(reply).getAsJsonObject().getAsJsonObject("data");
    }
}
