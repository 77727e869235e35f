/*
 * Multiplies the values of its two child expressions, building each BigDecimal from the Double's
 * string form and pushing the product back as a Double.
 */
package un.kernel.util.parser;

import java.math.BigDecimal;

public
class ASTMultNode  extends SimpleNode{

  public ASTMultNode(int id) {
    super(id);
  }

  public ASTMultNode(RuleParser p, int id) {
    super(p, id);
  }

  public void interpret(ParserInterface pi){
    jjtGetChild(0).interpret(pi);
    jjtGetChild(1).interpret(pi);

    // The second child's value is on top, so d1 is the right operand.
    Double d1 = (Double)stack.pop();
    Double d2 = (Double)stack.pop();

    BigDecimal bd1 = new BigDecimal(d1.toString());
    BigDecimal bd2 = new BigDecimal(d2.toString());

    stack.push( new Double( bd2.multiply(bd1).toString() ) );
  }
}
