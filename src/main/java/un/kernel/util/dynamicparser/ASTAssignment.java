/*
 * Stores the value of child 1 in the variable named by child 0. The runtime type of the value
 * picks the string or real setter, and the identifier child itself is never interpreted.
 */
package un.kernel.util.dynamicparser;

import java.util.Stack;

public class ASTAssignment extends SimpleNode {

    public ASTAssignment(int id) {
        super(id);
    }

    public ASTAssignment(RuleParser p, int id) {
        super(p, id);
    }

    @Override
    public void interpret(ParserInterface pi, Stack stack) {
        jjtGetChild(1).interpret(pi, stack);

        // the value stays on the stack
        Object o = stack.peek();
        // A String value needs child 0 to be an ASTStringIdentifier, and a Double needs an
        // ASTRealIdentifier, or the cast throws ClassCastException; a nonzero setter result means
        // the variable can't be written.
        if (o instanceof String) {
            int varID = ((ASTStringIdentifier) jjtGetChild(0)).varID;
            if (pi.setVarSValue(varID, (String) o) != 0) {
                throw new ReadOnlyException();
            }
        } else if (o instanceof Double) {
            int varID = ((ASTRealIdentifier) jjtGetChild(0)).varID;
            if (pi.setVarDValue(varID, (Double) o) != 0) {
                throw new ReadOnlyException();
            }
        } else {
            // Any other value, such as a Boolean from a comparison, can't be assigned.
            throw new ClassCastException();
        }
    }
}
