/*
 * Leaf node that pushes its stored string literal val onto the stack.
 */
package un.kernel.util.parser;

public
class ASTString  extends SimpleNode{
  String val;
  public ASTString(int id) {
    super(id);
  }

  public ASTString(RuleParser p, int id) {
    super(p, id);
  }

  public void interpret(ParserInterface pi){
    stack.push( val );
  }
}
