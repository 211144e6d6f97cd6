// Stand-in for the Mobile Ads SDK's initialization status (the SDK is not served by the
// registry): a plain object handed to initialization listeners.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
