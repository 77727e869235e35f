/* The base of the rule language's nodes, as JJTree writes it, with the shared evaluation stack. */
package un.kernel.util.parser;

import java.util.Stack;

public class SimpleNode implements Node {
  protected Node parent;
  protected Node[] children;
  protected int id;
  protected RuleParser parser;

  /** The evaluation stack that every node's interpret works on. */
  protected static Stack<Object> stack = new Stack<Object>();

  public SimpleNode(int i) {
    id = i;
  }

  public SimpleNode(RuleParser p, int i) {
    this(i);
    parser = p;
  }

  public void jjtOpen() {
  }

  public void jjtClose() {
  }

  public void jjtSetParent(Node n) { parent = n; }
  public Node jjtGetParent() { return parent; }

  public void jjtAddChild(Node n, int i) {
    if (children == null) {
      children = new Node[i + 1];
    } else if (i >= children.length) {
      Node c[] = new Node[i + 1];
      System.arraycopy(children, 0, c, 0, children.length);
      children = c;
    }
    children[i] = n;
  }

  public Node jjtGetChild(int i) {
    return children[i];
  }

  public int jjtGetNumChildren() {
    return (children == null) ? 0 : children.length;
  }

  public void interpret(ParserInterface pi) {
  }

  public String toString() { return RuleParserTreeConstants.jjtNodeName[id]; }
}
