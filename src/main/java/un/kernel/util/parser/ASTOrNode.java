/*
 * Short-circuit OR: the second child is evaluated only when the first yields false, and exactly
 * one Boolean is left on the stack.
 */
package un.kernel.util.parser;

public
class ASTOrNode extends SimpleNode{
  public ASTOrNode(int id) {
    super(id);
  }

  public ASTOrNode(RuleParser p, int id) {
    super(p, id);
  }

  public void interpret(ParserInterface pi){

    jjtGetChild(0).interpret(pi);

    Boolean b1 = (Boolean)stack.pop();

    if (b1) {
      stack.push(Boolean.TRUE);
      return;
    }

    jjtGetChild(1).interpret(pi);

    Boolean b2 = (Boolean)stack.pop();

    stack.push( b1 || b2 );

  }
}
