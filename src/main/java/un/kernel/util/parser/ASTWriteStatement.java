/*
 * Evaluates its child, then pops that value and prints it to standard output.
 */
package un.kernel.util.parser;

public
class ASTWriteStatement  extends SimpleNode{
  public ASTWriteStatement(int id) {
    super(id);
  }

  public ASTWriteStatement(RuleParser p, int id) {
    super(p, id);
  }

  public void interpret(ParserInterface pi){

    jjtGetChild(0).interpret(pi);
    System.out.println(stack.pop());
  }
}
