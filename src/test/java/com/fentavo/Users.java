/*
 * Creates users on the backend over HTTP and sends form POSTs for them, with or without a token
 * header. signUp posts the phone check first, then the profile form, and parses the reply's data
 * object into a UserBean. signIn also hands that bean to LoginHelper.loginSuccess and calls
 * settle, so the app holds a logged-in user. Every request goes through connect, which targets
 * TestProApplication.host() plus the path.
 */
package com.fentavo;

import static com.fentavo.Screens.settle;

import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.rxlogin.helper.LoginHelper;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Users the tests sign up at the backend stand-in through its HTTP API, and requests made as another phone would. */
public final class Users {

    /**
     * A new user made through the backend's HTTP API (carrier-checked phone, then the profile),
     * signed in as the app does after sign-up (gender 1 man, 2 woman).
     */
    public static UserBean signIn(String phone, int gender) throws Exception {
        UserBean user = signUp(phone, gender);
        // Only the user bean is passed. settle() runs before the bean is returned, so the work
        // triggered by the login gets to run first.
        LoginHelper.loginSuccess(null, null, user, 0);
        settle();
        return user;
    }

    /** A new user who signed up on another phone (carrier-checked phone, then the profile); not signed in here. */
    public static UserBean signUp(String phone, int gender) throws Exception {
        // The response code of the phone check is ignored; only the profile request below yields
        // the user. If the reply has no data field, fromJson gets null and the bean is null.
        post("/android/user/third_yidun", "token=quick-" + phone, null);
        // The nickname is "u" plus the phone. For example, 13509000016 gives u13509000016, which
        // the UI tests look for on screen.
        return new Gson().fromJson(new JsonParser().parse(postText("/android/login_register/improve_information",
                "phone=" + phone + "&gender=" + gender + "&nickname=u" + phone)).getAsJsonObject().get("data"), UserBean.class);
    }

    public static String postText(String path, String form) throws Exception {
        // Same as the three-argument form, but sends no token header.
        return postText(path, form, null);
    }

    public static String postText(String path, String form, String token) throws Exception {
        // getInputStream throws an IOException on an error status, so a 4xx or 5xx reply surfaces
        // as an exception instead of text.
        try (InputStream in = connect(path, form, token).getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static int post(String path, String form, String token) throws Exception {
        // Returns the status without reading the body, so an error code comes back as a number
        // instead of an exception.
        return connect(path, form, token).getResponseCode();
    }

    private static HttpURLConnection connect(String path, String form, String token) throws Exception {
        // The form is written exactly as given, so callers pass values that need no URL escaping.
        HttpURLConnection c = (HttpURLConnection) new URL(TestProApplication.host() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            // The token travels in a request header named token, not as a form field.
            c.setRequestProperty("token", token);
        }
        // The body is written here, and the caller reads the response afterwards.
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return c;
    }
}
