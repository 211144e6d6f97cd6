// Stand-in for a shrunk library internal: a null check.
package u5;

public final class NullChecks {
   public static void checkNotNull(Object value, String message) {
      if (value == null) {
         throw new NullPointerException(message);
      }
   }
}
