/*
 * Adds or concatenates two values: both children push their values, and the type of the right one,
 * on top of the stack, decides between String concatenation and Double addition; mixed types fail
 * with ClassCastException at the casts.
 */
package un.kernel.util.dynamicparser;

import java.util.Stack;

public class ASTAddNode extends SimpleNode {

    public ASTAddNode(int id) {
        super(id);
    }

    public ASTAddNode(RuleParser p, int id) {
        super(p, id);
    }

    @Override
    public void interpret(ParserInterface pi, Stack stack) {
        jjtGetChild(0).interpret(pi, stack);
        jjtGetChild(1).interpret(pi, stack);

        Object o = stack.peek();
        if (o instanceof String) {
            String s1 = (String) stack.pop();
            String s2 = (String) stack.pop();

            // s1 was popped first, so it is the right operand: left "ab" and right "c" give "abc".
            stack.push(s2 + s1);
        } else {
            Double d1 = (Double) stack.pop();
            Double d2 = (Double) stack.pop();

            stack.push(new Double(d2.doubleValue() + d1.doubleValue()));
        }
    }
}
