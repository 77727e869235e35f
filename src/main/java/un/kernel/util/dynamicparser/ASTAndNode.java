/*
 * Logical AND with a short-circuit: when the left child yields false, the right child is never
 * interpreted, so its assignments and function calls don't run, and FALSE is pushed.
 */
package un.kernel.util.dynamicparser;

import java.util.Stack;

public class ASTAndNode extends SimpleNode {

    public ASTAndNode(int id) {
        super(id);
    }

    public ASTAndNode(RuleParser p, int id) {
        super(p, id);
    }

    @Override
    public void interpret(ParserInterface pi, Stack stack) {
        jjtGetChild(0).interpret(pi, stack);

        Boolean b1 = (Boolean) stack.pop();
        if (!b1.booleanValue()) {
            /* trivial shortcut */
            stack.push(Boolean.FALSE);
            return;
        }

        jjtGetChild(1).interpret(pi, stack);

        Boolean b2 = (Boolean) stack.pop();
        // b1 is true at this point, so the pushed result equals b2.
        stack.push(b1.booleanValue() && b2.booleanValue());
    }
}
