/*
 * Evaluates a built-in function call by dispatching on funID to one ParserInterface method and
 * pushing that method's result. The function is picked through setID, which keeps the second byte
 * of the name as encoded by the given LegacyCharset, so setID must run before interpret. Each case
 * interprets its argument children left to right, pushing them in that order, then pops them in
 * reverse, so the first argument comes off last. A funID with no matching case evaluates nothing
 * and pushes nothing.
 */
package un.kernel.util.parser;

import java.util.ArrayList;

import un.kernel.util.LegacyCharset;

public class ASTFunction extends SimpleNode {
    private int funID;
    private int args;
    /**
     * Read only by getType, which indexes it with the value of a name's second character; an index
     * past the end, or one turned negative by the byte cast, throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] type = new int[]{1,1,1,2,2,1,1,4,4,6,4,1,4,6,6,6,6,4,7,4,4,4,4,5,6,4,4,4,5,5,0,0,4,0,0,0,0,4,4,4,4,4,
            4,4,4,4,1,4,0,1,4,3,2,2,1,2,1,2};

    public ASTFunction(int id){
        super(id);
    }

    public ASTFunction(RuleParser p,int id){
        super(p,id);
    }

    /**
     * Reads the char at index 1, so the name needs at least two characters; the byte cast keeps
     * only its low eight bits.
     */
    public int getType(String name){
        return type[(byte) name.charAt(1)];
    }


    /**
     * Uses index 1 of the encoded bytes, so the encoding must give at least two bytes; a byte
     * above 127 becomes a negative funID that matches no case.
     */
    public void setID(String name,LegacyCharset legacyCharset){
        byte[] bytes=legacyCharset.string2byte(name);
        funID=bytes[1];
    }

    public void setArgs(int count){
        args=count;
    }


    public void interpret(ParserInterface pi){
    // Each case expects its children to leave values of the types it casts to; a child that leaves
    // another type makes the cast throw ClassCastException.
    switch (funID){
        case 12:
            jjtGetChild(0).interpret(pi);
            Double d1 = (Double)stack.pop();
            // Takes one Double argument; the interface's result replaces it on the stack.
            stack.push(pi.setWrkDate(d1));
        break;
        case 1:
            // RINF
            jjtGetChild(0).interpret(pi);
            // One-argument cases share this shape: interpret child 0, pop it with the cast its
            // method needs, then push the method's result.
            d1 = (Double)stack.pop();
            stack.push(pi.roundInf(d1));
        break;
        case 2:
            // RSUP
            jjtGetChild(0).interpret(pi);
            d1 = (Double)stack.pop();
            stack.push(pi.roundSup(d1));
        break;
        case 3:
            // ROUN
           jjtGetChild(0).interpret(pi);
            d1 = (Double)stack.pop();
            stack.push(pi.round(d1));
        break;
        case 4:
            // MINI
            jjtGetChild(0).interpret(pi);
            jjtGetChild(1).interpret(pi);
            // Child 1 comes off first, so d2 is the second argument and the call keeps source
            // order: MINI(3,5) pops 5 into d2, then 3 into d1.
            Double d2 = (Double)stack.pop();
            d1 = (Double)stack.pop();
            stack.push(pi.min(d1,d2));
        break;
        case 5:
            // MAXI
           jjtGetChild(0).interpret(pi);
           jjtGetChild(1).interpret(pi);
            d2 = (Double)stack.pop();
            d1 = (Double)stack.pop();
            stack.push(pi.max(d1,d2));
        break;
        case 6:
            // SQR
           jjtGetChild(0).interpret(pi);
            d1 = (Double)stack.pop();
            stack.push(pi.sqr(d1));
        break;
        case 7:
            // ABSO
            jjtGetChild(0).interpret(pi);
            d1 = (Double)stack.pop();
            stack.push(pi.abs(d1));
        break;
        case 8:
            // CJUL
           jjtGetChild(0).interpret(pi);
            String s1 = (String)stack.pop();
            // CJUL takes a String, while the date cases 12 and 50 take a Double.
            stack.push(pi.julianDate(s1));
        break;
        case 9:
            // VALF
           jjtGetChild(0).interpret(pi);
            s1 = (String)stack.pop();
            stack.push(pi.valStr(s1));
        break;
        case 10:
            // SUBS
            jjtGetChild(0).interpret(pi);
            jjtGetChild(1).interpret(pi);
            jjtGetChild(2).interpret(pi);
            jjtGetChild(3).interpret(pi);
            jjtGetChild(4).interpret(pi);
            // Five arguments: children 0 and 1 must leave Strings and children 2 to 4 Doubles;
            // popping reverses them, so d3 comes from child 4 and s1 from child 0.
            Double d3 = (Double)stack.pop();
            d2 = (Double)stack.pop();
            d1 = (Double)stack.pop();
            String s3 = (String)stack.pop();
            s1 = (String)stack.pop();
            stack.push(pi.subStrFnd(s1,s3,d1,d2,d3));
        break;   
        case 11:
            // LENC
            jjtGetChild(0).interpret(pi);
            s1 = (String)stack.pop();
            stack.push(pi.getLength(s1));
        break;
        case 13:
            // RATE
            jjtGetChild(0).interpret(pi);
            s1 = (String)stack.pop();
            stack.push(pi.rate(s1));
        break;
        case 14:
            // DOTX
            jjtGetChild(0).interpret(pi);
            jjtGetChild(1).interpret(pi);
            jjtGetChild(2).interpret(pi);
            jjtGetChild(3).interpret(pi);
            jjtGetChild(4).interpret(pi);
            d3 = (Double)stack.pop();
            d2 = (Double)stack.pop();
            d1 = (Double)stack.pop();
            s3 = (String)stack.pop();
            s1 = (String)stack.pop();
            stack.push(pi.doTax(s1,s3,d1,d2,d3));
        break;
        case 15:
            // UPDX
            jjtGetChild(0).interpret(pi);
            jjtGetChild(1).interpret(pi);
            jjtGetChild(2).interpret(pi);
            jjtGetChild(3).interpret(pi);
            jjtGetChild(4).interpret(pi);
            // Same five-argument layout and pop order as SUBS.
            d3 = (Double)stack.pop();
            d2 = (Double)stack.pop();
            d1 = (Double)stack.pop();
            s3 = (String)stack.pop();
            s1 = (String)stack.pop();
            stack.push(pi.updTax(s1,s3,d1,d2,d3));
        break;
        case 16:
            // RELX
            jjtGetChild(0).interpret(pi);
            jjtGetChild(1).interpret(pi);
            jjtGetChild(2).interpret(pi);
            jjtGetChild(3).interpret(pi);
            jjtGetChild(4).interpret(pi);
            d3 = (Double)stack.pop();
            d2 = (Double)stack.pop();
            d1 = (Double)stack.pop();
            s3 = (String)stack.pop();
            s1 = (String)stack.pop();
            stack.push(pi.relTax(s1,s3,d1,d2,d3));
        break;
        case 17:
            // RELP
            jjtGetChild(0).interpret(pi);
            jjtGetChild(1).interpret(pi);
            jjtGetChild(2).interpret(pi);
            jjtGetChild(3).interpret(pi);
            jjtGetChild(4).interpret(pi);
            d3 = (Double)stack.pop();
            d2 = (Double)stack.pop();
            d1 = (Double)stack.pop();
            s3 = (String)stack.pop();
            s1 = (String)stack.pop();
            // relTaxPart gets its arguments in the same order as relTax in case 16.
            stack.push(pi.relTaxPart(s1,s3,d1,d2,d3));
        break;
        case 18:
            jjtGetChild(0).interpret(pi);
            s1 = (String)stack.pop();
            stack.push(pi.delTax(s1));
        break;
        case 19:
            // TMPX
            jjtGetChild(0).interpret(pi);
            jjtGetChild(1).interpret(pi);
            // Child 1's String comes off first as s1; child 0's String is turned into a variable
            // ID through getVarID, so taxMP receives that ID rather than the name.
            s1 = (String)stack.pop();
            String s2 = (String)stack.pop();
            Integer i1 = new Integer(pi.getVarID(s2));
            stack.push(pi.taxMP(i1,s1));
        break;
        case 20:
            //DOBS
            jjtGetChild(0).interpret(pi);
            s1 = (String)stack.pop();
            stack.push(pi.taxBasisVal(s1));
        break;
        case 21:
            //DOTS
            jjtGetChild(0).interpret(pi);
            s1 = (String)stack.pop();
            stack.push(pi.taxRate(s1));
        break;
        case 22:
            // DOPS
            jjtGetChild(0).interpret(pi);
            s1 = (String)stack.pop();
            stack.push(pi.taxAmount(s1));
        break;
        case 23:
            // CURT
            jjtGetChild(0).interpret(pi);
            s1 = (String)stack.pop();
            stack.push(pi.curRate(s1));
        break;
        case 24:
            // RATB
            jjtGetChild(0).interpret(pi);
            jjtGetChild(1).interpret(pi);
            // Child 0 gives the String and child 1 the Double.
            d1 = (Double)stack.pop();
            s1 = (String)stack.pop();
            stack.push(pi.rateCol(s1,d1));
        break;
       case 25:
            // ASKX
            jjtGetChild(0).interpret(pi);
            jjtGetChild(1).interpret(pi);
            jjtGetChild(2).interpret(pi);
            jjtGetChild(3).interpret(pi);
            jjtGetChild(4).interpret(pi);
            d3 = (Double)stack.pop();
            d2 = (Double)stack.pop();
            d1 = (Double)stack.pop();
            s3 = (String)stack.pop();
            s1 = (String)stack.pop();
            // Same five-argument layout as SUBS.
            stack.push(pi.askTax(s1,s3,d1,d2,d3));
        break;
        case 26:
            // DOTB
            jjtGetChild(0).interpret(pi);
            s1 = (String)stack.pop();
            stack.push(pi.doTaric(s1));
        break;
        case 27:
            // ATPF
            jjtGetChild(0).interpret(pi);
            s1 = (String)stack.pop();
            stack.push(pi.addAttDoc(s1));
        break;
        case 28:
            //DTPF
            jjtGetChild(0).interpret(pi);
            s1 = (String)stack.pop();
            stack.push(pi.delAttDoc(s1));
        break;
        case 29:
            //SFCO
            jjtGetChild(0).interpret(pi);
            jjtGetChild(1).interpret(pi);
            // Here the String comes from child 1 and the Double from child 0, and the call takes
            // the Double first.
            s1 = (String)stack.pop();
            d1 = (Double)stack.pop();
            stack.push(pi.setSectionColor(d1,s1));
        break;
        case 30:
            //OFCO
            jjtGetChild(0).interpret(pi);
            jjtGetChild(1).interpret(pi);
            // Same argument order as case 29.
            s1 = (String)stack.pop();
            d1 = (Double)stack.pop();
            stack.push(pi.setSectionColor2(d1,s1));
        break;
        case 31:
            // AAEX
            jjtGetChild(0).interpret(pi);
        break;
        case 33: // ADFM
            jjtGetChild(0).interpret(pi);
            s1 = (String)stack.pop();
            stack.push(pi.displayErr(s1));
        break;
        // Like case 31 above and cases 34 to 37 and 49 below, this only evaluates child 0 and
        // pushes nothing of its own, so whatever value the child left on the stack stands as the
        // result.
        case 32: // AAFF
            jjtGetChild(0).interpret(pi);
        break;
        case 34: // C005
            jjtGetChild(0).interpret(pi);
        break;
        case 35: // C054
            jjtGetChild(0).interpret(pi);
        break;
        case 36: // C055
            jjtGetChild(0).interpret(pi);
        break;
        case 37: // C057
            jjtGetChild(0).interpret(pi);
        break;
        case 38: // CLAO
            jjtGetChild(0).interpret(pi);
            s1 = (String)stack.pop();
            // Cases 38 to 46 share one shape: a single String argument, with the interface
            // method's result pushed back.
            stack.push(pi.inListOr(s1));
        break;
        case 39: // CLAA
            jjtGetChild(0).interpret(pi);
            s1 = (String)stack.pop();
            stack.push(pi.inListAnd(s1));
        break;
        case 40: // CLBT
            jjtGetChild(0).interpret(pi);
            s1 = (String)stack.pop();
            stack.push(pi.inListTar(s1));
        break;
        case 41: // CLDE
            jjtGetChild(0).interpret(pi);
            s1 = (String)stack.pop();
            stack.push(pi.inListDec(s1));
        break;
        case 42: // CLCO
            jjtGetChild(0).interpret(pi);
            s1 = (String)stack.pop();
            stack.push(pi.inListCom(s1));
        break;
        case 43 : //CLFI
            jjtGetChild(0).interpret(pi);
            s1 = (String)stack.pop();
            stack.push(pi.inListFin(s1));
        break;
        case 44 : // CLGH
            jjtGetChild(0).interpret(pi);
            s1 = (String)stack.pop();
            stack.push(pi.inListCty(s1));
        break;
        case 45 : // CLHC
            jjtGetChild(0).interpret(pi);
            s1 = (String)stack.pop();
            stack.push(pi.inListCtyPd(s1));
        break;
        case 46 : // CLMA
            jjtGetChild(0).interpret(pi);
            s1 = (String)stack.pop();
            stack.push(pi.inListBol(s1));
        break;
        case 47: // DALT
            jjtGetChild(0).interpret(pi);
            d1 = (Double)stack.pop();
            stack.push(pi.delAllTax(d1));
        break;
        case 48: // DBUS
            jjtGetChild(0).interpret(pi);
            s1 = (String)stack.pop();
            stack.push(pi.displayErrStop(s1));
        break;
        case 49: // DIVZ
            jjtGetChild(0).interpret(pi);
        break;
        case 50: // DATW
            jjtGetChild(0).interpret(pi);
            d1 = (Double)stack.pop();
            stack.push(pi.askWrkDate(d1));
        break;
        case 51: // ATPD
            jjtGetChild(0).interpret(pi);
            s1 = (String)stack.pop();
            stack.push(pi.addAttRef(s1));
        break;
        case 65:
            // Three Double arguments, popped in reverse: d1 from child 0, d2 from child 1, d3 from
            // child 2.
            jjtGetChild(0).interpret(pi);
            jjtGetChild(1).interpret(pi);
            jjtGetChild(2).interpret(pi);
            d3 = (Double)stack.pop();
            d2 = (Double)stack.pop();
            d1 = (Double)stack.pop();
            // The two trailing arguments are truncated by intValue, so 2.9 becomes 2.
            stack.push(pi.roundExt(d1,d2.intValue(),d3.intValue()));
        break;
        case 71 : // MFME3
            // Only child 0, the message, is interpreted; the other children are never evaluated,
            // and only identifier nodes among them contribute, with any other node kind dropped.
            int nb = jjtGetNumChildren();
            jjtGetChild(0).interpret(pi);
            s1 = (String)stack.pop();
            ArrayList<Object> tmp = new ArrayList<Object>();
            for (int i=1;i<nb;i++){
                Node node = jjtGetChild(i);
                if (ASTRealIdentifier.class.isInstance(node)){
                    // IDs are boxed as Integer, so displayMsgStop receives variable references,
                    // not their current values.
                    tmp.add(Integer.valueOf(((ASTRealIdentifier)node).getVarID()));
                }else
                if (ASTStringIdentifier.class.isInstance(node)){
                    tmp.add(Integer.valueOf(((ASTStringIdentifier)node).getVarID()));
                }
            }
            stack.push(pi.displayMsgStop(s1,tmp.toArray()));
        break;
        case 72 : // SCMSG
            nb = jjtGetNumChildren();
            jjtGetChild(0).interpret(pi);
            s1 = (String)stack.pop();
            tmp = new ArrayList<Object>();
            // Unlike case 71, every further child is evaluated and its value, of any type, is
            // collected in order; with only one child the array is empty.
            for (int i=1;i<nb;i++){
                jjtGetChild(i).interpret(pi);
                tmp.add(stack.pop());
            }
            stack.push(pi.formatMsg(s1,tmp.toArray()));
        break;
        case 73 : // ISFC
            jjtGetChild(0).interpret(pi);
            s1 = (String)stack.pop();
            stack.push(pi.inScanDoc(s1));
        break;
        case 75 :
            nb = jjtGetNumChildren();
            jjtGetChild(0).interpret(pi);
            d1 = (Double)stack.pop();
            tmp = new ArrayList<Object>();
            for (int i=1;i<nb;i++){
                jjtGetChild(i).interpret(pi);
                tmp.add(stack.pop());
            }
            // The first argument is truncated to an int, so 3.7 becomes 3.
            stack.push(pi.ctnCounter(d1.intValue(),tmp.toArray()));
        break;
        case 80 : // csm
            nb = jjtGetNumChildren();
            jjtGetChild(0).interpret(pi);
            d1 = (Double)stack.pop();
            tmp = new ArrayList<Object>();
            for (int i=1;i<nb;i++){
                jjtGetChild(i).interpret(pi);
                tmp.add(stack.pop());
            }
            // Same layout as case 75, with the result taken from vehCounter.
            stack.push(pi.vehCounter(d1.intValue(),tmp.toArray()));
        break;
        case 76 : // isbulk
            jjtGetChild(0).interpret(pi);
            s1 = (String)stack.pop();
            stack.push(pi.isBulk(s1));
        break;
    }
    }

}
