/*
 * Serves as a loading screen that starts an ad consent update, loads sticker packs in a background
 * task, and then routes to either the pack list or a single pack's details. onCreate starts both
 * jobs and keeps the progress view and task in fields. The static openNextScreen receives the
 * activity and a pack list. It first makes sure Mobile Ads SDK initialization has been started
 * once, then hides the progress view and either shows an error or starts the next screen and
 * finishes. onDestroy cancels a task that is still running.
 */
package com.DraveLio.animatedstickersanimals.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.internal.ads.al;
import com.google.android.gms.internal.ads.lf;
import com.google.android.gms.internal.ads.me;
import com.google.android.gms.internal.ads.sr;

import common.AdsInitListener;
import app.ui.BackHandlingActivity;
import app.ui.ConsentUpdateListener;
import app.ui.StickerPackLoadTask;

import java.util.ArrayList;

import p4.o_2;

import w4.g2_2;
import w4.h2_2;
import w4.i2_2;
import w4.q_2;
import w4.u2_2;

import y4.c0_2;

public class EntryActivity extends BackHandlingActivity {
    public boolean initialized = false;
    public ConsentForm consentForm;
    public StickerPackLoadTask loadTask;
    public ArrayList stickerPacks;
    public View progressView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry);
        // The enter animation is turned off so the screen appears instantly, and openNextScreen
        // does the same on exit.
        overridePendingTransition(0, 0);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        ConsentInformation consentInformation;
        // Create a ConsentInformation instance.
        consentInformation= ConsentInformation.d(this);

        // Starts a consent information update, and ConsentUpdateListener receives this activity
        // and the same ConsentInformation so it can act on the result.
        consentInformation.i(new String[] {"pub-0000000000000000"}, new ConsentUpdateListener(this, consentInformation, 11));

        // This must be set before the task starts, because openNextScreen reads it to hide the
        // progress view.
        progressView = findViewById(R.id.entry_activity_progress);
        loadTask = new StickerPackLoadTask(this);
        // The pack load runs off the main thread, and the empty Void array means the task takes no
        // input.
        loadTask.execute(new Void[0]);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // cancel(true) interrupts the background work, and a cancelled AsyncTask gets onCancelled
        // instead of onPostExecute, so it does not report to a destroyed screen.
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
        }
    }


    public static void openNextScreen(EntryActivity entryActivity, ArrayList arrayList) {
        Context ctx =entryActivity.getApplicationContext();
        AdsInitListener initializationCompleteCallback = new AdsInitListener();

        // Mobile Ads SDK initialization; only the first caller starts it.
        i2_2 settingManager = i2_2.c();
        boolean startInitialization = false;
        // Under the lock on field a, a call made while c is set only adds the callback to list b.
        // The first call with both c and d false sets c, queues the callback and takes the start
        // path. When d is set, b() is called instead.
        synchronized (settingManager.a) {
            if (settingManager.c) {
                settingManager.b.add(initializationCompleteCallback);
            } else if (!settingManager.d) {
                settingManager.c = true;
                settingManager.b.add(initializationCompleteCallback);
                startInitialization = true;
            } else {
                settingManager.b();
            }
        }
        // This block runs outside the first lock, and only for the single caller that set c.
        if (startInitialization) {
            if (ctx == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            synchronized (settingManager.e) {
                try {
                    settingManager.a(ctx);
                    settingManager.f.h3(new h2_2(settingManager));
                    settingManager.f.m2(new al());
                    o_2 requestConfiguration = settingManager.g;
                    // The request configuration is sent only when field a or field b differs from
                    // -1, and a failure to send it is logged without stopping initialization.
                    if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                        try {
                            settingManager.f.M1(new u2_2(requestConfiguration));
                        } catch (RemoteException e) {
                            c0_2.h("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    // A RemoteException from any of the setup calls above is logged, and the steps
                    // below still run.
                    c0_2.k("MobileAdsSettingManager initialization failed", e);
                }
                me.a(ctx);
                // Chooses where the rest of initialization runs: executor sr.a, executor sr.b, or
                // synchronously through e(ctx). Both executor branches also require the me.Q8
                // flag.
                if ((Boolean) lf.a.m() && (Boolean) q_2.d.c.a(me.Q8)) {
                    c0_2.e("Initializing on bg thread");
                    sr.a.execute(new g2_2(settingManager, ctx, 0));
                } else if ((Boolean) lf.b.m() && (Boolean) q_2.d.c.a(me.Q8)) {
                    sr.b.execute(new g2_2(settingManager, ctx, 1));
                } else {
                    c0_2.e("Initializing on calling thread");
                    settingManager.e(ctx);
                }
            }
        }

        // The value 8 is View.GONE, so the progress view is hidden on both the error path and the
        // success path.
        entryActivity.progressView.setVisibility(8);
        // A null or empty list leaves this activity open with the splash image hidden and an error
        // text shown, and no other screen is started.
        if (arrayList == null || arrayList.isEmpty()) {
            ((ImageView) entryActivity.findViewById(R.id.image_entry_splash)).setVisibility(8);
            ((TextView) entryActivity.findViewById(R.id.error_message)).setText("Error retrieving sticker packs. Please try again.");
            return;
        }
        Intent intent;
        // Two or more packs send the whole list to MainActivity, while exactly one pack opens its
        // details directly with no up button.
        if (arrayList.size() > 1) {
            intent = new Intent(entryActivity, MainActivity.class);
            intent.putParcelableArrayListExtra("sticker_pack_list", arrayList);
        } else {
            intent = new Intent(entryActivity, StickerPackDetailsActivity.class);
            intent.putExtra("show_up_button", false);
            intent.putExtra("sticker_pack", (Parcelable) arrayList.get(0));
        }
        entryActivity.startActivity(intent);
        // finish takes the loading screen out of the back stack so back does not return to it, and
        // the transition override keeps the switch unanimated.
        entryActivity.finish();
        entryActivity.overridePendingTransition(0, 0);
    }
}
