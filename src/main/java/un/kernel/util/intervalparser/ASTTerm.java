/*
 * SimpleNode subclass with no fields or methods beyond two delegating constructors.
 */
package un.kernel.util.intervalparser;

public class ASTTerm extends SimpleNode {
	public ASTTerm(int id) {
		super(id);
	}

	public ASTTerm(TariffManagementParser p, int id) {
		super(p, id);
	}
}
