/*
 * Negates a boolean: the single child must leave a Boolean on the shared stack, which is popped
 * and replaced by its opposite.
 */
package un.kernel.util.dynamicparser;

import java.util.Stack;

public class ASTNotNode extends SimpleNode {

    public ASTNotNode(int id) {
        super(id);
    }

    public ASTNotNode(RuleParser p, int id) {
        super(p, id);
    }

    @Override
    public void interpret(ParserInterface pi, Stack stack) {
        jjtGetChild(0).interpret(pi, stack);
        Boolean b1 = (Boolean) stack.pop();
        stack.push(!b1.booleanValue());
    }


}
