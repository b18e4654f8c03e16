/*
 * Plays a second phone against the same backend the app talks to. signUp and the tests' own
 * requests go through call, which POSTs JSON straight to TestProApplication.host() and parses the
 * reply, so server state changes without touching any screen. followControlled and row work on the
 * app side instead: one waits for the next started activity and builds it, the other climbs from a
 * shown text to its list row.
 */
package com.fentavo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.Screens;
import com.fentavo.TestProApplication;
import com.fentavo.commonlib.bean.UserBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * What a second phone does against the backend stand-in (its own sign-up and calls), and finding a
 * user's row on the screen.
 */
public final class OtherPhone {

    /** A new user signed up on another phone (one-click number check, then the profile). */
    public static UserBean signUp(String phone, int gender) throws Exception {
        call("/android/user/third_yidun", "{\"token\":\"quick-" + phone + "\"}", null);
        // The number check's reply is dropped and only this call yields the user; the nickname is
        // "u" plus the number, so 13507000001 becomes u13507000001, which tests later search for
        // on screen.
        JsonObject reply = call("/android/login_register/improve_information",
                "{\"phone\":\"" + phone + "\",\"gender\":" + gender + ",\"nickname\":\"u" + phone + "\",\"birthday\":\"1998-05-01\"}", null);
        // Only the reply's data member is mapped into UserBean; the envelope around it is not
        // kept.
        return new Gson().fromJson(reply.get("data"), UserBean.class);
    }

    /** As Screens.follow, but the activity's controller, for a test that pauses and resumes it. */
    public static <T extends Activity> ActivityController<T> followControlled(Class<T> expected) {
        // A one-slot array lets the lambda below store the intent it polled, since a lambda may
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        // Each poll takes the next started intent off the queue, so the wait ends at the first
        // start of any class, and a wrong class fails below instead of being skipped.
        Screens.settleUntil(() -> (next[0] = Screens.nextStarted()) != null);
        if (next[0] == null || !expected.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + " to start, got " + next[0]);
        }
        // setup() runs create, start and resume with the started intent; the controller is
        // returned so the test can drive pause and resume itself later.
        return Robolectric.buildActivity(expected, next[0]).setup();
    }

    /** POSTs a JSON body as the user with this token; the server's whole reply. */
    public static JsonObject call(String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestProApplication.host() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        // With a null token the header is left out, as signUp's calls do.
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        // The body is written before getResponseCode, which is what sends the request and waits
        // for the status.
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // Status 400 and above reads the error stream, so a refused request still returns its JSON
        // body instead of getInputStream throwing.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The list row (a RecyclerView's child) that shows this text, or null. */
    public static View row(View root, String text) {
        View view = Screens.findText(root, text);
        // Climbs parents until the current view's parent is a RecyclerView, which makes that view
        // the row; a parent that is not a ViewGroup, such as the view root, ends the climb with
        // null, so text outside any list gives null.
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = view.getParent() instanceof ViewGroup ? (View) view.getParent() : null;
        }
        return view;
    }
}
