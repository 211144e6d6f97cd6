package com.DraveLio.animatedstickersanimals.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;
import com.google.android.material.navigation.NavigationView;

import adapter.StickerPackAdapter;

import ads.AdManager;

import common.BasePackActivity;
import common.PackListLayoutListener;
import common.PackStatusTask;
import common.RateButtonListener;

import e8.b_2;
import e8.h_2;

import g.b1_2;
import g.c_2;
import g.g1_2;
import g.q0_2;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Date;

import model.StickerPack;

import s6.a_2;

public class MainActivity extends BasePackActivity implements a_2 {

    public ArrayList stickerPacks;


    public RecyclerView recyclerView;
    public StickerPackAdapter adapter;
    public LinearLayoutManager layoutManager;


    public static final int DEFAULT_VALUE = 0;


    public AdManager adManager;

    public FrameLayout adContainer;

    public DrawerLayout drawerLayout;

    public PackStatusTask loadTask;

    public MainActivity() {
        new o0.b_2(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adManager =  AdManager.getInstance();
        adManager.loadInterstitial(this);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        // Installs the toolbar as the support action bar.
        q0_2 delegate = (q0_2) m();
        // Installs the toolbar as action bar only when hosted by an Activity; a window-decor
        // action bar makes this throw.
        if (delegate.q instanceof Activity) {
            delegate.E();
            m4.a_2 currentActionBar = delegate.v;
            if (currentActionBar instanceof g1_2) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.w = null;
            if (currentActionBar != null) {
                // The previous action bar is released before being replaced so it stops handling
                // menu callbacks.
                currentActionBar.M();
            }
            delegate.v = null;
            if (toolbar != null) {
                Object host = delegate.q;
                b1_2 toolbarActionBar = new b1_2(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.x, delegate.t);
                delegate.v = toolbarActionBar;
                delegate.t.i = toolbarActionBar.C;
                toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                delegate.t.i = null;
            }
            delegate.c();
        }

        this.adContainer = (FrameLayout) findViewById(R.id.adContainerView);


        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        g.h_2 toggle = new g.h_2(this, drawerLayout, toolbar);
        if (drawerLayout.A == null) {
            drawerLayout.A = new ArrayList<>();
        }
        drawerLayout.A.add(toggle);

        // Turns the drawer indicator off.
        c_2 toggleDelegate = toggle.a;
        // Turns the drawer indicator off exactly once; the flag is cleared so later syncs skip
        // this.
        if (toggle.e) {
            if (!toggle.h && !toggleDelegate.h()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.h = true;
            }
            toggleDelegate.b(toggle.d, 0);
            toggle.e = false;
        }
        toolbar.setNavigationIcon(R.drawable.menu_icon);

        toolbar.setNavigationOnClickListener(new g.b_2(3, this));

        // Syncs the toggle with the current drawer state.
        DrawerLayout toggleDrawer = toggle.b;
        // 8388611 is Gravity.START; the toggle shows fully open (1.0) if the start drawer is
        // visible, else closed (0.0).
        View startDrawer = toggleDrawer.e(8388611);
        toggle.a((startDrawer != null ? DrawerLayout.n(startDrawer) : false) ? 1.0F : 0.0F);
        if (toggle.e) {
            View drawerView = toggleDrawer.e(8388611);
            int description = (drawerView != null ? DrawerLayout.n(drawerView) : false) ? toggle.g : toggle.f;
            if (!toggle.h && !toggleDelegate.h()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.h = true;
            }
            toggleDelegate.b(toggle.c, description);
        }


        Menu menu = navigationView.getMenu();
        MenuItem menuItem = menu.findItem(R.id.nav_home);
        menuItem.setChecked(true);

        String prueba = getResources().getString(R.string.app_name);

        toolbar.setTitle(prueba);

        this.recyclerView = (RecyclerView) findViewById(R.id.sticker_pack_list);
        this.stickerPacks = getIntent().getParcelableArrayListExtra("sticker_pack_list");

        ArrayList stickerPacksAux = new ArrayList();

        // Copies into a fresh list so the adapter does not share the intent's list. A missing
        // extra makes this throw.
        for (int i = 0; i < stickerPacks.size(); i++) {
            stickerPacksAux.add((StickerPack) stickerPacks.get(i));
        }
        this.adapter = new StickerPackAdapter(this,stickerPacksAux);
        this.recyclerView.setAdapter(this.adapter);
        this.layoutManager = new LinearLayoutManager(1);
        this.layoutManager.Z0(1);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new PackListLayoutListener(this, 1));

    }

    @Override
    public final void onBackPressed() {
        // Back first closes an open start drawer; only when it is closed does the rate flow run.
        View drawerView = drawerLayout.e(8388611);
        if (drawerView != null ? DrawerLayout.n(drawerView) : false) {
            drawerLayout.c();
        } else {
            // Configures the rate dialog and records this launch.
            if (b_2.m == null) {
                synchronized (b_2.class) {
                    if (b_2.m == null) {
                        b_2.m = new b_2(this);
                    }
                }
            }
            b_2 appRate = b_2.m;
            // Intervals are in milliseconds: 0 days before the first prompt, 5 days (432,000,000
            // ms) between reminders.
            appRate.e = (short) 0 * 86400000L;
            appRate.f = 1;
            appRate.g = (short) 5 * 86400000L;
            appRate.h = 1;
            RateButtonListener rateListener = new RateButtonListener(this);
            h_2 dialogOptions = appRate.c;
            dialogOptions.a = new SoftReference<>(rateListener);
            Context context = appRate.b;
            // An install date of 0 means first run: all counters are seeded, with launch count 1
            // and the install time as now.
            if (context.getSharedPreferences("androidrate_pref_file", 0).getLong("androidrate_install_date", 0L) == 0L) {
                m4.a_2.v(context).putString("androidrate_365_day_period_dialog_launch_times", ":0y0-0:")
                        .putLong("androidrate_dialog_first_launch_time", 0L)
                        .putLong("androidrate_install_date", new Date().getTime()).putInt("androidrate_launch_times", 1)
                        .putLong("androidrate_remind_interval", 0L).putInt("androidrate_remind_launches_number", 0)
                        .putLong("androidrate_version_code", e8.a_2.a(context).a)
                        .putString("androidrate_version_name", e8.a_2.a(context).c).apply();
                if (context.getSharedPreferences("androidrate_pref_file", 0)
                        .getBoolean("androidrate_is_agree_show_dialog", true)) {
                    m4.a_2.v(context).putBoolean("androidrate_is_agree_show_dialog", true).apply();
                }
            } else {
                // Later runs add one to the launch count and refresh stored version code and name
                // when they changed.
                short launchTimes = (short) (m4.a_2.t(context) + 1);
                m4.a_2.v(context).putInt("androidrate_launch_times", launchTimes).apply();
                if (e8.a_2.a(context).a
                        != context.getSharedPreferences("androidrate_pref_file", 0).getLong("androidrate_version_code", 0L)) {
                    m4.a_2.v(context).putLong("androidrate_version_code", e8.a_2.a(context).a).apply();
                }
                if (!e8.a_2.a(context).c
                        .equals(context.getSharedPreferences("androidrate_pref_file", 0)
                        .getString("androidrate_version_name", ""))) {
                    m4.a_2.v(context).putString("androidrate_version_name", e8.a_2.a(context).c).apply();
                }
            }
            // If the rate dialog is due it is shown instead of leaving; otherwise back finishes
            // the activity.
            if (b_2.a(this)) {
                b_2.a(this);
            } else {
                finish();
            }
        }
    }


    @Override
    public final void onDestroy() {
        // Dropping the interstitial reference lets it be collected with this activity.
        if (this.adManager.interstitialAd != null) {
            this.adManager.interstitialAd = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The status task is restarted on every resume, so the running one is cancelled on pause.
        if (this.loadTask != null && !this.loadTask.isCancelled()) {
            this.loadTask.cancel(true);
        }

        AdManager manager = this.adManager;

        // Removes the banner's children and releases the ad view while paused; onResume loads a
        // new banner.
        if (manager.adView != null) {
            manager.adView.removeAllViews();
            manager.adView.a();
        }

    }


    @Override
    public final void onResume() {
        super.onResume();
        this.loadTask = new PackStatusTask(this,this);
        this.loadTask.execute((StickerPack[]) this.stickerPacks.toArray(new StickerPack[0]));
        this.adManager.loadBanner(this, this.adContainer);
    }
}
