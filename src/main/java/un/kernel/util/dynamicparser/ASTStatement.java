/*
 * Wraps one statement: interpreting it just delegates to its first child, ignoring any others.
 */
package un.kernel.util.dynamicparser;

import java.util.Stack;

public class ASTStatement extends SimpleNode {
	public ASTStatement(int id) {
		super(id);
	}

	public ASTStatement(RuleParser p, int id) {
		super(p, id);
	}

	@Override
	public void interpret(ParserInterface pi, Stack stack){
		jjtGetChild(0).interpret(pi,stack);
	}
}
