// Stand-in for a shrunk library internal (appcompat's action mode): used only as a return type,
// so it has no members.
package j;

public class ActionMode {
}
