/*
 * Divides the left operand by the right using BigDecimal and pushes the rounded quotient as a
 * Double.
 */
package un.kernel.util.parser;

import java.math.BigDecimal;

public class ASTDivNode extends SimpleNode {
  public ASTDivNode(int id) {
    super(id);
  }

  public ASTDivNode(RuleParser p, int id) {
    super(p, id);
  }

  public void interpret(ParserInterface pi) {
    jjtGetChild(0).interpret(pi);
    jjtGetChild(1).interpret(pi);
    Double d1 = (Double)stack.pop();
    Double d2 =(Double)stack.pop();
    // Building from toString starts from the decimal each Double prints as, so rounding works on
    // that text.
    BigDecimal bd1 = new BigDecimal(d1.toString());
    BigDecimal bd2 = new BigDecimal(d2.toString());    
    // A zero divisor pushes 0.0 instead of dividing.
    if((bd1.doubleValue()==0)) {
        stack.push(new Double(0));
    }else {
        // Ten decimal places, rounded half up: 2 / 3 gives 0.6666666667.
        stack.push(new Double((bd2.divide(bd1,10,BigDecimal.ROUND_HALF_UP).toString())));
    }
  }
}
