/*
 * Divides the left child's value by the right's through BigDecimal, to 10 decimals rounded half
 * up, and pushes the result as a Double.
 */
package un.kernel.util.dynamicparser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Stack;

public class ASTDivNode extends SimpleNode {

    public ASTDivNode(int id) {
        super(id);
    }

    public ASTDivNode(RuleParser p, int id) {
        super(p, id);
    }

    @Override
    public void interpret(ParserInterface pi, Stack stack) {
        jjtGetChild(0).interpret(pi, stack);
        jjtGetChild(1).interpret(pi, stack);

        Double d1 = (Double) stack.pop();
        Double d2 = (Double) stack.pop();

        // Going through Double.toString keeps the printed decimal digits; a NaN or infinite
        // operand makes this constructor throw NumberFormatException.
        BigDecimal bd1 = new BigDecimal(d1.toString());
        BigDecimal bd2 = new BigDecimal(d2.toString());
        // division by zero gives 0
        if (bd1.doubleValue() == 0) {
            stack.push(new Double(0));
        } else {
            // 10.0 / 4.0 gives 2.5000000000, pushed as 2.5; 1.0 / 3.0 gives 0.3333333333.
            stack.push(new Double(bd2.divide(bd1, 10, RoundingMode.HALF_UP).toString()));
        }
    }
}
