/* The node interface of the rule language's tree, as JJTree writes it, with interpret. */
package un.kernel.util.dynamicparser;

import java.util.Stack;

public interface Node {
  public void jjtOpen();

  public void jjtClose();

  public void jjtSetParent(Node n);

  public Node jjtGetParent();

  public void jjtAddChild(Node n, int i);

  public Node jjtGetChild(int i);

  public int jjtGetNumChildren();

  /** Runs the node on the evaluation stack that the caller passes in. */
  public void interpret(ParserInterface pi, Stack stack);
}
