/*
 * Node class whose constructors only hand the id, and optionally the parser, to SimpleNode.
 */
package un.kernel.util.intervalparser;

public class ASTStart extends SimpleNode {
    public ASTStart(int id) {
		super(id);
    }

    public ASTStart(TariffManagementParser p, int id) {
		super(p, id);
    }
}
