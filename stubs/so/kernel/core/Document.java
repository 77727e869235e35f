// Stand-in for the framework's Document (the so.* framework can't be had).
package so.kernel.core;

public class Document extends DataSet {
	/** The client's setting of that name, read from the system property of that name. */
	public static String getClientProperty(String key) {
		return System.getProperty(key);
	}
}
