// Stand-in for a shrunk library internal: the members this app calls (only the constructor).
package q1;

public final class ObjectPool {
   public final int size;

   public ObjectPool(int size) {
      this.size = size;
   }
}
