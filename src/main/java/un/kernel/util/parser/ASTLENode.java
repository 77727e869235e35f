/*
 * Pushes true when the left operand is at most the right, comparing Strings ignoring case and
 * otherwise Doubles numerically.
 */
package un.kernel.util.parser;

public class ASTLENode extends SimpleNode {
  public ASTLENode(int id) {
    super(id);
  }

  public ASTLENode(RuleParser p, int id) {
    super(p, id);
  }

  public void interpret(ParserInterface pi) {
    jjtGetChild(0).interpret(pi);
    jjtGetChild(1).interpret(pi);
    Object o=stack.peek();
    if (o instanceof String) {
      String s1 = (String)stack.pop();
      String s2 =(String)stack.pop();
      stack.push(Boolean.valueOf(s2.compareToIgnoreCase(s1)<=0));
    }
    else {
      Double d1 = (Double)stack.pop();
      Double d2 =(Double)stack.pop();
      // d2 is the left operand, popped second: for 2 <= 3, 3 comes off first, then 2, giving true.
      stack.push(Boolean.valueOf(d2<=d1));
    }
  }

}
