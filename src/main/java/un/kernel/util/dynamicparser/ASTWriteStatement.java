/*
 * Evaluates its first child and prints the value it leaves on the stack to standard output,
 * removing it from the stack.
 */
package un.kernel.util.dynamicparser;

import java.util.Stack;

public class ASTWriteStatement extends SimpleNode {
	public ASTWriteStatement(int id) {
		super(id);
	}

	public ASTWriteStatement(RuleParser p, int id) {
		super(p, id);
	}

    @Override
    public void interpret(ParserInterface pi, Stack stack){
        jjtGetChild(0).interpret(pi,stack);

        System.out.println(stack.pop());

    }

}
