/*
 * Unchecked exception whose fixed message reports an identifier as read-only.
 */
package un.kernel.util.dynamicparser;

public class ReadOnlyException extends RuntimeException {
	public ReadOnlyException() {
		super("Identifier is defined read-only");
	}
}
