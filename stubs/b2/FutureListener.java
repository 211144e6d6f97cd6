// Stand-in for a shrunk library internal (part of a listenable-future implementation): used only
// as a parameter type, so it has no members.
package b2;

public class FutureListener {
}
