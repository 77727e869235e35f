/*
 * Evaluates built-in function calls for the rule interpreter. Each case interprets the argument
 * children it needs, pops their values from the shared stack and pushes whatever the
 * ParserInterface method returns. An argument of the wrong type fails with ClassCastException at
 * its cast. A funID with no case does nothing: no child is interpreted and nothing is pushed.
 */
package un.kernel.util.dynamicparser;

import java.util.ArrayList;
import java.util.Stack;

import un.kernel.util.LegacyCharset;

/**
 * Built-in function call: dispatches on funID (set by setID) to a ParserInterface method and
 * pushes its result. Arguments are interpreted left to right, so the last one is popped first.
 */
public class ASTFunction extends SimpleNode {
    /**
     * Function number derived by setID from the name's encoded form; it selects the case in
     * interpret.
     */
    private int funID;
    private int args;

    public ASTFunction(int id) {
        super(id);
    }

    public ASTFunction(RuleParser p, int id) {
        super(p, id);
    }

    /**
     * Encodes the name with the legacy charset and keeps only its second byte. Java bytes are
     * signed, so a second byte above 0x7F gives a negative funID that matches no case, and a name
     * that encodes to fewer than two bytes throws ArrayIndexOutOfBoundsException.
     */
    public void setID(String name, LegacyCharset legacyCharset) {
        byte[] bytes = legacyCharset.string2byte(name);
        funID = bytes[1];
    }

    public void setArgs(int count) {
        args = count;
    }

    /**
     * Fixed-arity cases interpret their children left to right and pop in reverse, so the variable
     * popped first holds the last argument; the pop order in each case maps arguments to
     * parameters.
     */
    @Override
    public void interpret(ParserInterface pi, Stack stack) {
        Double d1, d2, d3;
        String s1, s2, s3;
        ArrayList<Object> tmp;
        int nb;

        switch (funID) {
            // One Double argument passed to setWrkDate.
            case 12:
                jjtGetChild(0).interpret(pi, stack);
                d1 = (Double) stack.pop();
                stack.push(pi.setWrkDate(d1));
                break;
            // Cases 1, 2, 3, 6 and 7 each take one Double argument and pass it on unchanged.
            case 1:
                // RINF
                jjtGetChild(0).interpret(pi, stack);
                d1 = (Double) stack.pop();
                stack.push(pi.roundInf(d1));
                break;
            case 2:
                // RSUP
                jjtGetChild(0).interpret(pi, stack);
                d1 = (Double) stack.pop();
                stack.push(pi.roundSup(d1));
                break;
            case 3:
                // ROUN
                jjtGetChild(0).interpret(pi, stack);
                d1 = (Double) stack.pop();
                stack.push(pi.round(d1));
                break;
            case 4:
                // MINI
                jjtGetChild(0).interpret(pi, stack);
                jjtGetChild(1).interpret(pi, stack);
                // d2 is popped first because it is the second argument, so argument values 3.0 and
                // 7.0 reach min as (3.0, 7.0), in source order.
                d2 = (Double) stack.pop();
                d1 = (Double) stack.pop();
                stack.push(pi.min(d1, d2));
                break;
            case 5:
                // MAXI
                jjtGetChild(0).interpret(pi, stack);
                jjtGetChild(1).interpret(pi, stack);
                // Same order as MINI: the first argument becomes d1.
                d2 = (Double) stack.pop();
                d1 = (Double) stack.pop();
                stack.push(pi.max(d1, d2));
                break;
            case 6:
                // SQR
                jjtGetChild(0).interpret(pi, stack);
                d1 = (Double) stack.pop();
                stack.push(pi.sqr(d1));
                break;
            case 7:
                // ABSO
                jjtGetChild(0).interpret(pi, stack);
                d1 = (Double) stack.pop();
                stack.push(pi.abs(d1));
                break;
            case 8:
                // CJUL
                jjtGetChild(0).interpret(pi, stack);
                // Cases 8 and 9 each take one String argument.
                s1 = (String) stack.pop();
                stack.push(pi.julianDate(s1));
                break;
            case 9:
                // VALF
                jjtGetChild(0).interpret(pi, stack);
                s1 = (String) stack.pop();
                stack.push(pi.valStr(s1));
                break;
            case 10:
                // SUBS
                jjtGetChild(0).interpret(pi, stack);
                jjtGetChild(1).interpret(pi, stack);
                jjtGetChild(2).interpret(pi, stack);
                jjtGetChild(3).interpret(pi, stack);
                jjtGetChild(4).interpret(pi, stack);
                // Five arguments, two Strings then three Doubles. From the top, child 4 lands in
                // d3, child 3 in d2, child 2 in d1, child 1 in s3 and child 0 in s1, so the call
                // receives them in argument order.
                d3 = (Double) stack.pop();
                d2 = (Double) stack.pop();
                d1 = (Double) stack.pop();
                s3 = (String) stack.pop();
                s1 = (String) stack.pop();
                stack.push(pi.subStrFnd(s1, s3, d1, d2, d3));
                break;
            case 11:
                // LENC
                jjtGetChild(0).interpret(pi, stack);
                s1 = (String) stack.pop();
                stack.push(pi.getLength(s1));
                break;
            case 13:
                // RATE
                jjtGetChild(0).interpret(pi, stack);
                s1 = (String) stack.pop();
                stack.push(pi.rate(s1));
                break;
            case 14:
                // DOTX
                jjtGetChild(0).interpret(pi, stack);
                jjtGetChild(1).interpret(pi, stack);
                jjtGetChild(2).interpret(pi, stack);
                jjtGetChild(3).interpret(pi, stack);
                jjtGetChild(4).interpret(pi, stack);
                // Two Strings then three Doubles, popped as in SUBS.
                d3 = (Double) stack.pop();
                d2 = (Double) stack.pop();
                d1 = (Double) stack.pop();
                s3 = (String) stack.pop();
                s1 = (String) stack.pop();
                stack.push(pi.doTax(s1, s3, d1, d2, d3));
                break;
            case 15:
                // UPDX
                jjtGetChild(0).interpret(pi, stack);
                jjtGetChild(1).interpret(pi, stack);
                jjtGetChild(2).interpret(pi, stack);
                jjtGetChild(3).interpret(pi, stack);
                jjtGetChild(4).interpret(pi, stack);
                // Same five-argument layout and pop order as SUBS.
                d3 = (Double) stack.pop();
                d2 = (Double) stack.pop();
                d1 = (Double) stack.pop();
                s3 = (String) stack.pop();
                s1 = (String) stack.pop();
                stack.push(pi.updTax(s1, s3, d1, d2, d3));
                break;
            case 16:
                // RELX
                jjtGetChild(0).interpret(pi, stack);
                jjtGetChild(1).interpret(pi, stack);
                jjtGetChild(2).interpret(pi, stack);
                jjtGetChild(3).interpret(pi, stack);
                jjtGetChild(4).interpret(pi, stack);
                // Same five-argument layout and pop order as SUBS.
                d3 = (Double) stack.pop();
                d2 = (Double) stack.pop();
                d1 = (Double) stack.pop();
                s3 = (String) stack.pop();
                s1 = (String) stack.pop();
                stack.push(pi.relTax(s1, s3, d1, d2, d3));
                break;
            case 17:
                // RELP
                jjtGetChild(0).interpret(pi, stack);
                jjtGetChild(1).interpret(pi, stack);
                jjtGetChild(2).interpret(pi, stack);
                jjtGetChild(3).interpret(pi, stack);
                jjtGetChild(4).interpret(pi, stack);
                // Same five-argument layout and pop order as SUBS.
                d3 = (Double) stack.pop();
                d2 = (Double) stack.pop();
                d1 = (Double) stack.pop();
                s3 = (String) stack.pop();
                s1 = (String) stack.pop();
                stack.push(pi.relTaxPart(s1, s3, d1, d2, d3));
                break;
            case 18:
                // One String argument.
                jjtGetChild(0).interpret(pi, stack);
                s1 = (String) stack.pop();
                stack.push(pi.delTax(s1));
                break;
            case 19:
                // TMPX
                jjtGetChild(0).interpret(pi, stack);
                jjtGetChild(1).interpret(pi, stack);
                // s1 holds the second argument and s2 the first; the first argument's string is
                // turned into a variable ID through getVarID, and that ID goes to taxMP ahead of
                // the second argument's string.
                s1 = (String) stack.pop();
                s2 = (String) stack.pop();
                stack.push(pi.taxMP(Integer.valueOf(pi.getVarID(s2)), s1));
                break;
            case 20:
                // DOBS
                jjtGetChild(0).interpret(pi, stack);
                s1 = (String) stack.pop();
                stack.push(pi.taxBasisVal(s1));
                break;
            case 21:
                // DOTS
                jjtGetChild(0).interpret(pi, stack);
                s1 = (String) stack.pop();
                stack.push(pi.taxRate(s1));
                break;
            case 22:
                // DOPS
                jjtGetChild(0).interpret(pi, stack);
                s1 = (String) stack.pop();
                stack.push(pi.taxAmount(s1));
                break;
            case 23:
                // CURT
                jjtGetChild(0).interpret(pi, stack);
                s1 = (String) stack.pop();
                stack.push(pi.curRate(s1));
                break;
            case 24:
                // RATB
                jjtGetChild(0).interpret(pi, stack);
                jjtGetChild(1).interpret(pi, stack);
                // The first argument is a String and the second a Double; the Double comes off the
                // stack first.
                d1 = (Double) stack.pop();
                s1 = (String) stack.pop();
                stack.push(pi.rateCol(s1, d1));
                break;
            case 25:
                // ASKX
                jjtGetChild(0).interpret(pi, stack);
                jjtGetChild(1).interpret(pi, stack);
                jjtGetChild(2).interpret(pi, stack);
                jjtGetChild(3).interpret(pi, stack);
                jjtGetChild(4).interpret(pi, stack);
                // Same five-argument layout and pop order as SUBS.
                d3 = (Double) stack.pop();
                d2 = (Double) stack.pop();
                d1 = (Double) stack.pop();
                s3 = (String) stack.pop();
                s1 = (String) stack.pop();
                stack.push(pi.askTax(s1, s3, d1, d2, d3));
                break;
            case 26:
                // DOTB
                jjtGetChild(0).interpret(pi, stack);
                // One String argument.
                s1 = (String) stack.pop();
                stack.push(pi.doTaric(s1));
                break;
            case 27:
                // ATPF
                jjtGetChild(0).interpret(pi, stack);
                s1 = (String) stack.pop();
                stack.push(pi.addAttDoc(s1));
                break;
            case 28:
                // DTPF
                jjtGetChild(0).interpret(pi, stack);
                s1 = (String) stack.pop();
                stack.push(pi.delAttDoc(s1));
                break;
            case 29:
                // SFCO
                jjtGetChild(0).interpret(pi, stack);
                jjtGetChild(1).interpret(pi, stack);
                // Here the first argument is a Double and the second a String, so the String is
                // popped first, while the call takes the Double first.
                s1 = (String) stack.pop();
                d1 = (Double) stack.pop();
                stack.push(pi.setSectionColor(d1, s1));
                break;
            case 30:
                // OFCO
                jjtGetChild(0).interpret(pi, stack);
                jjtGetChild(1).interpret(pi, stack);
                // Same Double-then-String layout as SFCO.
                s1 = (String) stack.pop();
                d1 = (Double) stack.pop();
                stack.push(pi.setSectionColor2(d1, s1));
                break;
            case 31:
                // AAEX
                jjtGetChild(0).interpret(pi, stack);
                break;
            case 33: // ADFM
                jjtGetChild(0).interpret(pi, stack);
                // One String argument.
                s1 = (String) stack.pop();
                stack.push(pi.displayErr(s1));
                break;
            case 32: // AAFF
                // Like AAEX: only the argument is interpreted, and its value stays on the stack.
                jjtGetChild(0).interpret(pi, stack);
                break;
            case 34: // C005
                // Cases 34 to 37 behave like AAEX: the argument is interpreted and its value is
                // left on the stack.
                jjtGetChild(0).interpret(pi, stack);
                break;
            case 35: // C054
                jjtGetChild(0).interpret(pi, stack);
                break;
            case 36: // C055
                jjtGetChild(0).interpret(pi, stack);
                break;
            case 37: // C057
                jjtGetChild(0).interpret(pi, stack);
                break;
            case 38: // CLAO
                jjtGetChild(0).interpret(pi, stack);
                // Cases 38 to 46 each pass one String argument to their own ParserInterface
                // method.
                s1 = (String) stack.pop();
                stack.push(pi.inListOr(s1));
                break;
            case 39: // CLAA
                jjtGetChild(0).interpret(pi, stack);
                s1 = (String) stack.pop();
                stack.push(pi.inListAnd(s1));
                break;
            case 40: // CLBT
                jjtGetChild(0).interpret(pi, stack);
                s1 = (String) stack.pop();
                stack.push(pi.inListTar(s1));
                break;
            case 41: // CLDE
                jjtGetChild(0).interpret(pi, stack);
                s1 = (String) stack.pop();
                stack.push(pi.inListDec(s1));
                break;
            case 42: // CLCO
                jjtGetChild(0).interpret(pi, stack);
                s1 = (String) stack.pop();
                stack.push(pi.inListCom(s1));
                break;
            case 43: // CLFI
                jjtGetChild(0).interpret(pi, stack);
                s1 = (String) stack.pop();
                stack.push(pi.inListFin(s1));
                break;
            case 44: // CLGH
                jjtGetChild(0).interpret(pi, stack);
                s1 = (String) stack.pop();
                stack.push(pi.inListCty(s1));
                break;
            case 45: // CLHC
                jjtGetChild(0).interpret(pi, stack);
                s1 = (String) stack.pop();
                stack.push(pi.inListCtyPd(s1));
                break;
            case 46: // CLMA
                jjtGetChild(0).interpret(pi, stack);
                s1 = (String) stack.pop();
                stack.push(pi.inListBol(s1));
                break;
            case 47: // DALT
                jjtGetChild(0).interpret(pi, stack);
                // One Double argument.
                d1 = (Double) stack.pop();
                stack.push(pi.delAllTax(d1));
                break;
            case 48: // DBUS
                jjtGetChild(0).interpret(pi, stack);
                // One String argument.
                s1 = (String) stack.pop();
                stack.push(pi.displayErrStop(s1));
                break;
            case 49: // DIVZ
                // Like AAEX: the argument's value is left on the stack.
                jjtGetChild(0).interpret(pi, stack);
                break;
            case 50: // DATW
                jjtGetChild(0).interpret(pi, stack);
                // One Double argument.
                d1 = (Double) stack.pop();
                stack.push(pi.askWrkDate(d1));
                break;
            case 51: // ATPD
                jjtGetChild(0).interpret(pi, stack);
                // One String argument.
                s1 = (String) stack.pop();
                stack.push(pi.addAttRef(s1));
                break;
            case 52:
                // Cases 52 to 54 interpret no children; only the method's result is pushed.
                stack.push(pi.addToTargetedProducts());
                break;
            case 53:
                stack.push(pi.addToAcceptedValue());
                break;
            case 54:
                stack.push(pi.addToRefusedValue());
                break;
            case 55:
                jjtGetChild(0).interpret(pi, stack);
                jjtGetChild(1).interpret(pi, stack);
                // Same Double-then-String layout as SFCO.
                s1 = (String) stack.pop();
                d1 = (Double) stack.pop();
                stack.push(pi.addSectionColor(d1, s1));
                break;
            case 56:
                jjtGetChild(0).interpret(pi, stack);
                jjtGetChild(1).interpret(pi, stack);
                // Two Strings; s2 is the second argument and is popped first.
                s2 = (String) stack.pop();
                s1 = (String) stack.pop();
                stack.push(pi.assignSectionExaminer(s1, s2));
                break;
            case 57:
                jjtGetChild(0).interpret(pi, stack);
                // One String argument.
                s1 = (String) stack.pop();
                stack.push(pi.addSection(s1));
                break;
            case 58:
                jjtGetChild(0).interpret(pi, stack);
                // Cases 58 to 60 each take one Double argument.
                d1 = (Double) stack.pop();
                stack.push(pi.newImporter(d1));
                break;
            case 59:
                jjtGetChild(0).interpret(pi, stack);
                d1 = (Double) stack.pop();
                stack.push(pi.newDeclarant(d1));
                break;
            case 60:
                jjtGetChild(0).interpret(pi, stack);
                d1 = (Double) stack.pop();
                stack.push(pi.newExporter(d1));
                break;
            case 65:
                jjtGetChild(0).interpret(pi, stack);
                jjtGetChild(1).interpret(pi, stack);
                jjtGetChild(2).interpret(pi, stack);
                // Three Doubles; the second and third are truncated toward zero by intValue before
                // the call, so 2.9 becomes 2 and -2.9 becomes -2.
                d3 = (Double) stack.pop();
                d2 = (Double) stack.pop();
                d1 = (Double) stack.pop();
                stack.push(pi.roundExt(d1, d2.intValue(), d3.intValue()));
                break;
            case 71: // MFME3
                // only identifier arguments are passed, as variable IDs; they are not interpreted
                nb = jjtGetNumChildren();
                // Child 0, the message, is interpreted normally and must push a String.
                jjtGetChild(0).interpret(pi, stack);
                s1 = (String) stack.pop();
                tmp = new ArrayList<Object>();
                for (int i = 1; i < nb; i++) {
                    Node node = jjtGetChild(i);
                    // Children that are neither kind of identifier, such as literals, are skipped
                    // and leave no entry, so later IDs move down one position in the array.
                    if (node instanceof ASTRealIdentifier) {
                        tmp.add(Integer.valueOf(((ASTRealIdentifier) node).getVarID()));
                    } else if (node instanceof ASTStringIdentifier) {
                        tmp.add(Integer.valueOf(((ASTStringIdentifier) node).getVarID()));
                    }
                }
                stack.push(pi.displayMsgStop(s1, tmp.toArray()));
                break;
            case 72: // SCMSG
                // Variadic: child 0 is the message String, and every further child is interpreted
                // and popped at once, so values of any type enter the array in argument order.
                nb = jjtGetNumChildren();
                jjtGetChild(0).interpret(pi, stack);
                s1 = (String) stack.pop();
                tmp = new ArrayList<Object>();
                for (int i = 1; i < nb; i++) {
                    jjtGetChild(i).interpret(pi, stack);
                    tmp.add(stack.pop());
                }
                stack.push(pi.formatMsg(s1, tmp.toArray()));
                break;
            case 73: // ISFC
                jjtGetChild(0).interpret(pi, stack);
                s1 = (String) stack.pop();
                stack.push(pi.inScanDoc(s1));
                break;
            case 75:
                // Child 0 is a Double cut to int by intValue; the values of the remaining children
                // are collected in order, as in SCMSG.
                nb = jjtGetNumChildren();
                jjtGetChild(0).interpret(pi, stack);
                d1 = (Double) stack.pop();
                tmp = new ArrayList<Object>();
                for (int i = 1; i < nb; i++) {
                    jjtGetChild(i).interpret(pi, stack);
                    tmp.add(stack.pop());
                }
                stack.push(pi.ctnCounter(d1.intValue(), tmp.toArray()));
                break;
            case 80: // csm
                // Same layout as case 75, passed to vehCounter.
                nb = jjtGetNumChildren();
                jjtGetChild(0).interpret(pi, stack);
                d1 = (Double) stack.pop();
                tmp = new ArrayList<Object>();
                for (int i = 1; i < nb; i++) {
                    jjtGetChild(i).interpret(pi, stack);
                    tmp.add(stack.pop());
                }
                stack.push(pi.vehCounter(d1.intValue(), tmp.toArray()));
                break;
            case 76: // isbulk
                // One String argument.
                jjtGetChild(0).interpret(pi, stack);
                s1 = (String) stack.pop();
                stack.push(pi.isBulk(s1));
                break;
        }
    }
}
