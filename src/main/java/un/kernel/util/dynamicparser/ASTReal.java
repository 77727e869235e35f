/*
 * Leaf node that pushes its numeric literal, held in val, onto the stack as a Double.
 */
package un.kernel.util.dynamicparser;

import java.util.Stack;

public class ASTReal extends SimpleNode {
	double val;

	public ASTReal(int id) {
		super(id);
	}

	public ASTReal(RuleParser p, int id) {
		super(p, id);
	}

    @Override
    public void interpret(ParserInterface pi, Stack stack){
        stack.push(new Double(val));
    }
}
