package com.DraveLio.animatedstickersanimals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from the launcher and prints each screen its own navigation lands on.
 * Run with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() {
        Activity activity = Screens.start(Screens.launcherIntent());
        // Follows each screen to the next until Screens.next returns null.
        while (activity != null) {
            System.out.println(Screens.describe(activity));
            activity = Screens.next();
        }
    }
}
