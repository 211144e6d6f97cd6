/*
 * Runs MainActivity with the packs that PathParser loads and checks several behaviours. The rows
 * show each pack's title, size and added marker, and clicking a row opens its details. The number
 * of preview columns and the spacing follow the screen width set by the qualifiers. The toolbar
 * button and the drawer items open the drawer and their screens. Back closes an open drawer first;
 * otherwise it counts a launch in the AppRate preferences and shows the rate dialog, whose answers
 * decide whether the list finishes. @Before clears the library's static singleton so that each
 * test binds AppRate to its own application.
 */
package com.DraveLio.animatedstickersanimals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import adapter.StickerPackViewHolder;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;
import com.DraveLio.animatedstickersanimals.activities.AboutActivity;
import com.DraveLio.animatedstickersanimals.activities.ContactActivity;
import com.DraveLio.animatedstickersanimals.activities.FavoriteListActivity;
import com.DraveLio.animatedstickersanimals.activities.MainActivity;
import com.DraveLio.animatedstickersanimals.activities.PrivacyActivity;
import com.DraveLio.animatedstickersanimals.activities.StickerPackDetailsActivity;
import com.google.android.material.navigation.NavigationView;
import com.vorlonsoft.android.rate.AppRate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;

import logging.ExceptionLogger;
import model.StickerPack;
import parser.PathParser;

/** The pack list, its drawer, and the rate dialog on leaving it. */
@RunWith(RobolectricTestRunner.class)
public class PackListTest {
    @Before
    public void forgetTheRateLibrarysEarlierApp() throws Exception {
        // The library keeps its first context for the process; each test has a new application.
        Field singleton = AppRate.class.getDeclaredField("singleton");
        // The field is private static, so it is made accessible and then set to null on the class.
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    @Test
    @Config(qualifiers = "w600dp-h800dp-mdpi")
    public void rowsShowEachPackWithPreviewsFittedToTheRowAndOpenItsDetails() throws Exception {
        // Pack "2" is reported as added, so only the second row shows the added marker.
        FakeWhatsApp.install("com.whatsapp", true, "2");
        MainActivity list = startList();
        StickerPackViewHolder row = (StickerPackViewHolder) list.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("Blue animals", row.titleView.getText().toString());
        assertEquals("2.5 kB", row.filesizeView.getText().toString());
        assertEquals(View.VISIBLE, row.addedView.getVisibility());
        StickerPackViewHolder first = (StickerPackViewHolder) list.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals(View.GONE, first.addedView.getVisibility());
        // A 600 px row fits 10 previews of 56 px: capped at 5, spaced (600 - 5 * 56) / 4 = 80 px.
        assertEquals(5, list.adapter.spanCount);
        assertEquals(80, list.adapter.itemSpacing);
        // The row holds only three preview children, fewer than the five columns allowed, and each
        // child's end margin is the computed 80 px spacing.
        assertEquals(3, row.imageRowView.getChildCount());
        assertEquals(80, ((LinearLayout.LayoutParams) row.imageRowView.getChildAt(0).getLayoutParams()).getMarginEnd());
        // The ad view shows a single child labelled "Ad".
        assertEquals("Ad", ((TextView) list.adManager.adView.getChildAt(0)).getText().toString());

        Screens.click(row.itemView);
        Intent details = Screens.nextStarted();
        assertEquals(StickerPackDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The row at position 1 passes its own pack, identifier "2", to the details screen.
        assertEquals("2", ((StickerPack) details.getParcelableExtra("sticker_pack")).identifier);
    }

    @Test
    @Config(qualifiers = "w100dp-h800dp-mdpi")
    public void aRowNarrowerThanTwoPreviewsShowsOneColumn() throws Exception {
        MainActivity list = startList();
        assertEquals(1, list.adapter.spanCount);
        assertEquals(0, list.adapter.itemSpacing);
        // Saving the list's packs as favourites gives the favourites screen rows, and its adapter
        // works out the same single column.
        ExceptionLogger.saveFavoritePacks(list, list.stickerPacks);
        FavoriteListActivity favourites = (FavoriteListActivity) Screens.start(new Intent(list, FavoriteListActivity.class));
        assertEquals(1, favourites.adapter.spanCount);
    }

    @Test
    public void menuButtonOpensTheDrawerAndItsItemsOpenTheirScreens() throws Exception {
        MainActivity list = startList();
        // A one-element array lets the anonymous listener record the last drawer state.
        int[] states = {-1};
        list.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                states[0] = newState;
            }
        });
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        // Clicks each ImageButton child of the toolbar, which is where the navigation button sits;
        // the drawer then animates open, so the last state seen is SETTLING.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                Screens.click(toolbar.getChildAt(i));
            }
        }
        assertEquals(DrawerLayout.STATE_SETTLING, states[0]);

        NavigationView navigation = list.findViewById(R.id.nav_view);
        // Parallel arrays: each drawer item must start the screen at the same index.
        int[] items = {R.id.nav_favorites, R.id.nav_about, R.id.nav_contact, R.id.nav_privacy};
        Class<?>[] screens = {FavoriteListActivity.class, AboutActivity.class, ContactActivity.class, PrivacyActivity.class};
        for (int i = 0; i < items.length; i++) {
            navigation.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), Screens.nextStarted().getComponent().getClassName());
        }
        navigation.getMenu().performIdentifierAction(R.id.nav_home, 0);
        // Home starts nothing, since the list is already showing.
        assertNull(Screens.nextStarted());
    }

    @Test
    public void backClosesAnOpenDrawerFirst() throws Exception {
        MainActivity list = startList();
        // The drawer is opened without animation, so it is fully open before back is pressed.
        list.drawerLayout.openDrawer(android.view.Gravity.START, false);
        list.onBackPressed();
        // Runs pending main-looper work so that nothing posted by back is missed before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(list.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
        // Closing the drawer does not count as a launch for the rate dialog.
        assertEquals(0, rate().getInt("androidrate_launch_times", 0));
    }

    @Test
    public void backRecordsTheLaunchAndShowsTheRateDialogWhoseLaterAnswerFinishes() throws Exception {
        MainActivity list = startList();
        list.onBackPressed();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // The first back counts one launch and shows the rate dialog without finishing the list.
        assertEquals(1, rate().getInt("androidrate_launch_times", 0));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(list.isFinishing());
        // The neutral (remind later) answer shows the negative-option toast and finishes the list.
        Screens.click(dialog.getButton(AlertDialog.BUTTON_NEUTRAL));
        assertEquals(list.getString(R.string.dialog_rateapp_negative_option), ShadowToast.getTextOfLatestToast());
        assertTrue(list.isFinishing());

        // Reminded later: the next back is not due for the dialog and just leaves.
        list = startList();
        list.onBackPressed();
        // The launch is still counted, now 2, and the same dialog instance remaining latest shows
        // that no dialog was created.
        assertEquals(2, rate().getInt("androidrate_launch_times", 0));
        assertTrue(dialog == ShadowDialog.getLatestDialog());
        assertTrue(list.isFinishing());
    }

    @Test
    public void rateDialogNeverAnswerFinishesAndRateAnswerStays() throws Exception {
        MainActivity list = startList();
        list.onBackPressed();
        // The negative answer finishes the list with the same toast.
        Screens.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(list.isFinishing());
        assertEquals(list.getString(R.string.dialog_rateapp_negative_option), ShadowToast.getTextOfLatestToast());

        // Clearing the rate preferences resets the count and the earlier answer, so the next back
        // shows the dialog again.
        rate().edit().clear().commit();
        list = startList();
        list.onBackPressed();
        Screens.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // The positive (rate) answer keeps the list open.
        assertFalse(list.isFinishing());
    }

    /**
     * Loads the packs afresh and starts MainActivity with them as the sticker_pack_list extra.
     */
    static MainActivity startList() throws Exception {
        ArrayList<StickerPack> packs = PathParser.loadStickerPacks(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putParcelableArrayListExtra("sticker_pack_list", packs);
        return (MainActivity) Screens.start(intent);
    }

    /**
     * The preferences file where the rate library keeps its launch count and answers.
     */
    private static SharedPreferences rate() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("androidrate_pref_file", 0);
    }
}
