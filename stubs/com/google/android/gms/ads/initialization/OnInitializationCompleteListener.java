// Stand-in for the Mobile Ads SDK's initialization listener (the SDK is not served by the
// registry): the one method this app uses.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
   void onInitializationComplete(InitializationStatus status);
}
