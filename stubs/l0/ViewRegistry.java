// Stand-in for a shrunk library internal: a static map keyed weakly by view, as in
// androidx.core's ViewCompat. It stays null until something registers a view.
package l0;

import java.util.WeakHashMap;

public final class ViewRegistry {
   public static WeakHashMap views;
}
