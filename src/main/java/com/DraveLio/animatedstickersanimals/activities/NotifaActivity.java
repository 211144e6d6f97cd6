/*
 * Offers the user a choice between asking for the notification permission and skipping it. Both
 * buttons share NotificationPermissionClickListener, told apart by 0 and 1, and the permission
 * result goes to PermissionResultCallback. openEntryScreen is the way out to EntryActivity.
 */
package com.DraveLio.animatedstickersanimals.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;

import app.ui.NotificationPermissionClickListener;
import app.ui.PermissionResultCallback;

import androidx.appcompat.app.AppCompatActivity;

public class NotifaActivity extends AppCompatActivity {
    public ActivityResultLauncher permissionLauncher;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        TextView darPermisosButton = (TextView) findViewById(R.id.darPermisosButton);
        TextView omitirButtonnotif = (TextView) findViewById(R.id.omitirButton);

        darPermisosButton.setOnClickListener(new NotificationPermissionClickListener(this, 0));
        omitirButtonnotif.setOnClickListener(new NotificationPermissionClickListener(this, 1));

        // Registers the activity result launcher under a fresh request key.
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        PermissionResultCallback callback = new PermissionResultCallback(10, this);
        // registerForActivityResult has to run during creation, before the activity is started, or
        // it throws. The launcher is kept in a field so the request can be launched later.
        this.permissionLauncher = registerForActivityResult(contract, callback);
    }

    public final void openEntryScreen() {
        Intent intent = new Intent(this, EntryActivity.class);
        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, so if EntryActivity is already in the task, the
        // activities above it are cleared, and finish then removes this screen as well.
        intent.addFlags(67108864);
        startActivity(intent);
        finish();
    }
}
