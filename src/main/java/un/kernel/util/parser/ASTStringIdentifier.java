/*
 * String variable leaf: setID computes varID from the encoded name, and interpret pushes that
 * variable's text read through ParserInterface.
 */
package un.kernel.util.parser;

import un.kernel.util.LegacyCharset;

public
class ASTStringIdentifier  extends SimpleNode{

  protected int unsignedByteToInt(byte b) {
    return b & 0xFF;
  }

  int varID;

  public ASTStringIdentifier(int id) {
    super(id);
  }

  public ASTStringIdentifier(RuleParser p, int id) {
    super(p, id);
  }

  public void setID(String n, LegacyCharset lc){

    byte b[] = lc.string2byte(n);
    // Needs three or more encoded bytes; bytes 0x01 and 0x05 at positions 1 and 2 give varID 5.
    varID = unsignedByteToInt(b[1])*256 + unsignedByteToInt(b[2]) - 256;

  }

  public void interpret(ParserInterface pi){
    stack.push( pi.getVarSValue(varID) );
  }

  public int getVarID(){ return varID; }

}
