// Stand-in for a shrunk library internal: used only as a parameter type, so it has no members.
package p4;

public class Payload {
}
