// Stand-in for a shrunk library internal: hands on to androidx.core's MathUtils.
package o4;

import androidx.core.math.MathUtils;

public final class Numbers {
   public static int clamp(int value, int min, int max) {
      return MathUtils.clamp(value, min, max);
   }
}
