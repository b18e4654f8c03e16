package com.fentavo;

import static com.fentavo.Screens.settle;

import android.app.Dialog;
import android.view.View;

import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.rxlogin.helper.LoginHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Users of the rewards, tasks and rankings tests (area G): signed up through the backend's HTTP
 * API as the app's one-click sign-up does, and what other users do meanwhile (their own requests).
 */
public final class RewardSteps {

    /** A new user (gender 1 man, 2 woman) who signed up; not signed in on this phone. */
    public static UserBean signUp(String phone, int gender) throws Exception {
        post("/android/user/third_yidun", "token=quick-" + phone, null);
        return new Gson().fromJson(post("/android/login_register/improve_information",
                "phone=" + phone + "&gender=" + gender + "&nickname=u" + phone, null).get("data"), UserBean.class);
    }

    /** A new user signed in on this phone as the app does after sign-up (the main screen is started). */
    public static UserBean signIn(String phone, int gender) throws Exception {
        UserBean user = signUp(phone, gender);
        LoginHelper.loginSuccess(null, null, user, 0);
        settle();
        return user;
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

    /** The last shown dialog of this class that is still showing, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Dialog> T showing(Class<T> type) {
        T found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) found = (T) d;
        }
        return found;
    }

    /** A request of the user with this token (null: none); the reply as JSON. */
    public static JsonObject post(String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestProApplication.host() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
