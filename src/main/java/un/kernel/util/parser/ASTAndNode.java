/*
 * Logical AND of two Boolean operands, leaving a single Boolean on the stack.
 */
package un.kernel.util.parser;

public class ASTAndNode extends SimpleNode {

  public ASTAndNode(int id) {
    super(id);
  }

  public ASTAndNode(RuleParser p, int id) {
    super(p, id);
  }

  public void interpret(ParserInterface pi) {
    jjtGetChild(0).interpret(pi);
    Boolean b1 = (Boolean)stack.pop();
    // short-circuit: a false left operand decides the result
    if (!b1) {
      // The right child is never interpreted here, so any function calls inside it do not run.
      stack.push(Boolean.FALSE);
      return;
    }
    jjtGetChild(1).interpret(pi);
    Boolean b2 = (Boolean)stack.pop();
    // Only reached when b1 is true, so the result equals b2.
    stack.push(Boolean.valueOf(b1&&b2));
  }
}
