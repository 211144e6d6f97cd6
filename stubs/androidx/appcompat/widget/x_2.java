// Stand-in for a shrunk internal of Google's Mobile Ads SDK (renamed into this package by the
// shrinker; not served by the registry): the search ad query parameters.
package androidx.appcompat.widget;

public final class x_2 {
   // Publisher id (String).
   public Object b;
   // Extra query parameters (Map of String to String).
   public Object c;
   // Search query (String).
   public Object d;
   // App version parameter, "mappver" (String).
   public Object f;
}
