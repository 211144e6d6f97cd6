// Stand-in for an internal class of Google's Mobile Ads SDK (not served by the registry): the
// members this app calls.
package com.google.android.gms.internal.ads;

public final class ga0 {
   public final int a;

   public ga0(int a) {
      this.a = a;
   }
}
