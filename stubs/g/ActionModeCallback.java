// Stand-in for a shrunk library internal (appcompat's action mode callback): used only as a
// parameter type, so it has no members.
package g;

public interface ActionModeCallback {
}
