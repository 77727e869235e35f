/*
 * Equality test that pushes a Boolean; the type of the right operand, on top of the stack, picks
 * the kind of comparison.
 */
package un.kernel.util.dynamicparser;

import java.util.Stack;

public class ASTEQNode extends SimpleNode {

    public ASTEQNode(int id) {
        super(id);
    }

    public ASTEQNode(RuleParser p, int id) {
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

            // Strings compare ignoring case, so "ABC" equals "abc".
            stack.push(s2.compareToIgnoreCase(s1) == 0);
        } else {
            Double d1 = (Double) stack.pop();
            Double d2 = (Double) stack.pop();

            // Exact double comparison: NaN never equals itself, and values that differ only in the
            // last bit are unequal.
            stack.push(d2.doubleValue() == d1.doubleValue());
        }
    }
}
