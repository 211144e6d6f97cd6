/*
 * Runs under Robolectric against the app's own application context and checks several layers that
 * WhatsApp relies on. It covers what the sticker content provider returns for pack, sticker and
 * file URIs, and which URIs it refuses. It covers what the pack loader reads, which packs the
 * validator rejects, and when a pack counts as added across the installed WhatsApp apps.
 */
package com.DraveLio.animatedstickersanimals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import com.DraveLio.animatedstickersanimals.utils.StickerContentProvider;
import com.DraveLio.animatedstickersanimals.utils.StickerPackValidator;
import com.DraveLio.animatedstickersanimals.utils.WhitelistCheck;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import model.Sticker;
import model.StickerPack;
import parser.PathParser;

/** The sticker content provider as WhatsApp reads it, the pack checks and the added-pack query. */
@RunWith(RobolectricTestRunner.class)
public class ProviderTest {
    private static final String BASE = "content://" + StickerContentProvider.AUTHORITY + "/";
    private final Context context = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = context.getContentResolver();

    @Test
    public void answersPacksStickersAndFilesAsWhatsAppAsks() throws Exception {
        // With a null projection, selection and sort order, the provider is expected to return
        // PACK_COLUMNS in order and one row per pack, two here.
        try (Cursor packs = resolver.query(Uri.parse(BASE + "metadata"), null, null, null, null)) {
            assertEquals(Arrays.asList(StickerContentProvider.PACK_COLUMNS), Arrays.asList(packs.getColumnNames()));
            assertEquals(2, packs.getCount());
            packs.moveToFirst();
            // Column 0 holds the pack identifier as a string, so the first row is pack "1".
            assertEquals("1", packs.getString(0));
            assertEquals("Orange animals", packs.getString(packs.getColumnIndexOrThrow("sticker_pack_name")));
            assertEquals("tray.png", packs.getString(packs.getColumnIndexOrThrow("sticker_pack_icon")));
            // Flags come back as ints: 1 marks an animated pack, and 0 in the no-cache column
            // leaves WhatsApp free to cache the stickers.
            assertEquals(1, packs.getInt(packs.getColumnIndexOrThrow("animated_sticker_pack")));
            assertEquals(0, packs.getInt(packs.getColumnIndexOrThrow("whatsapp_will_not_cache_stickers")));
        }
        // Adding an identifier to the metadata path narrows the result to that pack's single row;
        // column 1 is its name.
        try (Cursor pack = resolver.query(Uri.parse(BASE + "metadata/2"), null, null, null, null)) {
            assertEquals(1, pack.getCount());
            pack.moveToFirst();
            assertEquals("Blue animals", pack.getString(1));
        }
        // Sticker rows have just the file name and emoji columns, and one sticker's emojis are
        // joined with commas into one string.
        try (Cursor stickers = resolver.query(Uri.parse(BASE + "stickers/1"), null, null, null, null)) {
            assertEquals(Arrays.asList("sticker_file_name", "sticker_emoji"), Arrays.asList(stickers.getColumnNames()));
            assertEquals(3, stickers.getCount());
            stickers.moveToFirst();
            assertEquals("01.webp", stickers.getString(0));
            assertEquals("🐱,😀", stickers.getString(1));
        }
        // These 948 bytes for 01.webp are the first term of pack 1's size in the loader test.
        try (AssetFileDescriptor file = resolver.openAssetFileDescriptor(Uri.parse(BASE + "stickers_asset/1/01.webp"), "r")) {
            assertEquals(948, file.getLength());
        }
        // For asset URIs the MIME type follows the file extension, while the metadata path gets a
        // directory cursor type built from the authority.
        assertEquals("image/webp", resolver.getType(Uri.parse(BASE + "stickers_asset/1/01.webp")));
        assertEquals("image/png", resolver.getType(Uri.parse(BASE + "stickers_asset/1/tray.png")));
        assertEquals("vnd.android.cursor.dir/vnd." + StickerContentProvider.AUTHORITY + ".metadata", resolver.getType(Uri.parse(BASE + "metadata")));
    }

    @Test
    public void refusesUnknownUrisAndMissingFiles() {
        // An unmatched path such as packs fails the query with IllegalArgumentException, whereas
        // opening an absent sticker or a non-file URI fails with FileNotFoundException.
        assertThrows(IllegalArgumentException.class, () -> resolver.query(Uri.parse(BASE + "packs"), null, null, null, null));
        assertThrows(FileNotFoundException.class, () -> resolver.openAssetFileDescriptor(Uri.parse(BASE + "stickers_asset/1/99.webp"), "r"));
        assertThrows(FileNotFoundException.class, () -> resolver.openAssetFileDescriptor(Uri.parse(BASE + "metadata"), "r"));
    }

    @Test
    public void loaderReadsEveryPackWithItsSize() throws Exception {
        // The loader is expected to return the same two packs in the same order as the provider,
        // so index 0 is pack 1.
        ArrayList<StickerPack> packs = PathParser.loadStickerPacks(context);
        assertEquals(2, packs.size());
        StickerPack pack = packs.get(0);
        assertEquals("DraveLio", pack.publisher);
        assertEquals(Arrays.asList("🐭", "😍", "🎉"), pack.stickers.get(2).emojis);
        // Size is expected to be the byte total of pack 1's three sticker files: 948 + 66 + 1452 =
        // 2466.
        assertEquals(948 + 66 + 1452, pack.size);
        // The loaded pack must pass validation, because this call throws when a rule is broken.
        StickerPackValidator.verifyStickerPackValidity(context, pack);
    }

    @Test
    public void packCheckRejectsEachBrokenRule() {
        List<Sticker> three = stickers("01.webp", "02.webp", "03.webp");
        // 129 characters, one more than the 128-character name that the control case at the end
        // accepts.
        String longText = String.join("", Collections.nCopies(129, "a"));
        List<Sticker> tooMany = new ArrayList<>();
        // A list of 31 stickers is expected to fail, as two does, while three passes.
        for (int i = 0; i < 31; i++) {
            tooMany.add(new Sticker("01.webp", Collections.emptyList()));
        }
        List<Sticker> fourEmojis = stickers("01.webp", "02.webp");
        // The third sticker carries four emojis, which is the only thing wrong with this list.
        fourEmojis.add(new Sticker("03.webp", Arrays.asList("a", "b", "c", "d")));
        // Entries, in order: empty name, 129-character publisher, identifier with a slash, missing
        // tray file, two stickers, 31 stickers, four emojis on one sticker, the tray image used as
        // a sticker, and a sticker named 04.webp.
        StickerPack[] broken = {
                new StickerPack("1", "", "DraveLio", "tray.png", true, three),
                new StickerPack("1", "Orange", longText, "tray.png", true, three),
                new StickerPack("1/2", "Orange", "DraveLio", "tray.png", true, three),
                new StickerPack("1", "Orange", "DraveLio", "missing.png", true, three),
                new StickerPack("1", "Orange", "DraveLio", "tray.png", true, stickers("01.webp", "02.webp")),
                new StickerPack("1", "Orange", "DraveLio", "tray.png", true, tooMany),
                new StickerPack("1", "Orange", "DraveLio", "tray.png", true, fourEmojis),
                new StickerPack("1", "Orange", "DraveLio", "tray.png", true, stickers("01.webp", "02.webp", "tray.png")),
                new StickerPack("1", "Orange", "DraveLio", "tray.png", true, stickers("01.webp", "02.webp", "04.webp")),
        };
        for (StickerPack pack : broken) {
            // Each pack must fail with IllegalStateException in particular, since assertThrows
            // rejects any other exception type.
            assertThrows(IllegalStateException.class, () -> StickerPackValidator.verifyStickerPackValidity(context, pack));
        }
        // Control case: the same fields with a valid 128-character name pass, so each rejection
        // above comes from its one changed field.
        StickerPackValidator.verifyStickerPackValidity(context, new StickerPack("1", longText.substring(1), "DraveLio", "tray.png", true, three));
    }

    @Test
    public void packCountsAsAddedOnlyWhenEveryInstalledWhatsAppHasIt() {
        // With no WhatsApp app installed, no pack counts as added.
        assertFalse(WhitelistCheck.isWhitelisted(context, "1"));
        FakeWhatsApp.install("com.whatsapp", true, "1", "2");
        assertTrue(WhitelistCheck.isPackageInstalled(context.getPackageManager(), "com.whatsapp"));
        assertTrue(WhitelistCheck.isWhitelisted(context, "1"));
        // Once com.whatsapp.w4b is installed too, a pack counts as added only if both apps have
        // it, so only pack 2 passes.
        FakeWhatsApp.install("com.whatsapp.w4b", true, "2");
        assertFalse(WhitelistCheck.isWhitelisted(context, "1"));
        assertTrue(WhitelistCheck.isWhitelisted(context, "2"));
        // With com.whatsapp.w4b gone again, only com.whatsapp is asked, and pack 1 counts as added
        // once more.
        FakeWhatsApp.install("com.whatsapp.w4b", false);
        assertFalse(WhitelistCheck.isPackageInstalled(context.getPackageManager(), "com.whatsapp.w4b"));
        assertTrue(WhitelistCheck.isWhitelisted(context, "1"));
    }

    /**
     * Each sticker gets the single emoji 😀, so these lists meet the emoji rule and only the file
     * names vary.
     */
    private static List<Sticker> stickers(String... files) {
        List<Sticker> stickers = new ArrayList<>();
        for (String file : files) {
            stickers.add(new Sticker(file, Collections.singletonList("😀")));
        }
        return stickers;
    }
}
