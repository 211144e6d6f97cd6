/*
 * Passes the received event's own d value back into its a method.
 */
package com.DraveLio.animatedstickersanimals.utils;

import android.content.Context;

import com.onesignal.n2_2;

public class NotificationServiceExtension {
    public void remoteNotificationReceived(Context context, n2_2 notificationReceivedEvent) {
        notificationReceivedEvent.a(notificationReceivedEvent.d);
    }
}
