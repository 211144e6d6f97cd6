// Stand-in for a shrunk internal of Google's Mobile Ads SDK (its logger; not served by the
// registry): writes a warning to android.util.Log.
package adlog;

import android.util.Log;

public final class AdLogger {
   public static void log(String message, Throwable error) {
      Log.w("Ads", message, error);
   }
}
