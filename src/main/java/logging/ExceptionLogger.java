/*
 * Stores the favourite list under one SharedPreferences key as a Gson JSON array and reads it back
 * as StickerPack objects. log writes a message followed by the exception's stack trace at the
 * given priority.
 */
package logging;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import model.StickerPack;

/**
 * Keeps the favourite packs in SharedPreferences, as JSON, and logs exceptions.
 */
public final class ExceptionLogger {
   public final int kind;
   public final Object target;

   public ExceptionLogger(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   // The stored favourites, or null when none were ever stored.
   public static ArrayList<StickerPack> getFavoritePacks(Context context) {
      String json = context.getSharedPreferences("favorites", 0).getString("favorite_packs", null);
      // Gson needs the TypeToken to know the element type of the generic list.
      return json == null ? null : new Gson().fromJson(json, new TypeToken<ArrayList<StickerPack>>() {}.getType());
   }

   public static void saveFavoritePacks(Context context, List<StickerPack> packs) {
      // The whole list is rewritten on each save, and apply writes it to disk asynchronously.
      context.getSharedPreferences("favorites", 0).edit().putString("favorite_packs", new Gson().toJson(packs)).apply();
   }

   public static void log(int priority, String tag, String message, Exception exception) {
      Log.println(priority, tag, message + '\n' + Log.getStackTraceString(exception));
   }
}
