/*
 * Consent-form listener that hands control back to EntryActivity: a ignores the status and opens
 * the next screen with the activity's stored stickerPacks, b only logs, and d does nothing.
 */
package app.ui;

import android.util.Log;

import com.DraveLio.animatedstickersanimals.activities.EntryActivity;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

public final class ConsentCallback extends ConsentFormListener {
   public final EntryActivity activity;

   public ConsentCallback(EntryActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(ConsentStatus status) {
      EntryActivity activity = this.activity;
      EntryActivity.openNextScreen(activity, activity.stickerPacks);
   }

   @Override
   public final void b(String message) {
      Log.e("ConsentFormError", message);
   }

   @Override
   public final void c() {
      EntryActivity activity = this.activity;
      if (!activity.isFinishing()) {
         // Set before h is called, so a pack load that finishes afterwards only stores its packs
         // for a to use instead of opening the next screen itself.
         activity.initialized = true;
         activity.consentForm.h();
      }
   }

   @Override
   public final void d() {
   }
}
