// Stand-in for a shrunk library internal (a component registration): keeps its constructor
// arguments.
package h7;

import com.google.android.gms.internal.ads.wa1;

import java.util.Set;

/**
 * Holds the six constructor arguments in public fields exactly as passed.
 */
public final class Component {
   public final Set providedInterfaces;
   public final Set dependencies;
   public final int instantiation;
   public final int type;
   public final wa1 factory;
   public final Set publishedEvents;

   public Component(Set providedInterfaces, Set dependencies, int instantiation, int type, wa1 factory, Set publishedEvents) {
      this.providedInterfaces = providedInterfaces;
      this.dependencies = dependencies;
      this.instantiation = instantiation;
      this.type = type;
      this.factory = factory;
      this.publishedEvents = publishedEvents;
   }
}
