// Stand-in for an internal class of Google's Mobile Ads SDK (not served by the registry): the
// flags class, with the flag type and the one flag this app reads.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class me {
   // Off: initialization runs on the calling thread in this stand-in.
   public static final Flag Q8 = new Flag(Boolean.FALSE);

   // Loads flag overrides in the SDK; there are none in this stand-in.
   public static void a(Context context) {
   }

   // A flag and the value it answers.
   public static final class Flag {
      public final Object value;

      public Flag(Object value) {
         this.value = value;
      }

      public Object m() {
         return value;
      }
   }
}
