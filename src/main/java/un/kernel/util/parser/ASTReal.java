/*
 * Leaf node that pushes its stored numeric literal val as a Double.
 */
package un.kernel.util.parser;

public
class ASTReal  extends SimpleNode{
  double val;
  public ASTReal(int id) {
    super(id);
  }

  public ASTReal(RuleParser p, int id) {
    super(p, id);
  }

  public void interpret(ParserInterface pi){
    stack.push( new Double( val ) );
  }
}
