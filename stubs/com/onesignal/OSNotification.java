// Stand-in for OneSignal's SDK (not served by the registry): a received push.
package com.onesignal;

public final class OSNotification {
   public final String title;
   public final String body;

   public OSNotification(String title, String body) {
      this.title = title;
      this.body = body;
   }
}
