/* The node interface of the rule language's tree, as JJTree writes it, with interpret. */
package un.kernel.util.parser;

public interface Node {
  public void jjtOpen();

  public void jjtClose();

  public void jjtSetParent(Node n);

  public Node jjtGetParent();

  public void jjtAddChild(Node n, int i);

  public Node jjtGetChild(int i);

  public int jjtGetNumChildren();

  /** Runs the node, working on SimpleNode's evaluation stack. */
  public void interpret(ParserInterface pi);
}
