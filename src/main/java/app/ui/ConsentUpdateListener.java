package app.ui;

import android.util.Log;

import com.DraveLio.animatedstickersanimals.activities.EntryActivity;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

/**
 * Kind 11: when the consent status is unknown and the request is in the EEA or its location is
 * unknown, loads the consent form; ConsentCallback shows it once loaded.
 */
public final class ConsentUpdateListener implements ConsentInfoUpdateListener {
   public final EntryActivity activity;
   public final ConsentInformation consentInformation;
   /**
    * Stored but not read by either callback.
    */
   public final int kind;

   public ConsentUpdateListener(EntryActivity activity, ConsentInformation consentInformation, int kind) {
      this.activity = activity;
      this.consentInformation = consentInformation;
      this.kind = kind;
   }

   @Override
   public final void onConsentInfoUpdated(ConsentStatus status) {
      // Case 1 is UNKNOWN; a stored choice leaves the loader to navigate on its own.
      if (ConsentStatusMapping.$SwitchMap$com$google$ads$consent$ConsentStatus[status.ordinal()] == 1
            && this.consentInformation.isRequestLocationInEeaOrUnknown()) {
         // Kept on the activity so ConsentCallback can show the form once it has loaded.
         this.activity.consentForm = new ConsentForm(this.activity, new ConsentCallback(this.activity));
         this.activity.consentForm.load();
      }
   }

   @Override
   public final void onFailedToUpdateConsentInfo(String reason) {
      // On failure no form is loaded; the reason is only logged.
      Log.e("ConsentInformation", reason);
   }
}
