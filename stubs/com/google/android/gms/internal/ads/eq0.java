// Stand-in for an internal class of Google's Mobile Ads SDK (not served by the registry): the
// members this app calls.
package com.google.android.gms.internal.ads;

public final class eq0 {
   public final int a;

   public eq0(int a) {
      this.a = a;
   }
}
