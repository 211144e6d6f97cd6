// Stand-in for OneSignal's SDK (not served by the registry): the event handed to the app's
// notification service extension; a(notification) shows it on the channel "myChannel".
package com.onesignal;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class n2_2 {
   public static int shown;
   public final Context context;
   public final OSNotification d;

   public n2_2(Context context, OSNotification notification) {
      this.context = context;
      this.d = notification;
   }

   // Shows the notification; null drops it.
   public final void a(OSNotification notification) {
      if (notification == null) {
         return;
      }
      Notification shownNotification = new Notification.Builder(this.context, "myChannel")
            .setSmallIcon(this.context.getApplicationInfo().icon)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setAutoCancel(true)
            .build();
      ((NotificationManager)this.context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(++shown, shownNotification);
   }
}
