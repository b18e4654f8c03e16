/*
 * Emulates the host device for Robolectric tests: the back stack, the running of queued work and
 * the finding of views. Activities the app starts only queue an intent; follow or launch turns
 * that intent into a built activity on the static stack, pausing and stopping the one below.
 * settle advances the main looper in 50 ms steps and after each step calls reap, which destroys
 * finished activities and resumes the one below with any result it asked for. The stack and the
 * result requests are shared statics, so reset must run at the start of each test.
 */
package com.fentavo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * What the tests do as the host and the user: let replies come back, follow the activity the app
 * starts as Android's back stack (the one below comes back when the top one finishes, with its
 * result if it asked for one), find and tap views.
 */
public final class Screens {
    /** The activities the host started, bottom to top. */
    private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** An activity started for a result, and the intent it was started with. */
    private static final Map<Activity, Intent> forResult = new HashMap<>();

    /** A new test's device: no activities yet. */
    static void reset() {
        // Activities from the previous test are dropped without lifecycle calls, as the new
        // application starts fresh.
        stack.clear();
        forResult.clear();
    }

    /**
     * Lets network replies (RxJava io threads) come back to the main looper, and the main looper's
     * clock run on with the time that passed (posted and delayed work runs).
     */
    public static void settle() {
        // 30 rounds of 50 ms real sleep plus 50 ms of looper time, about 1.5 s each call, so
        // io-thread replies have time to post to the main thread.
        for (int i = 0; i < 30; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Reaping after each round lets a screen that finished and returned a result bring the
            // one below back before later posted work runs.
            reap();
        }
    }

    /** The activity on top of the back stack, or null. */
    public static Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Starts the activity of an intent the app started, on top of the back stack: the one below pauses first. */
    public static Activity launch(Intent intent) {
        try {
            // The intent must name an explicit component; an unknown class becomes a
            // RuntimeException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity below = top();
            // If the activity below called startActivityForResult with this same intent
            // (filterEquals: action, data, type, component and categories, not extras), that
            // request is consumed and remembered so the result can be delivered later.
            ShadowActivity.IntentForResult request = below == null ? null : shadowOf(below).peekNextStartedActivityForResult();
            if (request != null && request.intent.filterEquals(intent)) {
                shadowOf(below).getNextStartedActivityForResult();
            } else {
                request = null;
            }
            // Pause the one below before the new one is created, as Android orders it.
            if (below != null && state(below) == Lifecycle.State.RESUMED) {
                stack.get(stack.size() - 1).pause();
            }
            // setup drives the new activity through create, start and resume.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            // The one below is stopped only once the new one is shown, and not at all if it is
            // already finishing, since reap will destroy it.
            if (below != null && !below.isFinishing()) {
                leave(stack.get(stack.size() - 1), Lifecycle.State.CREATED);
            }
            stack.add(controller);
            if (request != null) {
                // Keyed by the new activity instance, so reap can find the request when it
                // finishes.
                forResult.put(controller.get(), request.intent);
            }
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Ends the finished activities; the new top comes back and gets the result it asked for. */
    private static void reap() {
        // Walks from the top down, so removing an entry never shifts an index still to be visited.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            Activity activity = controller.get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                continue;
            }
            // Computed before the removal; only the top's departure brings the one below back.
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            Intent request = forResult.remove(activity);
            leave(controller, Lifecycle.State.DESTROYED);
            // After the removal, the entry at i - 1 is the one that was below; with [A, B] and B
            // finished, i is 1, the stack becomes [A] and back is A.
            ActivityController<? extends Activity> back = i > 0 && i <= stack.size() ? stack.get(i - 1) : null;
            if (back != null && wasTop) {
                // Restarted only if it was stopped; one still in STARTED just resumes.
                if (state(back.get()) == Lifecycle.State.CREATED) {
                    back.restart();
                }
                if (request != null) {
                    // Delivered before onResume, with the request code and intent recorded at
                    // launch and the finished activity's result code and data.
                    shadowOf(back.get()).receiveResult(request, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                }
                back.resume();
            }
        }
    }

    /** Moves an activity down to the given state (CREATED: stopped, DESTROYED: ended). */
    private static void leave(ActivityController<? extends Activity> controller, Lifecycle.State to) {
        // Steps down one state at a time and skips the calls already made, so the same controller
        // can be left twice without a repeated pause or stop.
        if (state(controller.get()) == Lifecycle.State.RESUMED) {
            controller.pause();
        }
        if (state(controller.get()).isAtLeast(Lifecycle.State.STARTED)) {
            controller.stop();
        }
        if (to == Lifecycle.State.DESTROYED && state(controller.get()) != Lifecycle.State.DESTROYED) {
            controller.destroy();
        }
    }

    /**
     * Activities that are not a LifecycleOwner are taken to be resumed unless destroyed, so launch
     * always pauses them.
     */
    private static Lifecycle.State state(Activity activity) {
        return activity instanceof LifecycleOwner ? ((LifecycleOwner) activity).getLifecycle().getCurrentState()
                : activity.isDestroyed() ? Lifecycle.State.DESTROYED : Lifecycle.State.RESUMED;
    }

    /** Settles until the condition holds (30 s at most): a reply a slower machine takes longer for. */
    public static void settleUntil(BooleanSupplier condition) {
        // Up to 20 settles of about 1.5 s each, checking the condition before each one; it returns
        // without failing when time runs out.
        for (int i = 0; i < 20 && !condition.getAsBoolean(); i++) {
            settle();
        }
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        // Taking an intent removes it from the application's queue; each start is returned once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Settles until the app starts its next activity (30 s at most), starts it and checks its class. */
    public static <T extends Activity> T follow(Class<T> expected) {
        Intent next = null;
        // Polls up to 20 settles, about 30 s, stopping as soon as an intent is queued.
        for (int i = 0; i < 20 && next == null; i++) {
            settle();
            next = nextStarted();
        }
        // Only the first queued intent is checked; a different activity started first fails the
        // test even if the expected one follows.
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + " to start, got " + next);
        }
        return expected.cast(launch(next));
    }

    /** The last dialog of this type that is showing (the main screen may show several at once), or null. */
    public static <T extends Dialog> T dialog(Class<T> type) {
        T found = null;
        // Later shown dialogs overwrite earlier matches, so the most recently shown one wins.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) found = type.cast(d);
        }
        return found;
    }

    public static View findText(View view, String text) {
        // contentEquals compares the displayed CharSequence exactly, and isShown rules out a view
        // whose view or ancestors are hidden; the search is depth-first and returns the first
        // match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static ListView findList(View view) {
        // The first ListView depth-first, or null when the tree holds none.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void tapText(View root, String text) {
        View view = findText(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on screen");
        // Clicks the matching text view itself, unlike RewardSteps.tap, which climbs to a
        // clickable parent.
        view.performClick();
    }
}
