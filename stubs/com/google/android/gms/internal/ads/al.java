// Stand-in for an internal class of Google's Mobile Ads SDK (not served by the registry): the
// adapter creator handed to the settings manager; it has no members.
package com.google.android.gms.internal.ads;

public class al {
}
