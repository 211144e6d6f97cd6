/*
 * Initializes Fresco when the process starts, before any activity loads images, then calls y3_2
 * with the application and an ID string.
 */
package com.DraveLio.animatedstickersanimals.utils;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import com.onesignal.y3_2;

public class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        Fresco.initialize(this);

        y3_2.y(this);

        // OneSignal Initialization
        y3_2.O("YOUR_ONESIGNAL_APP_ID");

    }
}
