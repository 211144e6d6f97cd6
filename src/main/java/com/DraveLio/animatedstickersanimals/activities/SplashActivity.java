/*
 * Runs at launch: counts app opens, creates the notification channel, and sends the user either to
 * the notification permission screen or straight to EntryActivity. The open count lives in
 * preferences "sessions_cont" under "numTimesOpened". It is written before the routing check,
 * which reads it back through getTimesOpened.
 */
package com.DraveLio.animatedstickersanimals.activities;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {
    public View splashView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        this.splashView = findViewById(R.id.splash);
        ImageView imageView = (ImageView) findViewById(R.id.img_logo);
        int sdkVersion = Build.VERSION.SDK_INT;
        // The flags are low profile, hide navigation, fullscreen, layout stable, layout hide
        // navigation and immersive sticky.
        splashView.setSystemUiVisibility(1|2|4|256|512| 4096);

        SharedPreferences sharedPreferences = getSharedPreferences("sessions_cont", 0);
        int misesionesRegistradas = sharedPreferences.getInt("numTimesOpened",0);
        // A missing value reads as 0, so the first launch stores 1.
        misesionesRegistradas=misesionesRegistradas +1;

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("numTimesOpened",misesionesRegistradas);
        editor.apply();
        // Notification channels exist from API 26, and importance 4 is IMPORTANCE_HIGH. Creating a
        // channel whose id already exists does not fail.
        if (sdkVersion >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel("myChannel", "Reminders", 4);
            notificationChannel.setDescription("Notifications");
           NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // API 33 is where POST_NOTIFICATIONS became a runtime permission.
        boolean bl = sdkVersion >= 33;

        // Asks for the notification permission on some launches only.
        if ((bl && !(bl = getSharedPreferences("permisos", 0).getInt("permisoConcedido", 0) != 0) ? ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0 && !ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.POST_NOTIFICATIONS") && (getTimesOpened() == 1 || getTimesOpened() == 3 || getTimesOpened() == 8) : sdkVersion >= 33 && (bl = getSharedPreferences("permisos", 0).getInt("permisoConcedido", 0) == 1) && (getTimesOpened() == 3 || getTimesOpened() == 6 || getTimesOpened() == 9 || getTimesOpened() == 15) && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0)) {
            // Trace on API 33 and up: with permisoConcedido 0, the prompt shows on opens 1, 3 and
            // 8, but only if the permission is not granted and no rationale is due. With
            // permisoConcedido 1, it shows on opens 3, 6, 9 and 15 if the permission is not
            // granted. Any other stored value, and every launch below API 33, goes to the entry
            // screen.
            openNotificationScreen();
        } else {
            openEntryScreen();
        }
    }

    /**
     * Both exits call finish, so back never returns to the splash.
     */
    public final void openNotificationScreen() {
        Intent intent = new Intent(this, NotifaActivity.class);
        startActivity(intent);
        finish();
    }

    public final void openEntryScreen() {
        Intent intent = new Intent(this, EntryActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * The count is read on every call, and the value written above is already visible here because
     * apply updates the in-memory preferences at once.
     */
    public final int getTimesOpened() {
        SharedPreferences sharedPreferences = getSharedPreferences("sessions_cont", 0);
        int misesionesRegistradas = sharedPreferences.getInt("numTimesOpened",0);
        return misesionesRegistradas;
    }
}
