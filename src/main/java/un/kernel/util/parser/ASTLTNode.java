/*
 * Pushes true when the left operand is strictly less than the right; the right operand's type
 * picks String or Double comparison.
 */
package un.kernel.util.parser;

public class ASTLTNode extends SimpleNode {
  public ASTLTNode(int id) {
    super(id);
  }

  public ASTLTNode(RuleParser p, int id) {
    super(p, id);
  }

  public void interpret(ParserInterface pi) {
    // put values in stack
    jjtGetChild(0).interpret(pi);
    jjtGetChild(1).interpret(pi);
    Object o=stack.peek();
    if (o instanceof String) {
      String s1 = (String)stack.pop();
      String s2 =(String)stack.pop();
      // Case is ignored, so "abc" < "ABD" is true while "abc" < "ABC" is false.
      stack.push(Boolean.valueOf(s2.compareToIgnoreCase(s1)<0));
    }
    else {
      Double d1 = (Double)stack.pop();
      Double d2 =(Double)stack.pop();
      stack.push(Boolean.valueOf(d2<d1));
    }
  }
}
