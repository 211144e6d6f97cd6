// Stand-in for Google's ads consent library (not served by the registry). There is no consent
// server here: the status is the one stored on this device (UNKNOWN until a choice is made), and
// the request's location is unknown, which counts as in the EEA.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentInformation {
   public final Context context;

   public ConsentInformation(Context context) {
      this.context = context.getApplicationContext();
   }

   // The instance for this app.
   public static ConsentInformation d(Context context) {
      return new ConsentInformation(context);
   }

   // Asks for the consent status of the given publishers; answers on the calling thread.
   public final void i(String[] publisherIds, ConsentInfoUpdateListener listener) {
      listener.onConsentInfoUpdated(getConsentStatus());
   }

   public final ConsentStatus getConsentStatus() {
      return ConsentStatus.valueOf(preferences().getString("consent_status", ConsentStatus.UNKNOWN.name()));
   }

   public final void setConsentStatus(ConsentStatus status) {
      preferences().edit().putString("consent_status", status.name()).apply();
   }

   public final boolean isRequestLocationInEeaOrUnknown() {
      // Always true here; the real library answers from its server's reply.
      return true;
   }

   private SharedPreferences preferences() {
      return this.context.getSharedPreferences("ads_consent", 0);
   }
}
