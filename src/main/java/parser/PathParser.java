/*
 * loadStickerPacks rebuilds the StickerPack objects from the provider's cursors. One metadata
 * query lists the packs; each pack then gets a stickers query, and every sticker file is opened to
 * read its length. buildUri makes the stickers_asset URIs that the provider's openAssetFile serves
 * and that the adapters and the validator also use. parse only forwards SVG path data to the
 * androidx parser.
 */
package parser;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Path;
import android.net.Uri;

import com.DraveLio.animatedstickersanimals.utils.StickerContentProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.Sticker;
import model.StickerPack;

/**
 * Reads the sticker packs back through the app's sticker content provider and builds the URIs of
 * their files; also parses SVG path data.
 */
public final class PathParser {
   public static Path parse(String pathData) {
      return androidx.core.graphics.PathParser.createPathFromPathData(pathData);
   }

   public static Uri buildUri(String identifier, String fileName) {
      return new Uri.Builder().scheme("content").authority(StickerContentProvider.AUTHORITY)
            .appendPath("stickers_asset").appendPath(identifier).appendPath(fileName).build();
   }

   // Every pack of the provider with its stickers; a pack's size is the sum of its sticker files.
   public static ArrayList<StickerPack> loadStickerPacks(Context context) throws IOException {
      ContentResolver resolver = context.getContentResolver();
      Uri authority = new Uri.Builder().scheme("content").authority(StickerContentProvider.AUTHORITY).build();
      ArrayList<StickerPack> packs = new ArrayList<>();
      try (Cursor cursor = resolver.query(authority.buildUpon().appendPath("metadata").build(), null, null, null, null)) {
         if (cursor == null) {
            throw new IllegalStateException("could not fetch from content provider, " + StickerContentProvider.AUTHORITY);
         }
         while (cursor.moveToNext()) {
            String identifier = cursor.getString(cursor.getColumnIndexOrThrow("sticker_pack_identifier"));
            List<Sticker> stickers = new ArrayList<>();
            // The pack receives the stickers list before it is filled, and the loop below adds to
            // that same list object.
            StickerPack pack = new StickerPack(identifier, cursor.getString(cursor.getColumnIndexOrThrow("sticker_pack_name")),
                  cursor.getString(cursor.getColumnIndexOrThrow("sticker_pack_publisher")),
                  cursor.getString(cursor.getColumnIndexOrThrow("sticker_pack_icon")),
                  cursor.getInt(cursor.getColumnIndexOrThrow("animated_sticker_pack")) == 1, stickers);
            try (Cursor stickerCursor = resolver.query(authority.buildUpon().appendPath("stickers").appendPath(identifier).build(), null, null, null, null)) {
               while (stickerCursor.moveToNext()) {
                  String emojis = stickerCursor.getString(stickerCursor.getColumnIndexOrThrow("sticker_emoji"));
                  Sticker sticker = new Sticker(stickerCursor.getString(stickerCursor.getColumnIndexOrThrow("sticker_file_name")),
                        emojis.isEmpty() ? new ArrayList<>() : Arrays.asList(emojis.split(",")));
                  try (AssetFileDescriptor file = resolver.openAssetFileDescriptor(buildUri(identifier, sticker.imageFileName), "r")) {
                     sticker.size = file.getLength();
                  }
                  // Sizes add up per pack: sticker files of 20480 and 30720 bytes give the pack a
                  // size of 51200.
                  pack.size += sticker.size;
                  stickers.add(sticker);
               }
            }
            packs.add(pack);
         }
      }
      return packs;
   }
}
