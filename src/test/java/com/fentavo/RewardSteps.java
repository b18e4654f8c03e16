/*
 * Helpers for the rewards, tasks and rankings tests. They read a user's coin balance from the
 * backend, tap what a user would tap on screen, and post requests on behalf of any user through
 * Users.postText with that user's token, so other users' actions happen outside the device.
 */
package com.fentavo;

import android.view.View;

import com.fentavo.commonlib.bean.UserBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Steps of the rewards, tasks and rankings tests: a user's coins, a tap, and what other
 * users do meanwhile (their own requests).
 */
public final class RewardSteps {

    /** The user's coins as the server keeps them. */
    public static int gold(UserBean user) throws Exception {
        // An empty-body post to the user's home page endpoint; the balance is the integer in
        // data.gold of the reply.
        return post("/mine/get_user_homepage/" + user.getUid(), "", user.getToken()).getAsJsonObject("data").get("gold").getAsInt();
    }

    /** Taps the view showing this text, or its nearest clickable parent (a list row). */
    public static void tap(View root, String text) {
        View view = Screens.findText(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on screen");
        // Climbs to the nearest clickable ancestor; if there is none, the climb stops at the
        // topmost view, which is clicked anyway.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** A request of the user with this token (null: none), a form or a JSON object; the reply as JSON. */
    public static JsonObject post(String path, String body, String token) throws Exception {
        // The reply text must be a JSON object, otherwise getAsJsonObject throws.
        return new JsonParser().parse(Users.postText(path, body, token)).getAsJsonObject();
    }
}
