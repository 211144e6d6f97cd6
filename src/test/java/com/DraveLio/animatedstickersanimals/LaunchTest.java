/*
 * Covers the launcher start. It raises the launch count kept in the sessions_cont preferences,
 * creates the "myChannel" channel named Reminders, and then starts either NotifaActivity or
 * EntryActivity. The choice depends on the launch number, the permisoConcedido preference and
 * whether POST_NOTIFICATIONS is granted. On the notification screen, both the grant button
 * (whatever the answer) and the skip button lead to the entry screen and finish; skip also records
 * 1. A delivered push is posted on the same channel.
 */
package com.DraveLio.animatedstickersanimals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.pm.PackageManager;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;
import com.DraveLio.animatedstickersanimals.activities.EntryActivity;
import com.DraveLio.animatedstickersanimals.activities.NotifaActivity;
import com.onesignal.OSNotification;
import com.onesignal.y3_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Launch (splash), the notification screen and push notifications. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * The notification permission that the screen requests and that the cases grant or deny.
     */
    private static final String PERMISSION = "android.permission.POST_NOTIFICATIONS";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstLaunchCountsItMakesTheChannelAndAsksForNotifications() {
        Screens.start(Screens.launcherIntent());
        // The first launch stores a count of 1, so the count is raised before the screen choice is
        // made.
        assertEquals(1, app.getSharedPreferences("sessions_cont", 0).getInt("numTimesOpened", 0));
        assertEquals("Reminders", app.getSystemService(NotificationManager.class).getNotificationChannel("myChannel").getName());
        assertEquals(NotifaActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void launchRulePicksTheNotificationScreenOnItsLaunches() {
        // {launch number, permisoConcedido, permission granted, 1 = notification screen}
        int[][] cases = {{2, 0, 0, 0}, {3, 0, 0, 1}, {8, 0, 0, 1}, {9, 0, 0, 0}, {1, 0, 1, 0},
                {3, 1, 0, 1}, {6, 1, 0, 1}, {15, 1, 0, 1}, {8, 1, 0, 0}, {9, 1, 1, 0}, {9, 2, 0, 0}};
        for (int[] c : cases) {
            // Stores one less than the case's launch number because the launch itself adds one;
            // for {3, ...}, 2 is stored and the launch sees 3.
            app.getSharedPreferences("sessions_cont", 0).edit().putInt("numTimesOpened", c[0] - 1).commit();
            app.getSharedPreferences("permisos", 0).edit().putInt("permisoConcedido", c[1]).commit();
            // The permission is set explicitly in every iteration, because a grant made by an
            // earlier case would otherwise carry over.
            if (c[2] == 1) {
                shadowOf(app).grantPermissions(PERMISSION);
            } else {
                shadowOf(app).denyPermissions(PERMISSION);
            }
            Screens.start(Screens.launcherIntent());
            // Each launch's started intent is consumed here, so the next iteration reads only its
            // own.
            String next = Screens.nextStarted().getComponent().getClassName();
            // The message names the case, so a failure shows which row of the table broke.
            assertEquals("launch " + c[0] + " permiso " + c[1] + " granted " + c[2],
                    (c[3] == 1 ? NotifaActivity.class : EntryActivity.class).getName(), next);
        }
    }

    @Test
    public void grantAsksForThePermissionAndTheAnswerOpensTheEntryScreen() {
        Activity screen = Screens.start(Screens.launcherIntent());
        // A first launch goes to the notification screen, so next() starts NotifaActivity.
        screen = Screens.next();
        Screens.click(screen.findViewById(R.id.darPermisosButton));
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(PERMISSION, request.requestedPermissions[0]);
        // Even a denied answer leads on to the entry screen and finishes the notification screen.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(EntryActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void skipRecordsTheChoiceAndOpensTheEntryScreen() {
        Activity screen = Screens.start(Screens.launcherIntent());
        screen = Screens.next();
        Screens.click(screen.findViewById(R.id.omitirButton));
        // Skip stores 1 in permisoConcedido; the launch rule then treats this as a separate state
        // (see the cases with 1 above).
        assertEquals(1, app.getSharedPreferences("permisos", 0).getInt("permisoConcedido", 0));
        assertEquals(EntryActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deliveredPushShowsOnTheAppsChannel() throws Exception {
        Screens.start(Screens.launcherIntent());
        // Delivering a notification through y3_2 posts a system notification on myChannel with the
        // pushed title.
        y3_2.deliver(new OSNotification("New pack", "Sea animals are here"));
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("myChannel", shown.getChannelId());
        assertEquals("New pack", shadowOf(shown).getContentTitle());
        assertEquals("YOUR_ONESIGNAL_APP_ID", y3_2.appId);
    }
}
