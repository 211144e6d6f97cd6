/*
 * Displays one sticker pack taken from the launching intent: its name, publisher, sticker count,
 * size, tray icon and a one-column grid of its stickers, plus an add button and share and favorite
 * menu actions. Favorite state lives in isFavorite. onCreate derives it from the stored favorites
 * list, onCreateOptionsMenu picks the favorite icon from it, and onOptionsItemSelected flips it
 * while rewriting the stored list. onResume starts a new StickerPackLoadTask for the pack and
 * loads a banner into adContainer. onPause cancels that task and tears the banner down, so each
 * visible period gets its own task and banner.
 */
package com.DraveLio.animatedstickersanimals.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;
import com.facebook.drawee.view.SimpleDraweeView;

import scroll.ScrollListener;

import app.ui.AddStickerPackBaseActivity;
import app.ui.ActionClickListener;
import app.ui.StickerPackLoadTask;

import adapter.StickerPackImageAdapter;

import parser.PathParser;

import model.StickerPack;

import ads.AdManager;

import java.util.ArrayList;

import layout.LayoutListener;

import banner.AdLayout;

import logging.ExceptionLogger;

public class StickerPackDetailsActivity extends AddStickerPackBaseActivity {

    /**
     * Zero doubles as View.VISIBLE in onCreate and as Toast.LENGTH_SHORT in the favorite toasts,
     * so changing it changes both.
     */
    public static final int DEFAULT_VALUE = 0;

    public StickerPack stickerPack;
    public RecyclerView stickerList;
    public GridLayoutManager gridLayoutManager;
    public StickerPackImageAdapter imageAdapter;

    /**
     * True when the pack is in the stored favorites list; set in onCreate, flipped on each
     * favorite toggle, read when the menu is built.
     */
    public boolean isFavorite;

    public int position;
    public AdManager adManager;

    public View addButton;
    public View alreadyAddedText;
    public View divider;
    /**
     * Replaced on every onResume and cancelled in onPause.
     */
    public StickerPackLoadTask loadTask;
    public ExceptionLogger favoritesStore;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_details);

        adContainer = findViewById(R.id.adContainerView);

        if (getSupportActionBar() != null) {
            // The up button shows unless the caller passes show_up_button as false.
            getSupportActionBar().setDisplayHomeAsUpEnabled(getIntent().getBooleanExtra("show_up_button", true));
            getSupportActionBar().setTitle(getResources().getString(R.string.title_sticker_details));
        }
        favoritesStore = new ExceptionLogger(26, null);
        adManager = AdManager.getInstance();

        stickerPack = getIntent().getParcelableExtra("sticker_pack");

        final TextView packNameTextView = findViewById(R.id.pack_name);
        final TextView packPublisherTextView = findViewById(R.id.publisher_pack_stickers);
        final ImageView packTrayIcon = findViewById(R.id.sticker_pack_tray_image);
        final TextView packTotalSize = findViewById(R.id.textview_total_stickers);
        final TextView packSize = findViewById(R.id.textview_size_pack);
        final SimpleDraweeView expandedView = findViewById(R.id.sticker_details_expanded_sticker);


        // A null list means nothing is stored yet and counts as not favorite; contains uses
        // StickerPack.equals to match the pack.
        ArrayList<StickerPack> favoritePacks = ExceptionLogger.getFavoritePacks(this);
        if (favoritePacks != null && favoritePacks.contains(stickerPack)) {
            isFavorite = true;
        } else {
            isFavorite = false;
        }

        addButton = findViewById(R.id.add_to_whatsapp_button);
        alreadyAddedText = findViewById(R.id.already_added_text);
        // A span count of 1 makes the grid a single column.
        gridLayoutManager = new GridLayoutManager(this, 1);
        stickerList = findViewById(R.id.sticker_list);
        stickerList.setLayoutManager(gridLayoutManager);
        stickerList.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        stickerList.addOnScrollListener(scrollListener);
        divider = findViewById(R.id.divider);

        // On a new activity instance the adapter is always null here, so it is built once per
        // instance.
        if (imageAdapter == null) {
            imageAdapter = new StickerPackImageAdapter(
                    getLayoutInflater(),
                    getResources().getDimensionPixelSize(R.dimen.sticker_pack_details_image_size),
                    getResources().getDimensionPixelSize(R.dimen.sticker_pack_details_image_padding),
                    stickerPack,
                    expandedView);
            stickerList.setAdapter(imageAdapter);
        }

        packNameTextView.setText(stickerPack.name);
        packPublisherTextView.setText(stickerPack.publisher);
        // A pack with 12 stickers shows "12 stickers".
        packTotalSize.setText(stickerPack.stickers.size() + " stickers");
        // The pack size is treated as a byte count and rendered as a short human-readable size.
        packSize.setText(Formatter.formatShortFileSize(this, stickerPack.size));
        packTrayIcon.setImageURI(PathParser.buildUri(stickerPack.identifier, stickerPack.trayImageFile));
        addButton.setOnClickListener(new ActionClickListener(2, this));
        // Animated packs show the indicator (0 is VISIBLE); others hide it entirely.
        findViewById(R.id.sticker_pack_animation_indicator).setVisibility(stickerPack.animated ? DEFAULT_VALUE : View.GONE);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        /*Share App*/
        if (item.getItemId() == R.id.action_share && stickerPack != null) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            String shareBody = getResources().getString(R.string.share_app_text) + "\n\n";
            share.putExtra(Intent.EXTRA_TEXT, shareBody + "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(share, "choose one"));

            return true;
        }
        /*Add Sticker Pack To Favourite List*/
        if (item.getItemId() == R.id.action_fav) {
            if (stickerPack != null) {
                // When no list is stored, nothing is saved, but the icon and flag still switch to
                // not favorite.
                if (isFavorite) {
                    ArrayList<StickerPack> favoritePacks = ExceptionLogger.getFavoritePacks(this);
                    if (favoritePacks != null) {
                        favoritePacks.remove(stickerPack);
                        ExceptionLogger.saveFavoritePacks(this, favoritePacks);
                    }
                    Toast.makeText(this, getResources().getString(R.string.remove_pack_favorite), DEFAULT_VALUE).show();
                    item.setIcon(R.drawable.ic_favorite_border);
                    isFavorite = false;
                } else {
                    // A missing list is replaced by a new one, so the first favorite creates the
                    // stored list.
                    ArrayList<StickerPack> favoritePacks = ExceptionLogger.getFavoritePacks(this);
                    if (favoritePacks == null) {
                        favoritePacks = new ArrayList<>();
                    }

                    favoritePacks.add(stickerPack);
                    ExceptionLogger.saveFavoritePacks(this, favoritePacks);
                    Toast.makeText(this, getResources().getString(R.string.add_pack_favorite), DEFAULT_VALUE).show();
                    item.setIcon(R.drawable.ic_favorite_filled);
                    isFavorite = true;
                }

                // Consumes the event only when a pack exists; otherwise the item falls through to
                // super.
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public final void onPause() {
        super.onPause();
        // The isCancelled check skips a second cancel when the task was already stopped.
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
        }
        // The banner's children are removed and it is destroyed here, so onResume must load a new
        // one through loadBanner.
        ViewGroup adView = (AdLayout) adManager.adView;
        if (adView != null) {
            adView.removeAllViews();
            ((AdLayout) adManager.adView).destroy();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A fresh task is built on every resume, because onPause cancels the previous one.
        loadTask = new StickerPackLoadTask(this);
        loadTask.execute(new StickerPack[]{stickerPack});

        adManager.loadBanner(this, adContainer);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar, menu);
        if (isFavorite) {
            // Assumes the favorite action is the second item in R.menu.toolbar, and relies on
            // isFavorite having been set in onCreate.
            menu.getItem(1).setIcon(R.drawable.ic_favorite_filled);
        } else {
            menu.getItem(1).setIcon(R.drawable.ic_favorite_border);
        }

        return super.onCreateOptionsMenu(menu);
    }


    /**
     * This listener and scrollListener below are field initializers, so they exist once the
     * activity is constructed, before onCreate registers them on stickerList.
     */
    public final LayoutListener layoutListener = new LayoutListener(4, this);

    /* Scroll Listener */
    public final ScrollListener scrollListener = new ScrollListener(1, this);
}
