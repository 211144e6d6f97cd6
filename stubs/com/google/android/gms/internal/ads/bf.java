// Stand-in for an internal class of Google's Mobile Ads SDK (not served by the registry): the
// flag holding the path of the search ad query page.
package com.google.android.gms.internal.ads;

public final class bf {
   public static final me.Flag d = new me.Flag("query");
}
