package com.fentavo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

/**
 * The start command (README): launches the app the way Android would and follows it.
 * TestProApplication has started the backend stand-in and pointed the app at it; this launches
 * WelcomeActivity with the launcher intent, follows every activity the app starts, prints each
 * screen (activity or dialog) with its texts and writes a PNG of it under target/screens/.
 * It acts as the user where -Dstart.steps says so (default 同意, the agreement's "agree"): a
 * comma-separated list of steps done in order as each one's view shows up, "text" or "id" taps
 * that view, "id=value" types the value ("id=sms:PHONE": the SMS code the server sent PHONE). Not a test: surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    private final File dir = new File("target/screens");
    private int shot;

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        Deque<String> steps = new ArrayDeque<>(Arrays.asList(System.getProperty("start.steps", "同意").split(",")));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), "com.fentavo.activity.WelcomeActivity");
        Activity activity = launch(launch);
        for (int round = 0; round < 40 && activity != null; round++) {
            Screens.settle();
            View screen = activity.getWindow().getDecorView();
            show(activity.getClass().getSimpleName(), screen);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && ownedBy(dialog, activity)) {
                screen = dialog.getWindow().getDecorView();
                show(dialog.getClass().getSimpleName(), screen);
            }
            if (!steps.isEmpty() && act(activity, screen, steps.peek())) {
                System.out.println("[start] " + steps.pop());
                continue;
            }
            Intent next = Screens.nextStarted();
            for (int wait = 0; wait < 6 && next == null; wait++) {
                Screens.settle();
                next = Screens.nextStarted();
            }
            if (next == null) {
                System.out.println("[start] no further activity started; finished=" + activity.isFinishing());
                break;
            }
            activity = launch(next);
        }
    }

    private static boolean ownedBy(Dialog dialog, Activity activity) {
        for (Context c = dialog.getContext(); c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c == activity) return true;
        }
        return false;
    }

    /** One user step on the screen: "id=text" types into the view with that id, else taps the view with that text or id. */
    private static boolean act(Activity activity, View screen, String step) {
        String[] typed = step.split("=", 2);
        View view = find(activity, screen, typed[0]);
        if (view == null) return false;
        if (typed.length == 2) {
            String sms = typed[1].startsWith("sms:") ? TestProApplication.backend().lastSmsCode(typed[1].substring(4)) : null;
            ((TextView) view).setText(sms != null ? sms : typed[1]);
        } else {
            view.performClick();
        }
        return true;
    }

    private static View find(Activity activity, View screen, String key) {
        int id = activity.getResources().getIdentifier(key, "id", activity.getPackageName());
        View view = id != 0 ? screen.findViewById(id) : null;
        return view != null && view.isShown() ? view : Screens.findText(screen, key);
    }

    private Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("[start] launching " + type.getName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void show(String name, View root) throws Exception {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("[screen " + (++shot) + "] " + name + ":" + texts);
        int w = root.getWidth() > 0 ? root.getWidth() : 720, h = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", shot, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
