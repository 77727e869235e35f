/*
 * Multiplies the two children's numeric results, popped from the shared stack, and pushes the
 * product as a Double.
 */
package un.kernel.util.dynamicparser;

import java.math.BigDecimal;
import java.util.Stack;

public class ASTMultNode extends SimpleNode {

    public ASTMultNode(int id) {
        super(id);
    }

    public ASTMultNode(RuleParser p, int id) {
        super(p, id);
    }

    @Override
    public void interpret(ParserInterface pi, Stack stack) {
        jjtGetChild(0).interpret(pi, stack);
        jjtGetChild(1).interpret(pi, stack);

        Double d1 = (Double) stack.pop();
        Double d2 = (Double) stack.pop();

        // Building BigDecimals from the Double strings keeps decimal digits, e.g. 0.1*3.0 gives
        // 0.3 rather than 0.30000000000000004.
        BigDecimal bd1 = new BigDecimal(d1.toString());
        BigDecimal bd2 = new BigDecimal(d2.toString());
        stack.push(new Double(bd2.multiply(bd1).toString()));
    }
}
