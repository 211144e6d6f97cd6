// Stand-in for Google's ads consent library (not served by the registry): the consent choices.
package com.google.ads.consent;

public enum ConsentStatus {
   UNKNOWN,
   NON_PERSONALIZED,
   PERSONALIZED
}
