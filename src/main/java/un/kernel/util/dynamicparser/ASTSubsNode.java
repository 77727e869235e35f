/*
 * Subtracts the right child's Double from the left's; the right value is on top, so left 5, right
 * 2 pushes 3.0.
 */
package un.kernel.util.dynamicparser;

import java.util.Stack;

public class ASTSubsNode extends SimpleNode {

    public ASTSubsNode(int id) {
        super(id);
    }

    public ASTSubsNode(RuleParser p, int id) {
        super(p, id);
    }

    @Override
    public void interpret(ParserInterface pi,Stack stack){
        jjtGetChild(0).interpret(pi,stack);
        jjtGetChild(1).interpret(pi,stack);

        Double d1 = (Double)stack.pop();
        Double d2 = (Double)stack.pop();

        stack.push(new Double(d2.doubleValue() - d1.doubleValue()));

    }
}
