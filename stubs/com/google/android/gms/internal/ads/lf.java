// Stand-in for an internal class of Google's Mobile Ads SDK (not served by the registry): the
// two flags for initializing off the calling thread, both off in this stand-in.
package com.google.android.gms.internal.ads;

public final class lf {
   public static final me.Flag a = new me.Flag(Boolean.FALSE);
   public static final me.Flag b = new me.Flag(Boolean.FALSE);
}
