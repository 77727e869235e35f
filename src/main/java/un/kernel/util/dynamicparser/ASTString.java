/*
 * Leaf node that pushes its string literal, held in val, unchanged onto the stack.
 */
package un.kernel.util.dynamicparser;

import java.util.Stack;

public class ASTString extends SimpleNode {
	String val;

	public ASTString(int id) {
		super(id);
	}

	public ASTString(RuleParser p, int id) {
		super(p, id);
	}

    @Override
    public void interpret(ParserInterface pi, Stack stack){
        stack.push(val);
    }
}
