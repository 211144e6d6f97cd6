// Stand-in for an internal class of Google's Mobile Ads SDK (not served by the registry): its
// logger, writing to android.util.Log.
package y4;

import android.util.Log;

public final class c0_2 {
   public static void e(String message) {
      Log.i("Ads", message);
   }

   public static void h(String message, Throwable error) {
      Log.e("Ads", message, error);
   }

   public static void k(String message, Throwable error) {
      Log.w("Ads", message, error);
   }
}
