/*
 * Subtracts the second child's value from the first's with plain double arithmetic and pushes the
 * Double result.
 */
package un.kernel.util.parser;

public
class ASTSubsNode  extends SimpleNode{
  public ASTSubsNode(int id) {
    super(id);
  }

  public ASTSubsNode(RuleParser p, int id) {
    super(p, id);
  }

  public void interpret(ParserInterface pi){
    jjtGetChild(0).interpret(pi);
    jjtGetChild(1).interpret(pi);

    // Right operand is popped first, so 5 - 3 pushes 2.0.
    Double d1 = (Double)stack.pop();
    Double d2 = (Double)stack.pop();

    stack.push( new Double( d2.doubleValue() - d1.doubleValue() ) );
  }
}
