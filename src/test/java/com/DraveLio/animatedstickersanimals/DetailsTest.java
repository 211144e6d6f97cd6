/*
 * Runs StickerPackDetailsActivity under Robolectric, each time with the first pack that PathParser
 * loads. It checks the header and grid, and the add flow, which may pass through an interstitial
 * on its way to WhatsApp's enable intent. It also checks how WhatsApp's cancelled answer is
 * handled, the update dialog's store links for each mix of WhatsApp packages that FakeWhatsApp
 * installs, favourites as FavoriteListActivity shows them, and share. The helpers chain: addIntent
 * clicks add and returns the launch for result, showUpdateDialog feeds back a cancelled answer
 * with no data, and updateDialog fetches the resulting dialog fragment.
 */
package com.DraveLio.animatedstickersanimals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ads.AdManager;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;
import com.DraveLio.animatedstickersanimals.activities.FavoriteListActivity;
import com.DraveLio.animatedstickersanimals.activities.StickerPackDetailsActivity;
import com.DraveLio.animatedstickersanimals.utils.StickerContentProvider;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import model.StickerPack;
import parser.PathParser;

/** The pack details: what it shows, adding to WhatsApp and its answers, favourites and share. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    /**
     * The Robolectric application, used to build intents and to reach the shadow package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void noInterstitialLoaded() {
        // AdManager is a singleton whose interstitial outlives a single test, so clearing it makes
        // add go straight to WhatsApp unless a test loads one itself.
        AdManager.getInstance().interstitialAd = null;
    }

    @Test
    public void showsThePackItsStickersAndItsAddedState() throws Exception {
        StickerPackDetailsActivity details = startDetails();
        // These values come from the first pack in the bundled data: three stickers totalling 2.5
        // kB.
        assertEquals("Orange animals", text(details, R.id.pack_name));
        assertEquals("DraveLio", text(details, R.id.publisher_pack_stickers));
        assertEquals("3 stickers", text(details, R.id.textview_total_stickers));
        assertEquals("2.5 kB", text(details, R.id.textview_size_pack));
        assertNotNull(((SimpleDraweeView) details.findViewById(R.id.sticker_pack_tray_image)).getController());
        assertEquals(View.VISIBLE, details.findViewById(R.id.sticker_pack_animation_indicator).getVisibility());
        assertEquals(View.VISIBLE, details.addButton.getVisibility());
        assertEquals(View.GONE, details.alreadyAddedText.getVisibility());
        // A 320 px grid fits three 88 px cells.
        assertEquals(3, details.gridLayoutManager.getSpanCount());
        // One grid child per sticker, so the three stickers give three children.
        assertEquals(3, details.stickerList.getChildCount());
        View expanded = details.findViewById(R.id.sticker_details_expanded_sticker);
        assertEquals(View.GONE, expanded.getVisibility());
        // Tapping the second sticker turns the expanded preview from GONE to VISIBLE.
        Screens.click(details.stickerList.getChildAt(1));
        assertEquals(View.VISIBLE, expanded.getVisibility());

        // The first pack's identifier is "1", so this WhatsApp reports it as added, and a fresh
        // details screen swaps the add button for the already-added text and hides the
        // tap-to-preview hint.
        FakeWhatsApp.install("com.whatsapp", true, "1");
        details = startDetails();
        assertEquals(View.GONE, details.addButton.getVisibility());
        assertEquals(View.VISIBLE, details.alreadyAddedText.getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.sticker_pack_details_tap_to_preview).getVisibility());
    }

    @Test
    public void addGoesThroughTheInterstitialToWhatsAppsEnableIntent() throws Exception {
        StickerPackDetailsActivity details = startDetails();
        // With an interstitial loaded, add shows a dialog instead of launching WhatsApp, which is
        // why nothing has been started for result yet.
        AdManager.getInstance().loadInterstitial(details);
        Screens.click(details.addButton);
        assertNull(shadowOf(details).getNextStartedActivityForResult());
        android.app.AlertDialog ad = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        Screens.click(ad.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        // Only after the dialog's positive button is WhatsApp launched with request code 200; the
        // outer intent carries the real enable intent as its EXTRA_INTENT.
        ShadowActivity.IntentForResult started = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(200, started.requestCode);
        Intent enable = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", enable.getAction());
        assertEquals("1", enable.getStringExtra("sticker_pack_id"));
        assertEquals("Orange animals", enable.getStringExtra("sticker_pack_name"));
        // The authority tells WhatsApp which content provider to read the pack from.
        assertEquals(StickerContentProvider.AUTHORITY, enable.getStringExtra("sticker_pack_authority"));

        // No interstitial left: the next add goes to WhatsApp at once.
        Screens.click(details.addButton);
        // The interstitial was used up by the first add, so this click launches at once.
        assertNotNull(shadowOf(details).getNextStartedActivityForResult());
    }

    @Test
    public void whatsAppsAnswerLogsAValidationErrorOrOffersTheUpdate() throws Exception {
        StickerPackDetailsActivity details = startDetails();
        // A cancelled result that carries a validation_error extra is only logged under the
        // AddStickerPackActivity tag; the message ends with the error text, and no update dialog
        // appears.
        shadowOf(details).receiveResult(addIntent(details), Activity.RESULT_CANCELED, new Intent().putExtra("validation_error", "tray too big"));
        assertTrue(ShadowLog.getLogsForTag("AddStickerPackActivity").get(0).msg.endsWith("tray too big"));
        assertNull(details.getSupportFragmentManager().findFragmentByTag("sticker_pack_not_added"));

        // Cancelled with no data at all is read as WhatsApp needing an update, so the
        // sticker_pack_not_added dialog is shown.
        shadowOf(details).receiveResult(addIntent(details), Activity.RESULT_CANCELED, null);
        assertNotNull(updateDialog(details));

        // With activity checking on, a launch that no activity resolves fails, and the add click
        // then falls back to the update-prompt toast.
        shadowOf(app).checkActivities(true);
        Screens.click(details.addButton);
        assertEquals(details.getString(R.string.add_pack_fail_prompt_update_whatsapp), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateDialogOkDismissesAndUpdateOpensTheStorePageOfTheInstalledApps() throws Exception {
        StickerPackDetailsActivity details = startDetails();
        AlertDialog dialog = showUpdateDialog(details);
        // The positive (OK) button only dismisses, so the fragment is gone.
        Screens.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertNull(details.getSupportFragmentManager().findFragmentByTag("sticker_pack_not_added"));

        Screens.click(showUpdateDialog(details).getButton(AlertDialog.BUTTON_NEGATIVE));
        // With no WhatsApp package installed, the update button opens nothing.
        assertNull(Screens.nextStarted());
        FakeWhatsApp.install("com.whatsapp.w4b", true);
        Screens.click(showUpdateDialog(details).getButton(AlertDialog.BUTTON_NEGATIVE));
        // With only the business package installed, its own store page is opened.
        assertEquals("http://play.google.com/store/apps/details?id=com.whatsapp.w4b", Screens.nextStarted().getDataString());
        FakeWhatsApp.install("com.whatsapp", true);
        Screens.click(showUpdateDialog(details).getButton(AlertDialog.BUTTON_NEGATIVE));
        // With both packages installed, one developer page covering both is opened instead.
        assertEquals("https://play.google.com/store/apps/developer?id=WhatsApp+LLC", Screens.nextStarted().getDataString());
        shadowOf(app.getPackageManager()).removePackage("com.whatsapp.w4b");
        Screens.click(showUpdateDialog(details).getButton(AlertDialog.BUTTON_NEGATIVE));
        // Removing the business package again leaves the consumer app's own store page.
        assertEquals("http://play.google.com/store/apps/details?id=com.whatsapp", Screens.nextStarted().getDataString());

        // The dialog is fetched before checking is turned on, because showUpdateDialog itself
        // launches the add intent, and that launch would fail under checking.
        dialog = showUpdateDialog(details);
        shadowOf(app).checkActivities(true);
        Screens.click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        // With no activity able to open the store link, the screen shows the cannot-find-store
        // toast instead.
        assertEquals(details.getString(R.string.cannot_find_play_store), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteTogglesAndTheFavouritesScreenListsIt() throws Exception {
        FavoriteListActivity favourites = (FavoriteListActivity) Screens.start(new Intent(app, FavoriteListActivity.class));
        // No favourites are stored yet in this fresh application, so the empty layout shows and
        // the adapter has no rows.
        assertEquals(View.VISIBLE, favourites.emptyLayout.getVisibility());
        assertEquals(0, favourites.adapter.getItemCount());

        StickerPackDetailsActivity details = startDetails();
        MenuItem favourite = shadowOf(details).getOptionsMenu().findItem(R.id.action_fav);
        assertEquals(R.drawable.ic_favorite_border, shadowOf(favourite.getIcon()).getCreatedFromResId());
        // Toggling from the border icon adds the pack, shows the add toast and fills the icon.
        shadowOf(details).getOptionsMenu().performIdentifierAction(R.id.action_fav, 0);
        assertEquals(details.getString(R.string.add_pack_favorite), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_favorite_filled, shadowOf(favourite.getIcon()).getCreatedFromResId());

        // Favourites persist beyond the details activity: a new favourites screen now lists the
        // pack.
        favourites = (FavoriteListActivity) Screens.start(new Intent(app, FavoriteListActivity.class));
        assertEquals(View.GONE, favourites.emptyLayout.getVisibility());
        assertEquals("Orange animals", ((StickerPack) favourites.adapter.packs.get(0)).name);

        // A new details instance reads the stored state and starts with the filled icon; toggling
        // it again removes the pack and empties the list.
        details = startDetails();
        favourite = shadowOf(details).getOptionsMenu().findItem(R.id.action_fav);
        assertEquals(R.drawable.ic_favorite_filled, shadowOf(favourite.getIcon()).getCreatedFromResId());
        shadowOf(details).getOptionsMenu().performIdentifierAction(R.id.action_fav, 0);
        assertEquals(details.getString(R.string.remove_pack_favorite), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_favorite_border, shadowOf(favourite.getIcon()).getCreatedFromResId());
        favourites = (FavoriteListActivity) Screens.start(new Intent(app, FavoriteListActivity.class));
        assertEquals(View.VISIBLE, favourites.emptyLayout.getVisibility());
        assertEquals(0, favourites.adapter.getItemCount());
    }

    @Test
    public void shareSendsTheStoreLink() throws Exception {
        StickerPackDetailsActivity details = startDetails();
        shadowOf(details).clickMenuItem(R.id.action_share);
        // The share launch wraps an ACTION_SEND intent in EXTRA_INTENT, and its text ends with the
        // store link built from this app's package name.
        Intent send = Screens.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
    }

    /**
     * Loads the packs afresh from the application's data and starts details with the first one as
     * the sticker_pack extra.
     */
    private StickerPackDetailsActivity startDetails() throws Exception {
        StickerPack pack = PathParser.loadStickerPacks(app).get(0);
        return (StickerPackDetailsActivity) Screens.start(new Intent(app, StickerPackDetailsActivity.class).putExtra("sticker_pack", pack));
    }

    /**
     * Consumes the add launch from the plain started queue, so later nextStarted checks see only
     * what follows, and returns the for-result intent that receiveResult matches against.
     */
    private static Intent addIntent(StickerPackDetailsActivity details) {
        Screens.click(details.addButton);
        Screens.nextStarted();
        return shadowOf(details).getNextStartedActivityForResult().intent;
    }

    /**
     * Each call performs a new add and answers it cancelled with no data, which makes the activity
     * show the update dialog again.
     */
    private static AlertDialog showUpdateDialog(StickerPackDetailsActivity details) {
        shadowOf(details).receiveResult(addIntent(details), Activity.RESULT_CANCELED, null);
        return updateDialog(details);
    }

    /**
     * Looks the dialog fragment up by its tag; if no such fragment exists, the lookup returns null
     * and the next line throws a NullPointerException.
     */
    private static AlertDialog updateDialog(StickerPackDetailsActivity details) {
        Screens.click(details.getWindow().getDecorView());
        DialogFragment fragment = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("sticker_pack_not_added");
        return (AlertDialog) fragment.getDialog();
    }

    /**
     * Reads a TextView's current text as a plain String.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
