/*
 * Throws IllegalStateException with a readable message at the first rule the pack breaks. The
 * rules are checked in this order: the three text fields, the identifier's characters, the tray
 * file, the sticker count, then for each sticker its emoji count, extension and file. Files are
 * checked by opening them through PathParser.buildUri URIs, so they are looked up exactly as the
 * content provider serves them.
 */
package com.DraveLio.animatedstickersanimals.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

import model.Sticker;
import model.StickerPack;
import parser.PathParser;

/**
 * Checks a sticker pack against the limits WhatsApp documents that need no image decoding.
 */
public final class StickerPackValidator {
   public static void verifyStickerPackValidity(Context context, StickerPack pack) throws IllegalStateException {
      // The text checks run first, so a null identifier is reported here instead of failing in
      // matches below.
      checkText("sticker pack identifier", pack.identifier);
      checkText("sticker pack name", pack.name);
      checkText("sticker pack publisher", pack.publisher);
      if (!pack.identifier.matches("[a-zA-Z0-9_\\-. ]+")) {
         throw new IllegalStateException("sticker pack identifier can only contain letters, digits, _, -, . and space: " + pack.identifier);
      }
      // The tray file is only checked for being openable; its extension is not checked.
      checkFile(context, pack.identifier, pack.trayImageFile);
      // The bounds are inclusive: 3 and 30 stickers pass, while 2 or 31 throw.
      if (pack.stickers.size() < 3 || pack.stickers.size() > 30) {
         throw new IllegalStateException("sticker pack must have 3 to 30 stickers, pack " + pack.identifier + " has " + pack.stickers.size());
      }
      for (Sticker sticker : pack.stickers) {
         if (sticker.emojis.size() > 3) {
            throw new IllegalStateException("a sticker has at most 3 emojis, " + sticker.imageFileName + " has " + sticker.emojis.size());
         }
         if (!sticker.imageFileName.endsWith(".webp")) {
            throw new IllegalStateException("sticker file must be a .webp file: " + sticker.imageFileName);
         }
         checkFile(context, pack.identifier, sticker.imageFileName);
      }
   }

   private static void checkText(String what, String value) {
      if (value == null || value.isEmpty()) {
         throw new IllegalStateException(what + " is empty");
      }
      if (value.length() > 128) {
         throw new IllegalStateException(what + " is longer than 128 characters: " + value);
      }
   }

   private static void checkFile(Context context, String identifier, String fileName) {
      if (fileName == null || fileName.isEmpty()) {
         throw new IllegalStateException("a file name of pack " + identifier + " is empty");
      }
      // A file that cannot be opened raises an IOException, FileNotFoundException included, which
      // is rethrown as IllegalStateException.
      try (AssetFileDescriptor file = context.getContentResolver().openAssetFileDescriptor(PathParser.buildUri(identifier, fileName), "r")) {
         file.getLength();
      } catch (IOException e) {
         throw new IllegalStateException("cannot open file " + fileName + " of pack " + identifier);
      }
   }
}
