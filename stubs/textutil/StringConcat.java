// Stand-in for a shrunk library internal: string concatenation.
package textutil;

public final class StringConcat {
   // Joins the parts in order, with nothing between them.
   public static String concat(String... parts) {
      StringBuilder builder = new StringBuilder();
      for (String part : parts) {
         builder.append(part);
      }
      return builder.toString();
   }
}
