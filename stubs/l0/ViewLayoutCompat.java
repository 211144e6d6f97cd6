// Stand-in for a shrunk library internal: hands on to androidx.core's ViewCompat.
package l0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewLayoutCompat {
   public static int getLayoutDirection(View view) {
      return ViewCompat.getLayoutDirection(view);
   }
}
