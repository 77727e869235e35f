/*
 * Root node: interprets every child in order with the same ParserInterface and stack, so anything
 * a child leaves there is seen by the next.
 */
package un.kernel.util.dynamicparser;

import java.util.Stack;

public class ASTRule extends SimpleNode {
    public ASTRule(int id) {
        super(id);
    }

    public ASTRule(RuleParser p, int id) {
        super(p, id);
    }

    @Override
    public void interpret(ParserInterface pi, Stack stack) {
        // tutti i contenuti del nodo
        int k = jjtGetNumChildren();
        for (int i = 0; i < k; i++) {
            jjtGetChild(i).interpret(pi, stack);
        }
    }
}
