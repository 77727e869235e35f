/*
 * Evaluates both operands onto the stack and replaces them with their sum, or with their
 * concatenation when the right operand is a String.
 */
package un.kernel.util.parser;

public class ASTAddNode extends SimpleNode {
  public ASTAddNode(int id) {
    super(id);
  }

  public ASTAddNode(RuleParser p, int id) {
    super(p, id);
  }

  public void interpret(ParserInterface pi) {
    jjtGetChild(0).interpret(pi);
    jjtGetChild(1).interpret(pi);
    // Only the right operand, pushed last, picks the branch; the left must be the same type or its
    // cast fails.
    Object o=stack.peek();
    if (o instanceof String) {
      String s1 = (String)stack.pop();
      String s2 =(String)stack.pop();
      // s2 is the left operand, so "ab" then "cd" gives "abcd".
      stack.push(s2+s1);
    }
    else {
      Double d1 = (Double)stack.pop();
      Double d2 =(Double)stack.pop();
      stack.push(new Double(d2.doubleValue()+d1.doubleValue()));
    }
  }

}
