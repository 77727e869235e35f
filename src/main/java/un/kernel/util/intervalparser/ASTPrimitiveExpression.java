/*
 * Subclass of SimpleNode whose two constructors just forward an id and optional
 * TariffManagementParser.
 */
package un.kernel.util.intervalparser;

public class ASTPrimitiveExpression extends SimpleNode {
    public ASTPrimitiveExpression(int id) {
		super(id);
    }

    public ASTPrimitiveExpression(TariffManagementParser p, int id) {
		super(p, id);
    }
}
