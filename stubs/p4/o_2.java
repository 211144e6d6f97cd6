// Stand-in for an internal class of Google's Mobile Ads SDK (not served by the registry): the
// request configuration. -1 means a field is not set.
package p4;

public final class o_2 {
   public int a = -1;
   public int b = -1;
}
