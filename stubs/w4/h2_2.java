// Stand-in for an internal class of Google's Mobile Ads SDK (not served by the registry): the
// initialization callback registered with the settings manager.
package w4;

public final class h2_2 {
   public final i2_2 a;

   public h2_2(i2_2 a) {
      this.a = a;
   }
}
