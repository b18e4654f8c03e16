package com.fentavo;

import android.view.View;

import com.fentavo.commonlib.bean.UserBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Users of the rewards, tasks and rankings tests (area G): signed up through the backend's HTTP
 * API as the app's one-click sign-up does, and what other users do meanwhile (their own requests).
 */
public final class RewardSteps {

    /** A new user (gender 1 man, 2 woman) who signed up on another phone; not signed in on this one. */
    public static UserBean signUp(String phone, int gender) throws Exception {
        return Users.signUp(phone, gender);
    }

    /** The user's coins as the server keeps them. */
    public static int gold(UserBean user) throws Exception {
        return post("/mine/get_user_homepage/" + user.getUid(), "", user.getToken()).getAsJsonObject("data").get("gold").getAsInt();
    }

    /** Taps the view showing this text, or its nearest clickable parent (a list row). */
    public static void tap(View root, String text) {
        View view = Screens.findText(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on screen");
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** A request of the user with this token (null: none), a form or a JSON object; the reply as JSON. */
    public static JsonObject post(String path, String body, String token) throws Exception {
        return new JsonParser().parse(Users.postText(path, body, token)).getAsJsonObject();
    }
}
