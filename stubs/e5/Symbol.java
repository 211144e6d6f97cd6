// Stand-in for a shrunk library internal: a named marker object.
package e5;

public final class Symbol {
   public final String symbol;

   public Symbol(String symbol) {
      this.symbol = symbol;
   }
}
