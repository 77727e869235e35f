// Stand-in for the framework's Global (the so.* framework can't be had).
package so.kernel;

public class Global {
	private static boolean client;

	/** Whether this program runs as the desktop client. */
	public static boolean isClient() {
		return client;
	}

	public static void setClient(boolean isClient) {
		client = isClient;
	}
}
