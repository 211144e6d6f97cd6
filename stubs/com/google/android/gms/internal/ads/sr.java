// Stand-in for an internal class of Google's Mobile Ads SDK (not served by the registry): its
// background executors. Threads start only when a task is given.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class sr {
   public static final Executor a = Executors.newCachedThreadPool();
   public static final Executor b = Executors.newSingleThreadExecutor();
}
