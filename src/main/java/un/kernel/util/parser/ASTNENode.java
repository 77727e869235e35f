/*
 * Pushes a Boolean for inequality of its two child values. Strings are compared ignoring case, and
 * numbers by their double values.
 */
package un.kernel.util.parser;

public
class ASTNENode  extends SimpleNode{

  public ASTNENode(int id) {
    super(id);
  }

  public ASTNENode(RuleParser p, int id) {
    super(p, id);
  }

  public void interpret(ParserInterface pi){
    jjtGetChild(0).interpret(pi);
    jjtGetChild(1).interpret(pi);

    // The right operand's type picks the branch; "abc" against "ABC" pushes false.
    Object o = stack.peek();

    if (o instanceof String) {
      String s1 = (String)stack.pop();
      String s2 = (String)stack.pop();
      stack.push(s2.compareToIgnoreCase(s1) != 0);
    }
    else {
      Double d1 = (Double)stack.pop();
      Double d2 = (Double)stack.pop();
      stack.push( d2.doubleValue() != d1.doubleValue() );
    }

  }
}
