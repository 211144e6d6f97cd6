// Stand-in for Google's ads consent library (not served by the registry): answer to a status request.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
   void onConsentInfoUpdated(ConsentStatus status);

   void onFailedToUpdateConsentInfo(String reason);
}
