package com.DraveLio.animatedstickersanimals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Plays the system's part for the app under Robolectric: starts the activities the app asks for
 * and reads what a screen shows.
 */
public final class Screens {
    private Screens() {
    }

    /** The launcher's intent, as the home screen sends it. */
    public static Intent launcherIntent() {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
    }

    /** Starts the intent's activity and runs what it posts; AsyncTasks run in turn. */
    public static Activity start(Intent intent) {
        // AsyncTask background work runs on the calling thread, so its results are posted to the
        // main looper before the idle below.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        try {
            // Needs an explicit component; an implicit intent has none, and this line then throws.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume, as a real launch would.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Under the paused looper, posted work runs only when the looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks the view as a user would, and runs what the click posts. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        // Each call takes one intent off the list, so the same start is not returned twice.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the next activity the app asked for; null when it asked for none. */
    public static Activity next() {
        Intent intent = nextStarted();
        return intent == null ? null : start(intent);
    }

    /** The texts shown on the screen: its views, then any dialog that is showing. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append(':');
        texts(activity.getWindow().getDecorView(), out);
        // The latest dialog may belong to an earlier screen; it is read only while it still shows.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("\n  dialog:");
            texts(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // A hidden view hides its children too, so the whole branch is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
