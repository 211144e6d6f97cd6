// Stand-in for a shrunk library internal: hands on to androidx.core's PathInterpolatorCompat.
package n0;

import android.graphics.Path;
import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

public final class InterpolatorFactory {
   public static Interpolator createCubic(float x1, float y1, float x2, float y2) {
      return PathInterpolatorCompat.create(x1, y1, x2, y2);
   }

   public static Interpolator createFromPath(Path path) {
      return PathInterpolatorCompat.create(path);
   }
}
