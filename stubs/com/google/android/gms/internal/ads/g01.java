// Stand-in for an internal class of Google's Mobile Ads SDK (not served by the registry): used
// only as a return type, so it has no members.
package com.google.android.gms.internal.ads;

public class g01 {
}
