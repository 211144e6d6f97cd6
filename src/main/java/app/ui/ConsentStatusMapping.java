/*
 * Maps ConsentStatus ordinals to case numbers: UNKNOWN to 1, PERSONALIZED to 2, NON_PERSONALIZED
 * to 3, and any other constant to 0.
 */
package app.ui;

import com.google.ads.consent.ConsentStatus;

public abstract class ConsentStatusMapping {
   public static final int[] $SwitchMap$com$google$ads$consent$ConsentStatus = new int[ConsentStatus.values().length];

   static {
      // Each entry has its own try, so a constant missing at run time raises NoSuchFieldError,
      // leaves only its own slot at 0, and does not affect the other entries.
      try {
         $SwitchMap$com$google$ads$consent$ConsentStatus[ConsentStatus.UNKNOWN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$google$ads$consent$ConsentStatus[ConsentStatus.PERSONALIZED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$google$ads$consent$ConsentStatus[ConsentStatus.NON_PERSONALIZED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
