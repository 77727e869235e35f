/*
 * Adds nothing to SimpleNode; constructors pass the id, optionally with the parser.
 */
package un.kernel.util.intervalparser;

public class ASTExpression extends SimpleNode {
    public ASTExpression(int id) {
		super(id);
    }

    public ASTExpression(TariffManagementParser p, int id) {
		super(p, id);
    }
}
