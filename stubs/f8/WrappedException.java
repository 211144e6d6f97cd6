// Stand-in for a shrunk library internal: a failed result that carries its exception.
package f8;

public final class WrappedException {
   public final Throwable exception;

   public WrappedException(Throwable exception) {
      this.exception = exception;
   }
}
