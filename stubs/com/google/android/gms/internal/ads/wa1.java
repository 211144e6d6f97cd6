// Stand-in for an internal class of Google's Mobile Ads SDK (not served by the registry): the
// members this app calls.
package com.google.android.gms.internal.ads;

public final class wa1 {
   public final int a;
   public final Object b;

   public wa1(int a, Object b) {
      this.a = a;
      this.b = b;
   }
}
