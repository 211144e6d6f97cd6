/*
 * Shows the home screen: a navigation drawer plus a vertical list of the packs that EntryActivity
 * passes under "sticker_pack_list". onCreate builds the toolbar, drawer and list, and starts
 * loading an interstitial ad. onResume starts a StickerPackPreloadTask over the packs and loads a
 * banner into adContainer. onPause cancels that task and destroys the banner view, so every resume
 * redoes both. Back closes an open drawer first; otherwise it updates the rate library's stored
 * launch data and either shows the rate dialog or finishes.
 */
package com.DraveLio.animatedstickersanimals.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;
import com.google.android.material.navigation.NavigationView;

import adapter.StickerPackAdapter;

import ads.AdManager;

import app.ui.AddStickerPackBaseActivity;
import app.ui.LayoutSpanUpdater;
import app.ui.OpenDrawerClickListener;
import app.ui.StickerPackPreloadTask;
import app.ui.RateAppDialogListener;

import com.vorlonsoft.android.rate.AppRate;

import material.util.MaterialThemeUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Date;

import model.StickerPack;

public class MainActivity extends AddStickerPackBaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Holds the parcelable list from the intent, which onResume turns into a StickerPack array for
     * the preload task.
     */
    public ArrayList stickerPacks;


    public RecyclerView recyclerView;
    public StickerPackAdapter adapter;
    public LinearLayoutManager layoutManager;


    public static final int DEFAULT_VALUE = 0;


    /**
     * Comes from AdManager.getInstance. Its interstitialAd is cleared in onDestroy and its adView
     * is destroyed in onPause.
     */
    public AdManager adManager;

    public FrameLayout adContainer;

    public DrawerLayout drawerLayout;

    public StickerPackPreloadTask loadTask;

    public MainActivity() {
        new o0.b_2(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adManager =  AdManager.getInstance();
        // The interstitial is loaded once per creation, while the banner is loaded again on every
        // resume.
        adManager.loadInterstitial(this);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        // Installs the toolbar as the support action bar.
        setSupportActionBar(toolbar);

        this.adContainer = (FrameLayout) findViewById(R.id.adContainerView);


        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // The two string resources are the accessibility descriptions for opening and closing the
        // drawer.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);

        // Turns the drawer indicator off.
        toggle.setDrawerIndicatorEnabled(false);
        // With the toggle's indicator off, the toolbar shows this icon instead, and its clicks go
        // to OpenDrawerClickListener with code 3.
        toolbar.setNavigationIcon(R.drawable.menu_icon);

        toolbar.setNavigationOnClickListener(new OpenDrawerClickListener(3, this));

        // Syncs the toggle with the current drawer state.
        toggle.syncState();


        Menu menu = navigationView.getMenu();
        MenuItem menuItem = menu.findItem(R.id.nav_home);
        // Home is marked as the current drawer entry because this screen is home.
        menuItem.setChecked(true);

        String prueba = getResources().getString(R.string.app_name);

        toolbar.setTitle(prueba);

        this.recyclerView = (RecyclerView) findViewById(R.id.sticker_pack_list);
        // Precondition: the intent must carry this extra, because the loop below calls size() on
        // it. EntryActivity starts this screen only with a list of two or more packs.
        this.stickerPacks = getIntent().getParcelableArrayListExtra("sticker_pack_list");

        // Each element is cast to StickerPack and copied into a new list for the adapter, leaving
        // stickerPacks itself for onResume.
        ArrayList stickerPacksAux = new ArrayList();

        for (int i = 0; i < stickerPacks.size(); i++) {
            stickerPacksAux.add((StickerPack) stickerPacks.get(i));
        }
        this.adapter = new StickerPackAdapter(this,stickerPacksAux);
        this.recyclerView.setAdapter(this.adapter);
        this.layoutManager = new LinearLayoutManager(this);
        this.layoutManager.setOrientation(1);
        this.recyclerView.setLayoutManager(this.layoutManager);
        // Mode 1 is passed here, while FavoriteListActivity passes 0 to the same updater.
        this.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutSpanUpdater(this, 1));

    }

    @Override
    public final void onBackPressed() {
        // 8388611 is Gravity.START, so only a drawer on the start edge is checked.
        if (drawerLayout.isDrawerOpen(8388611)) {
            drawerLayout.closeDrawers();
        } else {
            // Configures the rate dialog and records this launch.
            AppRate appRate = AppRate.with(this);
            // 0 days before the first prompt, 5 days between reminders.
            appRate.setInstallDays((byte) 0);
            appRate.setLaunchTimes((byte) 1);
            appRate.setRemindInterval((byte) 5);
            appRate.setRemindLaunchTimes((byte) 1);
            appRate.setOnClickButtonListener(new RateAppDialogListener(this));
            Context context = this;
            // An install date of 0 means the rate library's preferences were never written. In
            // that case they are seeded with the current time, one launch, no reminder and the
            // running version, and the agree flag then defaults to true.
            if (context.getSharedPreferences("androidrate_pref_file", 0).getLong("androidrate_install_date", 0L) == 0L) {
                MaterialThemeUtils.getAndroidRatePrefsEditor(context).putString("androidrate_365_day_period_dialog_launch_times", ":0y0-0:")
                        .putLong("androidrate_dialog_first_launch_time", 0L)
                        .putLong("androidrate_install_date", new Date().getTime()).putInt("androidrate_launch_times", 1)
                        .putLong("androidrate_remind_interval", 0L).putInt("androidrate_remind_launches_number", 0)
                        .putLong("androidrate_version_code", e8.a_2.a(context).a)
                        .putString("androidrate_version_name", e8.a_2.a(context).c).apply();
                // The agree flag is rewritten as true only when it is absent or already true, so a
                // stored false is kept.
                if (context.getSharedPreferences("androidrate_pref_file", 0)
                        .getBoolean("androidrate_is_agree_show_dialog", true)) {
                    MaterialThemeUtils.getAndroidRatePrefsEditor(context).putBoolean("androidrate_is_agree_show_dialog", true).apply();
                }
            } else {
                // On later back presses the stored launch count goes up by one, for example from 4
                // to 5, and the sum is narrowed to short before being saved.
                short launchTimes = (short) (MaterialThemeUtils.getAndroidRateLaunchTimes(context) + 1);
                MaterialThemeUtils.getAndroidRatePrefsEditor(context).putInt("androidrate_launch_times", launchTimes).apply();
                // The stored version code and name are each rewritten only when they differ from
                // the values from e8.a_2.a(context).
                if (e8.a_2.a(context).a
                        != context.getSharedPreferences("androidrate_pref_file", 0).getLong("androidrate_version_code", 0L)) {
                    MaterialThemeUtils.getAndroidRatePrefsEditor(context).putLong("androidrate_version_code", e8.a_2.a(context).a).apply();
                }
                if (!e8.a_2.a(context).c
                        .equals(context.getSharedPreferences("androidrate_pref_file", 0)
                        .getString("androidrate_version_name", ""))) {
                    MaterialThemeUtils.getAndroidRatePrefsEditor(context).putString("androidrate_version_name", e8.a_2.a(context).c).apply();
                }
            }
            // When the dialog is shown the activity stays open and RateAppDialogListener handles
            // its buttons; otherwise back simply finishes the screen.
            if (appRate.shouldShowRateDialog()) {
                appRate.showRateDialog(this);
            } else {
                finish();
            }
        }
    }


    @Override
    public final void onDestroy() {
        // Clears the interstitial reference that AdManager holds once this screen is destroyed.
        if (this.adManager.interstitialAd != null) {
            this.adManager.interstitialAd = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The preload is stopped here and restarted in onResume, so it never keeps running while
        // the screen is paused.
        if (this.loadTask != null && !this.loadTask.isCancelled()) {
            this.loadTask.cancel(true);
        }

        AdManager manager = this.adManager;

        // The banner view is emptied and destroyed on every pause, and onResume calls loadBanner
        // again.
        if (manager.adView != null) {
            manager.adView.removeAllViews();
            manager.adView.destroy();
        }

    }


    @Override
    public final void onResume() {
        super.onResume();
        this.loadTask = new StickerPackPreloadTask(this,this);
        // toArray with a zero-length StickerPack array returns a new array sized to the list.
        this.loadTask.execute((StickerPack[]) this.stickerPacks.toArray(new StickerPack[0]));
        this.adManager.loadBanner(this, this.adContainer);
    }

    /**
     * Drawer items: home only closes the drawer, the others open their screens.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_favorites) {
            startActivity(new Intent(this, FavoriteListActivity.class));
        } else if (id == R.id.nav_about) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (id == R.id.nav_contact) {
            startActivity(new Intent(this, ContactActivity.class));
        } else if (id == R.id.nav_privacy) {
            startActivity(new Intent(this, PrivacyActivity.class));
        }
        drawerLayout.closeDrawers();
        // Returning true lets the navigation view show the tapped item as selected.
        return true;
    }
}
