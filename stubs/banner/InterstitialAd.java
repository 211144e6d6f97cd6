// Stand-in for Google's Mobile Ads SDK interstitial (not served by the registry): a plain dialog
// with the word "Ad" that reports when it is closed.
package banner;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public final class InterstitialAd {
   public final Context context;

   public InterstitialAd(Context context) {
      this.context = context;
   }

   public final void show(Activity activity, Runnable onClosed) {
      new AlertDialog.Builder(activity)
            .setMessage("Ad")
            .setPositiveButton("Close", null)
            .setOnDismissListener(dialog -> onClosed.run())
            .show();
   }
}
