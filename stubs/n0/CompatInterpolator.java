// Stand-in for a shrunk library internal: a path interpolator that hands on to androidx.core's
// PathInterpolatorCompat.
package n0;

import android.graphics.Path;
import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

public final class CompatInterpolator implements Interpolator {
   public final Interpolator delegate;

   public CompatInterpolator(float x1, float y1, float x2, float y2) {
      this.delegate = PathInterpolatorCompat.create(x1, y1, x2, y2);
   }

   public CompatInterpolator(Path path) {
      this.delegate = PathInterpolatorCompat.create(path);
   }

   @Override
   public float getInterpolation(float input) {
      return delegate.getInterpolation(input);
   }
}
