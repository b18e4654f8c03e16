/*
 * Test helpers for the profile screens. They sign a user in, open the Me tab and the user's own
 * homepage, and build the activity a screen started. They also put pictures where the image picker
 * lists them and hand the picker's result back, tap views by their text, and post to the backend
 * with a user's token. The screen helpers act on activities and windows the calling test has
 * already opened, so each expects its screen to be on top. `started`, `pick` and `pickFrom` read
 * the intent the calling activity started last.
 */
package com.fentavo.activity;

import static com.fentavo.Screens.findText;
import static com.fentavo.Screens.follow;
import static com.fentavo.Screens.settle;
import static com.fentavo.Screens.settleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.view.WindowManagerGlobal;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.R;
import com.fentavo.Screens;
import com.fentavo.Users;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerActivity;
import com.fentavo.commonlib.bean.UserBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Users for the profile tests: made through the backend's sign-up API (carrier-checked phone, then
 * the profile), the one on this phone signed in as the app does after sign-up; and the other
 * user's own calls to the backend.
 */
final class Profiles {

    /** A new user signed in on this phone. */
    static UserBean signIn(String phone, int gender) throws Exception {
        return Users.signIn(phone, gender);
    }

    /** The main screen of the signed-in user, on the Me tab. */
    static MainActivity mineTab() {
        // The tab is clicked on the main screen that follow returned, and settle runs before
        // returning, so callers can look for the tab's content straight away.
        MainActivity main = follow(MainActivity.class);
        main.findViewById(R.id.main_tab_mine).performClick();
        settle();
        return main;
    }

    /** The signed-in user's own homepage, from the Me tab's header. */
    static UserHomeActivity ownHome(MainActivity main) {
        main.findViewById(R.id.rl_mine_head).performClick();
        UserHomeActivity home = follow(UserHomeActivity.class);
        // The homepage is returned only once its bound bean is set, that is once its data has
        // arrived, so callers can read getMRpUserHomeBean without waiting.
        settleUntil(() -> home.binding.getMRpUserHomeBean() != null);
        return home;
    }

    /** The activity this one started last, of the given class, set up. */
    static <T extends Activity> T started(Activity from, Class<T> expected) {
        // getNextStartedActivity takes the intent off the shadow's list, so a second call sees the
        // activity started after it. A null intent or a different class fails the test and names
        // what was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + " to start, got " + next);
        }
        // The activity is built from the started intent itself, so it gets the same extras the
        // screen put in.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** A new picture in the device's Pictures folder, where the image picker lists them. */
    static File picture(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The result of mkdirs is ignored: it is false also when the folder already exists.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8×8 bitmap is enough for a readable PNG, and the quality value has no effect on
            // lossless PNG. A file of the same name is overwritten.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Puts a new picture in the gallery and picks it in the image picker the screen opened. */
    static void pick(Activity caller, String name) throws Exception {
        picture(name);
        // The picker is the activity the caller started for a result. The picture is written first
        // so the picker lists it when it is built, and the empty step means nothing runs between
        // picking and returning.
        pickFrom(caller, shadowOf(caller).getNextStartedActivityForResult().intent, name, () -> { });
    }

    /** Picks the named picture in the picker opened by this intent; then runs the step, then returns. */
    static void pickFrom(Activity caller, Intent pick, String name, Runnable before) {
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        ListView list = Screens.findList(picker.getWindow().getDecorView());
        for (int i = 0; i < list.getCount(); i++) {
            // Rows are matched by their adapter item, compared with the file name, and every
            // matching row is clicked.
            if (name.equals(list.getItemAtPosition(i))) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        // The step runs after the picker has recorded its choice but before the caller gets the
        // result, so a test can change state in between.
        before.run();
        // The picker's result code and data go back to the caller under the same request intent,
        // as if the picker had finished.
        shadowOf(caller).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    /** Taps the view showing this text, or its nearest clickable parent, or its row in a list. */
    static void tap(View root, String text) {
        View view = findText(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on screen");
        // Walks up from the text's view to the first clickable ancestor. For example, a TextView
        // in a ListView row with no listener of its own reaches the ListView as its parent, so the
        // row's item click fires instead of a view click.
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        // If no ancestor is clickable, the walk stops at the top view and clicks that.
        view.performClick();
    }

    /** Taps the list row showing this text. */
    static void tapRow(View root, String text) {
        View view = findText(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on screen");
        // The item view is the ancestor whose parent is the RecyclerView. Clicking it fires the
        // row's listener even when the text itself is not clickable.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The window on top (a dialog or popup shown last). */
    static View topWindow() {
        List<View> views = WindowManagerGlobal.getInstance().getWindowViews();
        // The last window view added is taken as the top one, for example the popup the toolbar
        // button has just opened.
        return views.get(views.size() - 1);
    }

    /** A call to the backend as the given user (token), a JSON or form body; the reply. */
    static JsonObject call(String path, String body, String token) throws Exception {
        // The reply text is parsed as a JSON object. A reply that is not an object makes Gson
        // throw.
        return new JsonParser().parse(Users.postText(path, body, token)).getAsJsonObject();
    }
}
