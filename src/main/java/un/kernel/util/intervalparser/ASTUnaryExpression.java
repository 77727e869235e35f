/*
 * Adds no state or logic; each constructor calls the SimpleNode constructor with the same
 * arguments.
 */
package un.kernel.util.intervalparser;

public class ASTUnaryExpression extends SimpleNode {
    public ASTUnaryExpression(int id) {
		super(id);
    }

    public ASTUnaryExpression(TariffManagementParser p, int id) {
		super(p, id);
    }
}
