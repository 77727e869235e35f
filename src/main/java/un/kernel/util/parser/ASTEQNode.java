/*
 * Pushes true when both operands are equal: Strings ignoring case, so "ABC" equals "abc", and
 * otherwise Doubles by numeric value.
 */
package un.kernel.util.parser;

public class ASTEQNode extends SimpleNode {
  public ASTEQNode(int id) {
    super(id);
  }

  public ASTEQNode(RuleParser p, int id) {
    super(p, id);
  }

  public void interpret(ParserInterface pi) {
    jjtGetChild(0).interpret(pi);
    jjtGetChild(1).interpret(pi);
    // The right operand, pushed last, picks the branch; a left operand of another type fails its
    // cast.
    Object o=stack.peek();
    if (o instanceof String) {
      String s1 = (String)stack.pop();
      String s2 =(String)stack.pop();
      stack.push(Boolean.valueOf(s2.compareToIgnoreCase(s1)==0));
    }
    else {
      Double d1 = (Double)stack.pop();
      Double d2 =(Double)stack.pop();
      stack.push(Boolean.valueOf(d1.doubleValue()==d2.doubleValue()));
    }
  }


}
