/*
 * Interprets its children in order on the shared stack; it pops nothing, so the values the
 * children push remain for the caller.
 */
package un.kernel.util.dynamicparser;

import java.util.Stack;

public class ASTBlock extends SimpleNode {

    public ASTBlock(int id) {
        super(id);
    }

    public ASTBlock(RuleParser p, int id) {
        super(p, id);
    }

    @Override
    public void interpret(ParserInterface pi, Stack stack) {
        int k = jjtGetNumChildren();
        for (int i = 0; i < k; i++) {
            jjtGetChild(i).interpret(pi, stack);
        }
    }
}
