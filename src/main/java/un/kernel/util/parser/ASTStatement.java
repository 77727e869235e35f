/*
 * Wrapper node that interprets only its first child, passing the ParserInterface through.
 */
package un.kernel.util.parser;

public
class ASTStatement  extends SimpleNode{
  public ASTStatement(int id) {
    super(id);
  }

  public ASTStatement(RuleParser p, int id) {
    super(p, id);
  }

  public void interpret(ParserInterface pi){
    jjtGetChild(0).interpret(pi);
  }
}
