/*
 * Runs the then-branch when the condition child yields true, and otherwise the optional
 * else-branch.
 */
package un.kernel.util.parser;

public class ASTIfStatement extends SimpleNode {
  public ASTIfStatement(int id) {
    super(id);
  }

  public ASTIfStatement(RuleParser p, int id) {
    super(p, id);
  }

  public void interpret(ParserInterface pi) {
    Node node=jjtGetChild(0);
    // put value in stack
    node.interpret(pi);
    // The condition is popped, so it does not stay on the stack; a non-Boolean value fails the
    // cast.
    if ((Boolean)stack.pop()) jjtGetChild(1).interpret(pi);
    else {
      // With only two children, a false condition does nothing.
      if (this.jjtGetNumChildren()==3) jjtGetChild(2).interpret(pi);
    }

  }

}
