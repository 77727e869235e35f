/*
 * Unchecked exception with a fixed message for a read-only identifier.
 */
package un.kernel.util.parser;

public class ReadOnlyException extends RuntimeException {
    public ReadOnlyException() {
      super("Identifier is defined read-only");
  }
}
