// Stand-in for an internal class of Google's Mobile Ads SDK (not served by the registry): a task
// that runs initialization on an executor thread.
package w4;

import android.content.Context;

public final class g2_2 implements Runnable {
   public final i2_2 a;
   public final Context b;
   public final int c;

   public g2_2(i2_2 a, Context b, int c) {
      this.a = a;
      this.b = b;
      this.c = c;
   }

   @Override
   public void run() {
      a.e(b);
   }
}
