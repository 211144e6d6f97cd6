// Stand-in for OneSignal's SDK (not served by the registry): keeps the context and app id, and
// hands a delivered push to the class the manifest names in the
// "com.onesignal.NotificationServiceExtension" meta-data.
package com.onesignal;

import android.content.Context;
import android.content.pm.PackageManager;

public final class y3_2 {
   public static Context context;
   public static String appId;

   // Initialises the SDK.
   public static void y(Context context) {
      y3_2.context = context.getApplicationContext();
   }

   // Sets the OneSignal app id.
   public static void O(String appId) {
      y3_2.appId = appId;
   }

   // Delivers a push as the OneSignal service would on receiving one.
   public static void deliver(OSNotification notification) throws Exception {
      String extension = context.getPackageManager()
            .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
            .metaData.getString("com.onesignal.NotificationServiceExtension");
      Object handler = Class.forName(extension).getConstructor().newInstance();
      handler.getClass().getMethod("remoteNotificationReceived", Context.class, n2_2.class)
            .invoke(handler, context, new n2_2(context, notification));
   }
}
