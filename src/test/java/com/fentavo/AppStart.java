/*
 * Drives the app from a Robolectric test method. start launches the first intent and then loops:
 * it lets Screens settle, launches any intent the app started, and otherwise prints the top window
 * and tries the next step on it. The idle counter resets after every launch or completed step. The
 * run ends after more than 3 idle rounds once the steps are done, or more than 12 while a step is
 * still pending. Both show and act rely on windows, which reads WindowManagerGlobal's private list
 * of window roots to find what lies on top.
 */
package com.fentavo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * The start command (README): launches the app the way Android would and follows it.
 * TestProApplication has started the backend stand-in and pointed the app at it; this launches
 * WelcomeActivity with the launcher intent, keeps Android's back stack of the activities the app
 * starts (Screens), prints each screen (activity, dialog or popup on top) with its texts and writes
 * a PNG of it under target/screens/. It acts as the user where -Dstart.steps says so (default 同意,
 * the agreement's "agree"): a comma-separated list of steps done in order as each one's view shows
 * up. "text" or "id" taps the nearest clickable view holding it (a list row: its item), "long:X"
 * long-presses it, "back" presses Back, "id=value" types the value ("id=sms:PHONE": the SMS code
 * the server sent PHONE). -Dstart.files=DIR copies the run's own pictures and videos into the
 * device's Pictures folder; -Dstart.grant=true allows every permission the app asks for. The run ends when the steps are done and nothing new starts.
 * Not a test: surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    private final File dir = new File("target/screens");
    /**
     * Counts printed screens for the header and the file name prefix; for example, the third new
     * screen is written as 03-Name.png.
     */
    private int shot;
    /**
     * The signature of the last printed screen, with its digits removed, so an unchanged screen is
     * not printed twice.
     */
    private String lastShown;

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        copyFiles(System.getProperty("start.files", ""));
        if (Boolean.getBoolean("start.grant")) {
            // the user allows every permission the app asks for (camera, microphone, location …)
            Context app = RuntimeEnvironment.getApplication();
            String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        }
        // Steps run front to back, and peek keeps a step queued until act succeeds. For example,
        // -Dstart.steps=同意,back gives two steps.
        Deque<String> steps = new ArrayDeque<>(Arrays.asList(System.getProperty("start.steps", "同意").split(",")));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), "com.fentavo.activity.WelcomeActivity");
        launch(launch);
        int waited = 0;
        while (true) {
            // Each round lets Screens settle first, so an intent started since the last round is
            // launched before anything is done to the current screen.
            Screens.settle();
            Intent next = Screens.nextStarted();
            if (next != null) {
                launch(next);
                waited = 0;
                // After a new launch the round starts over without acting, so the pending step is
                // tried on the new top screen.
                continue;
            }
            Activity activity = Screens.top();
            if (activity == null) {
                System.out.println("[start] no activity left");
                break;
            }
            View screen = topWindow(activity);
            show(activity, screen);
            // show runs every round but prints only when the screen has changed. A step whose view
            // is not found yet is retried in the next round.
            if (!steps.isEmpty() && act(activity, steps.peek())) {
                System.out.println("[start] " + steps.pop());
                waited = 0;
            } else if (++waited > (steps.isEmpty() ? 3 : 12)) {
                // When a popup or dialog was on top, the activity's own window is also shown
                // before the run ends.
                if (screen != activity.getWindow().getDecorView()) {
                    show(activity, activity.getWindow().getDecorView());
                }
                // a reply or a timer may still bring the step's view or a new screen: waited long enough
                System.out.println(steps.isEmpty() ? "[start] steps done, nothing further started"
                        : "[start] step \"" + steps.peek() + "\" not found on " + activity.getClass().getSimpleName());
                break;
            }
        }
    }

    private static void launch(Intent intent) {
        // Only intents that name a component in this package are launched. Implicit intents and
        // components in other packages are printed and dropped.
        if (intent.getComponent() == null || !RuntimeEnvironment.getApplication().getPackageName().equals(intent.getComponent().getPackageName())) {
            // an app outside this one (installer, QQ, settings …) would take it
            System.out.println("[start] handed to the system: " + intent);
            return;
        }
        System.out.println("[start] launching " + intent.getComponent().getClassName());
        Screens.launch(intent);
    }

    /** The run's own files, copied into the device's Pictures folder that the picker lists. */
    private static void copyFiles(String from) throws Exception {
        if (from.isEmpty()) return;
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Copies only the direct entries of the folder. REPLACE_EXISTING lets a later run
        // overwrite files left by an earlier one.
        for (File file : new File(from).listFiles()) {
            Files.copy(file.toPath(), new File(pictures, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** The top window of the activity: the last popup or dialog shown over it, else its own. */
    static View topWindow(Activity activity) throws Exception {
        // windows always ends with the activity's decor view, so index 0 exists even when nothing
        // covers the activity.
        return windows(activity).get(0);
    }

    /** The activity's windows, top first: the popups and dialogs shown over it (last shown first), then its own. */
    @SuppressWarnings("unchecked")
    static List<View> windows(Activity activity) throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        // Takes a copy so the loop below does not walk the live list.
        List<View> all = new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
        List<View> owned = new ArrayList<>();
        // a dialog or popup sits above its activity's own window, whenever each was added
        for (int i = all.size() - 1; i >= 0; i--) {
            View root = all.get(i);
            // Skips the activity's own decor view (it is added last, below), along with windows
            // that are hidden, detached or belong to another activity.
            if (root != activity.getWindow().getDecorView() && root.getVisibility() == View.VISIBLE
                    && root.isAttachedToWindow() && ownedBy(root, activity)) owned.add(root);
        }
        owned.add(activity.getWindow().getDecorView());
        return owned;
    }

    private static boolean ownedBy(View root, Activity activity) {
        // Unwraps ContextWrapper layers, because a dialog's or popup's context can be a wrapper
        // around the activity rather than the activity itself.
        for (Context c = root.getContext(); c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c == activity) return true;
        }
        return false;
    }

    /** One user step on the screen: in the topmost window that holds its view (Back: the top window). */
    private static boolean act(Activity activity, String step) throws Exception {
        View screen = topWindow(activity);
        if (step.equals("back")) {
            // Back goes to the activity when nothing covers it. Otherwise it goes to the top
            // window as a down and up key pair.
            if (screen == activity.getWindow().getDecorView()) {
                activity.onBackPressed();
            } else {
                screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            }
            return true;
        }
        boolean longPress = step.startsWith("long:");
        // Splits at the first "=" only, so the typed value may itself contain "=". For example,
        // "name=a=b" gives ["name", "a=b"], and "long:foo" gives ["foo"].
        String[] typed = (longPress ? step.substring(5) : step).split("=", 2);
        View view = null;
        // Windows are searched top first and the first match wins, so a view in a popup shadows a
        // view with the same key underneath it.
        for (View window : windows(activity)) {
            if (view == null) view = find(activity, window, typed[0]);
        }
        if (view == null) return false;
        if (typed.length == 2) {
            // "sms:" asks TestProApplication.backend() for the last code sent to the given number.
            // If it returns null, the value after "=" is typed as it stands. The found view must
            // be a TextView for the cast.
            String sms = typed[1].startsWith("sms:") ? TestProApplication.backend().lastSmsCode(typed[1].substring(4)) : null;
            ((TextView) view).setText(sms != null ? sms : typed[1]);
            return true;
        }
        return tap(view, longPress);
    }

    /** Taps (or long-presses) the nearest view holding this one that takes it: a clickable view or a list's item. */
    private static boolean tap(View view, boolean longPress) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            ViewParent parent = v.getParent();
            // For a tap, a view qualifies if it is clickable or has click listeners. For a long
            // press, only long-clickable views qualify.
            if (longPress ? v.isLongClickable() : v.isClickable() || v.hasOnClickListeners()) {
                // A tap counts as done even when performClick returns false.
                return longPress ? v.performLongClick() : v.performClick() || true;
            }
            // A list row gets the item click when no view up to the row took the tap.
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(v);
                if (longPress) {
                    AdapterView.OnItemLongClickListener listener = list.getOnItemLongClickListener();
                    // A long press on a list item counts as done only when a listener exists and
                    // returns true.
                    return listener != null && listener.onItemLongClick(list, v, position, list.getItemIdAtPosition(position));
                }
                return list.performItemClick(v, position, list.getItemIdAtPosition(position)) || true;
            }
        }
        return false;
    }

    private static View find(Activity activity, View screen, String key) {
        // The key is first taken as a view id name in the app's package. An id of 0 means no such
        // id exists.
        int id = activity.getResources().getIdentifier(key, "id", activity.getPackageName());
        View view = id != 0 ? screen.findViewById(id) : null;
        // A view with that id that is missing or not shown falls through to the text search in
        // Screens.findText.
        return view != null && view.isShown() ? view : Screens.findText(screen, key);
    }

    private void show(Activity activity, View root) throws Exception {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        // The name is the activity's simple name, plus "+Popup" for a PopupWindow's decor or
        // "+Dialog" for any other window on top.
        String name = activity.getClass().getSimpleName() + (root == activity.getWindow().getDecorView() ? ""
                : "+" + (root.getClass().getSimpleName().equals("PopupDecorView") ? "Popup" : "Dialog"));
        // a counter or a timer ticking is not a new screen
        String seen = (name + texts).replaceAll("[0-9]", "");
        if (seen.equals(lastShown)) return;
        lastShown = seen;
        System.out.println("[screen " + (++shot) + "] " + name + ":" + texts);
        // A window not yet laid out has size 0. The fallback of 720 by 1280 is the configured
        // 360dp by 640dp screen at xhdpi, which is 2 pixels per dp.
        int w = root.getWidth() > 0 ? root.getWidth() : 720, h = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // %02d gives names such as 07-WelcomeActivity.png, which sort in the order the screens
        // were shown for up to 99 screens.
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", shot, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // Hidden views and everything under them are left out of the texts.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped. Each other text is appended as " [text]" in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
