// Stand-in for an internal class of Google's Mobile Ads SDK (not served by the registry): the
// shared holder whose field c answers config flags.
package w4;

import com.google.android.gms.internal.ads.me;

public final class q_2 {
   public static final q_2 d = new q_2();

   public final Config c = new Config();

   public static final class Config {
      // The flag's value.
      public Object a(me.Flag flag) {
         return flag.m();
      }
   }
}
