/*
 * Pushes true when the left operand is greater than or equal to the right, comparing Strings
 * ignoring case and otherwise Doubles numerically.
 */
package un.kernel.util.parser;

public class ASTGENode extends SimpleNode {
  public ASTGENode(int id) {
    super(id);
  }

  public ASTGENode(RuleParser p, int id) {
    super(p, id);
  }

  public void interpret(ParserInterface pi) {
    jjtGetChild(0).interpret(pi);
    jjtGetChild(1).interpret(pi);
    Object o=stack.peek();
    // The right operand picks the branch; s2 is the left, so "abc" >= "ABC" is true.
    if (o instanceof String) {
      String s1 = (String)stack.pop();
      String s2 =(String)stack.pop();
      stack.push(Boolean.valueOf(s2.compareToIgnoreCase(s1)>=0));
    }
    else {
      Double d1 = (Double)stack.pop();
      Double d2 =(Double)stack.pop();
      stack.push(Boolean.valueOf(d2>=d1));
    }
  }

}
