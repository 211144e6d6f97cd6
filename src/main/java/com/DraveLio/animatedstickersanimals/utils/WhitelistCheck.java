package com.DraveLio.animatedstickersanimals.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

/**
 * Asks the installed WhatsApp apps whether they already have a pack.
 */
public final class WhitelistCheck {
   public static final String[] WHATSAPP_PACKAGES = new String[]{"com.whatsapp", "com.whatsapp.w4b"};

   // True when every installed WhatsApp app has the pack; false when none is installed.
   public static boolean isWhitelisted(Context context, String identifier) {
      // Tracks whether any WhatsApp app was found, so no install yields false.
      boolean installed = false;
      for (String packageName : WHATSAPP_PACKAGES) {
         if (isPackageInstalled(context.getPackageManager(), packageName)) {
            installed = true;
            // Asks that app's whitelist provider about this provider's authority and the pack
            // identifier.
            Uri uri = new Uri.Builder().scheme("content").authority(packageName + ".provider.sticker_whitelist_check")
                  .appendPath("is_whitelisted").appendQueryParameter("authority", StickerContentProvider.AUTHORITY)
                  .appendQueryParameter("identifier", identifier).build();
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
               // A null cursor, no row or a result other than 1 returns false at once, and later
               // apps are not asked.
               if (cursor == null || !cursor.moveToFirst() || cursor.getInt(cursor.getColumnIndexOrThrow("result")) != 1) {
                  return false;
               }
            }
         }
      }
      return installed;
   }

   // True when the package is installed and enabled.
   public static boolean isPackageInstalled(PackageManager packageManager, String packageName) {
      try {
         // A disabled app counts as not installed.
         return packageManager.getApplicationInfo(packageName, 0).enabled;
      } catch (PackageManager.NameNotFoundException e) {
         return false;
      }
   }
}
