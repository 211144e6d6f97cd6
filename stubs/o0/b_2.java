// Stand-in for a shrunk library internal: the members this app calls (only the constructor).
package o0;

public final class b_2 {
   public final Object a;

   public b_2(Object a) {
      this.a = a;
   }
}
