/*
 * Click listener for NotifaActivity: kind 0 requests the notification permission through the
 * activity's launcher. Any other kind stores 1 under permisoConcedido in private preferences and
 * opens the entry screen.
 */
package app.ui;

import android.os.Build;
import android.view.View;

import com.DraveLio.animatedstickersanimals.activities.NotifaActivity;

public final class NotificationPermissionClickListener implements View.OnClickListener {
   public final int kind;
   public final NotifaActivity activity;

   public NotificationPermissionClickListener(NotifaActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      NotifaActivity activity = this.activity;
      switch(kind) {
         case 0:
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older versions
            // this click does nothing.
            if (Build.VERSION.SDK_INT >= 33) {
               activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
            break;
         default:
            activity.getSharedPreferences("permisos", 0).edit().putInt("permisoConcedido", 1).apply();
            activity.openEntryScreen();
      }

   }
}
