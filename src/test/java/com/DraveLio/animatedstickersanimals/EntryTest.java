/*
 * Runs EntryActivity and follows where it leads. On a first start a consent form appears; then the
 * packs are loaded through the sticker content provider and checked. Several packs open
 * MainActivity with the whole list, a single pack opens its details without an up button, and an
 * empty or invalid set keeps the screen on an error message. provide() swaps the registered
 * StickerContentProvider for a subclass that rewrites or trims query results, so each test shapes
 * what loading sees.
 */
package com.DraveLio.animatedstickersanimals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;
import com.DraveLio.animatedstickersanimals.activities.EntryActivity;
import com.DraveLio.animatedstickersanimals.activities.MainActivity;
import com.DraveLio.animatedstickersanimals.activities.StickerPackDetailsActivity;
import com.DraveLio.animatedstickersanimals.utils.StickerContentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import model.StickerPack;

/** The entry screen: consent, loading and checking the packs, and where it goes next. */
@RunWith(RobolectricTestRunner.class)
public class EntryTest {
    @Test
    public void firstStartAsksConsentThenOpensTheListWithEveryPack() {
        startEntry();
        // On a first start the consent form is the latest dialog, and either of its buttons lets
        // the flow continue.
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        Screens.click(form.getButton(AlertDialog.BUTTON_NEGATIVE));
        Intent list = Screens.nextStarted();
        assertEquals(MainActivity.class.getName(), list.getComponent().getClassName());
        // The list intent carries every pack in the extra, here two, with "Blue animals" second.
        ArrayList<StickerPack> packs = list.getParcelableArrayListExtra("sticker_pack_list");
        assertEquals("Blue animals", packs.get(1).name);
        assertEquals(2, packs.size());

        // The choice is kept: the next start goes to the list without the form.
        Dialog previous = ShadowDialog.getLatestDialog();
        startEntry();
        // Comparing by identity proves that no new dialog was created on the second start.
        assertTrue(previous == ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void onePackOpensItsDetailsWithoutUpButton() {
        provide(new StickerContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
                // Rewrites only the metadata query to ask for pack "2" alone: "/metadata" loses
                // its leading slash and matches, so the URI becomes .../metadata/2 and loading
                // sees a single pack.
                return super.query("metadata".equals(uri.getPath().substring(1)) ? Uri.withAppendedPath(uri, "2") : uri,
                        projection, selection, selectionArgs, sortOrder);
            }
        });
        startEntry();
        Screens.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Intent details = Screens.nextStarted();
        assertEquals(StickerPackDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The default is true, so this check fails if the extra is missing.
        assertFalse(details.getBooleanExtra("show_up_button", true));
        assertEquals("2", ((StickerPack) details.getParcelableExtra("sticker_pack")).identifier);
        int options = ((StickerPackDetailsActivity) Screens.start(details)).getSupportActionBar().getDisplayOptions();
        // The details screen honours the extra by leaving out DISPLAY_HOME_AS_UP.
        assertEquals(0, options & ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Test
    public void noPacksOrAnInvalidPackShowTheErrorAndStay() {
        provide(new StickerContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
                // Metadata answers an empty cursor with the provider's own PACK_COLUMNS, so
                // loading finds zero packs while every other query still works.
                return uri.getPath().equals("/metadata") ? new MatrixCursor(PACK_COLUMNS) : super.query(uri, projection, selection, selectionArgs, sortOrder);
            }
        });
        EntryActivity entry = startEntry();
        assertEquals("Error: could not find any packs", ((TextView) entry.findViewById(R.id.error_message)).getText().toString());
        // 8 is View.GONE: the progress view is hidden once the error is shown.
        assertEquals(8, entry.progressView.getVisibility());

        provide(new StickerContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
                Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
                // Only the per-pack sticker queries are trimmed; metadata and all other paths pass
                // through unchanged.
                if (!uri.getPath().startsWith("/stickers/")) {
                    return cursor;
                }
                MatrixCursor twoStickers = new MatrixCursor(cursor.getColumnNames());
                // Copies at most the first two rows, using the first two columns; a pack with
                // fewer rows stops early. Either way each pack ends below the minimum of three
                // stickers.
                for (int i = 0; i < 2 && cursor.moveToNext(); i++) {
                    twoStickers.addRow(new Object[]{cursor.getString(0), cursor.getString(1)});
                }
                return twoStickers;
            }
        });
        entry = startEntry();
        String error = ((TextView) entry.findViewById(R.id.error_message)).getText().toString();
        assertTrue(error, error.startsWith("Error: sticker pack must have 3 to 30 stickers"));
        // After the consent form is answered, the message changes to the generic retrieval error
        // and no next screen is started.
        Screens.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("Error retrieving sticker packs. Please try again.", ((TextView) entry.findViewById(R.id.error_message)).getText().toString());
        assertNull(Screens.nextStarted());
    }

    private static EntryActivity startEntry() {
        return (EntryActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), EntryActivity.class));
    }

    /**
     * attachInfo gives the provider its authority before it is registered, and registering under
     * the same authority replaces the provider that queries resolve to.
     */
    private static void provide(StickerContentProvider provider) {
        ProviderInfo info = new ProviderInfo();
        info.authority = StickerContentProvider.AUTHORITY;
        provider.attachInfo(RuntimeEnvironment.getApplication(), info);
        ShadowContentResolver.registerProviderInternal(StickerContentProvider.AUTHORITY, provider);
    }
}
