// Stand-in for an internal class of Google's Mobile Ads SDK (not served by the registry): the
// request configuration as passed to the settings manager.
package w4;

import p4.o_2;

public final class u2_2 {
   public final int a;
   public final int b;

   public u2_2(o_2 configuration) {
      this.a = configuration.a;
      this.b = configuration.b;
   }
}
