// Stand-in for an internal class of Google's Mobile Ads SDK (not served by the registry): the ad
// info that adds ad signals to a query URL.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public final class m8_2 {
   public SignalSource b;

   // Adds the signals as the "signals" query parameter; no signals is an error.
   public static Uri c(Uri uri, String signals) throws n8_2 {
      if (signals == null) {
         throw new n8_2("No ad signals");
      }
      return uri.buildUpon().appendQueryParameter("signals", signals).build();
   }

   // Gives the ad signals string for a context.
   public interface SignalSource {
      String e(Context context);
   }
}
