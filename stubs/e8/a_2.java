// Stand-in for a shrunk internal of the rate library (its app-version holder): version code and
// name read from the PackageManager.
package e8;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.pm.PackageInfoCompat;

public final class a_2 {
   // Version code.
   public final long a;
   // Version name, "" when the package has none.
   public final String c;

   public a_2(long a, String c) {
      this.a = a;
      this.c = c;
   }

   // Version of the context's own package; 0 and "" if its package info cannot be read.
   public static a_2 a(Context context) {
      try {
         PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
         return new a_2(PackageInfoCompat.getLongVersionCode(info), info.versionName == null ? "" : info.versionName);
      } catch (PackageManager.NameNotFoundException e) {
         Log.i("AppInformation", "Failed to get app package info.");
         return new a_2(0L, "");
      }
   }
}
