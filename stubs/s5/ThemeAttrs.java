// Stand-in for a shrunk library internal (Material's theme attribute lookup).
package s5;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttrs {
   // The resolved value of the theme attribute, or null when the theme lacks it.
   public static TypedValue resolve(Context context, int attr) {
      TypedValue value = new TypedValue();
      if (context.getTheme().resolveAttribute(attr, value, true)) {
         return value;
      }
      return null;
   }
}
