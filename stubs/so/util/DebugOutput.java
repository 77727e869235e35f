// Stand-in for the framework's DebugOutput (the so.* framework can't be had).
package so.util;

public class DebugOutput {
	public static void print(String message) {
		System.err.println(message);
	}
}
