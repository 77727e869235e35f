/*
 * Leaf node for a string variable: setID derives a slot number from the name, and interpret pushes
 * that slot's String from the ParserInterface.
 */
package un.kernel.util.dynamicparser;

import java.util.Stack;

import un.kernel.util.LegacyCharset;

public class ASTStringIdentifier extends SimpleNode {
	int varID;

    protected int unsignedByteToInt (byte b) {
        return b & 0xFF;
    }

	public ASTStringIdentifier(int id) {
		super(id);
	}

	public ASTStringIdentifier(RuleParser p, int id) {
		super(p, id);
	}

   /**
    *  imposta l'identificatore della variabile
    */
    public void setID(String n, LegacyCharset lc) {
                
        // The name must encode to at least three bytes; bytes 1 and 2 form a 16-bit value less
        // 256, so 0x02 0x00 gives slot 256.
        byte[] b = lc.string2byte(n);
        // deve essere 2 caratteri          
        
        varID = 256*unsignedByteToInt(b[1]) + unsignedByteToInt(b[2]) - 256;
    }
    
    @Override
    public void interpret (ParserInterface pi,Stack stack) {
        stack.push(pi.getVarSValue(varID));
    }    
    
    public int getVarID() { return varID; }
    
}
