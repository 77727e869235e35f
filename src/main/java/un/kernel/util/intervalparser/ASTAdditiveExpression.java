/*
 * Node type with no behavior of its own; both constructors forward to SimpleNode.
 */
package un.kernel.util.intervalparser;

public class ASTAdditiveExpression extends SimpleNode {
    public ASTAdditiveExpression(int id) {
		super(id);
    }

    public ASTAdditiveExpression(TariffManagementParser p, int id) {
		super(p, id);
    }
}
