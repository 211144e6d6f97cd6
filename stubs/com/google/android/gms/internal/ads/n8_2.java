// Stand-in for an internal class of Google's Mobile Ads SDK (not served by the registry): the
// error thrown when ad data cannot be added to a URL.
package com.google.android.gms.internal.ads;

public final class n8_2 extends Exception {
   public n8_2(String message) {
      super(message);
   }
}
