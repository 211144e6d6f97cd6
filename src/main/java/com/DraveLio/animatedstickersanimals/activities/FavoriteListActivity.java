/*
 * Lists the user's favorite sticker packs and shows an empty-state layout when there are none.
 * onCreate only sets up the action bar and finds the views. Each onResume reloads the favorites
 * and builds a new adapter, so changes made on other screens show up on return.
 */
package com.DraveLio.animatedstickersanimals.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;

import adapter.StickerPackAdapter;

import app.ui.AddStickerPackBaseActivity;
import app.ui.LayoutSpanUpdater;

import logging.ExceptionLogger;

import java.util.ArrayList;
import java.util.List;

import o0.b_2;

public class FavoriteListActivity extends AddStickerPackBaseActivity {
    public LinearLayout emptyLayout;

    public RecyclerView recyclerView;
    public ExceptionLogger favoriteStore;
    public StickerPackAdapter adapter;
    public LinearLayoutManager layoutManager;

    public ArrayList favorites;
    public static final int DEFAULT_VALUE = 0;

    public FavoriteListActivity() {
        new b_2(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_list);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.drawer_favorites));

        }
        this.favoriteStore = new ExceptionLogger(26, null);
        this.recyclerView = (RecyclerView) findViewById(R.id.favorite_pack_list);
        this.emptyLayout = (LinearLayout) findViewById(R.id.linear_list_favorites);

    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Each call replaces the adapter and the layout manager, and orientation 1 is vertical.
     * LayoutSpanUpdater gets mode 0 here, while MainActivity passes 1.
     */
    public final void setupRecyclerView(List list) {
        adapter =  new StickerPackAdapter(this, (ArrayList) list);
        this.recyclerView.setAdapter(this.adapter);
        this.layoutManager = new LinearLayoutManager(this);
        this.layoutManager.setOrientation(1);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutSpanUpdater(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A null result is treated like an empty list: the empty layout is shown and an empty list
        // goes to the adapter, so setupRecyclerView never receives null.
        favorites = ExceptionLogger.getFavoritePacks(this);
        if (favorites != null) {
            this.emptyLayout.setVisibility(favorites.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            favorites = new ArrayList();
            this.emptyLayout.setVisibility(View.VISIBLE);
        }
        setupRecyclerView(favorites);
    }

}
