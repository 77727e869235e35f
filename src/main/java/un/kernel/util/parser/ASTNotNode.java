/*
 * Evaluates its single child, pops the Boolean it leaves and pushes the negation.
 */
package un.kernel.util.parser;

public
class ASTNotNode  extends SimpleNode{

  public ASTNotNode(int id) {
    super(id);
  }

  public ASTNotNode(RuleParser p, int id) {
    super(p, id);
  }

  public void interpret(ParserInterface pi){
    jjtGetChild(0).interpret(pi);

    Boolean b1 = (Boolean)stack.pop();
    stack.push(!b1);
  }
}
