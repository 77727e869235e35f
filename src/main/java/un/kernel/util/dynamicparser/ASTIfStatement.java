/*
 * Runs a conditional: the first child must leave a Boolean on the stack, which is popped to choose
 * the second child or, when a third exists, the third.
 */
package un.kernel.util.dynamicparser;

import java.util.Stack;

public class ASTIfStatement extends SimpleNode {
	public ASTIfStatement(int id) {
		super(id);
	}

	public ASTIfStatement(RuleParser p, int id) {
		super(p, id);
	}

    @Override
    public void interpret(ParserInterface pi, Stack stack){

        Node node = jjtGetChild(0);
        node.interpret(pi,stack);

        if(((Boolean)stack.pop()).booleanValue())
        {
			jjtGetChild(1).interpret(pi,stack); // if part
		}
		else if(jjtGetNumChildren()==3)
		{
			jjtGetChild(2).interpret(pi,stack); // else part
		}

    }



}
