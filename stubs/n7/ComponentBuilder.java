// Stand-in for a shrunk library internal: a library name and version.
package n7;

public final class ComponentBuilder {
   public final String name;
   public final String version;

   public ComponentBuilder(String name, String version) {
      this.name = name;
      this.version = version;
   }
}
