/*
 * Interprets all children in order against one ParserInterface; it pushes nothing itself.
 */
package un.kernel.util.parser;

public
class ASTRule  extends SimpleNode{
  public ASTRule(int id) {
    super(id);
  }

  public ASTRule(RuleParser p, int id) {
    super(p, id);
  }

  public void interpret(ParserInterface pi){
    int i,k;

    k = jjtGetNumChildren();

    for (i=0; i<k; i++) {
      jjtGetChild(i).interpret(pi);
    }

  }
}
