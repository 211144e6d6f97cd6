// Stand-in for a shrunk library internal: only its class is used (as a log tag), so it has no
// members.
package b4;

public class Logger {
}
