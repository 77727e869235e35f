/*
 * Runs each child statement in order from first to last; it pushes and pops nothing itself, so
 * whatever the children leave stays on the stack.
 */
package un.kernel.util.parser;

public class ASTBlock extends SimpleNode {
  public ASTBlock(int id) {
    super(id);
  }

  public ASTBlock(RuleParser p, int id) {
    super(p, id);
  }

  public void interpret(ParserInterface pi) {
    int k=jjtGetNumChildren();
    for (int i=0;i<k;i++) jjtGetChild(i).interpret(pi);
   }

}
