/*
 * Evaluates the right-hand child and stores its value in the variable given by the left child,
 * with the value's type choosing String or Double storage.
 */
package un.kernel.util.parser;

public class ASTAssignment extends SimpleNode {
  public ASTAssignment(int id) {
    super(id);
  }

  public ASTAssignment(RuleParser p, int id) {
    super(p, id);
  }

  public void interpret(ParserInterface pi) {
    Node node=jjtGetChild(1);
    // put value in stack
    node.interpret(pi);
    // string or double value?
    Object o=stack.peek();
    // The value was peeked, not popped, so it stays on the stack once the assignment is done.
    if (o instanceof String) {
     // For a String value the left child must be an ASTStringIdentifier, and for a Double an
     // ASTRealIdentifier, or this cast fails.
     int varID=((ASTStringIdentifier)jjtGetChild(0)).varID;
     if (pi.setVarSValue(varID,(String)o)!=0) throw new ReadOnlyException();
    }
    else if (o instanceof Double) {
      int varID=((ASTRealIdentifier)jjtGetChild(0)).varID;
      if (pi.setVarDValue(varID,(Double)o)!=0) throw new ReadOnlyException();
    }
    else throw new ClassCastException();
    }

}
