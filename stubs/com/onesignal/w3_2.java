// Stand-in for a shrunk internal of the OneSignal SDK: the string helper this app calls.
package com.onesignal;

public final class w3_2 {
   // Joins the parts in order, with nothing between them.
   public static String g(String... parts) {
      StringBuilder builder = new StringBuilder();
      for (String part : parts) {
         builder.append(part);
      }
      return builder.toString();
   }
}
