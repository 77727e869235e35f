/*
 * Pushes true when the left operand is strictly greater than the right, comparing Strings ignoring
 * case and otherwise Doubles.
 */
package un.kernel.util.parser;

public class ASTGTNode extends SimpleNode {
  public ASTGTNode(int id) {
    super(id);
  }

  public ASTGTNode(RuleParser p, int id) {
    super(p, id);
  }


  public void interpret(ParserInterface pi) {
    jjtGetChild(0).interpret(pi);
    jjtGetChild(1).interpret(pi);
    Object o=stack.peek();
    if (o instanceof String) {
      String s1 = (String)stack.pop();
      String s2 =(String)stack.pop();
      // s2 is the left operand: "b" against "A" gives true, since case is ignored.
      stack.push(Boolean.valueOf(s2.compareToIgnoreCase(s1)>0));
    }
    else {
      Double d1 = (Double)stack.pop();
      Double d2 =(Double)stack.pop();
      stack.push(Boolean.valueOf(d2>d1));
    }
  }

}
