package common;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Called once the ads SDK has started; the app needs nothing from the status.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
   /**
    * Nothing here depends on the status, so the body is empty.
    */
   @Override
   public final void onInitializationComplete(InitializationStatus status) {
   }
}
