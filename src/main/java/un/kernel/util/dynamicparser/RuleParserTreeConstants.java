package un.kernel.util.dynamicparser;

/**
 * This file contains the constants and the names of the nodes The
 * developer should not need to edit this file, this is handled by the
 * preprocessor while it writes the parser and lexer
 */
public interface RuleParserTreeConstants {
	int JJTRULE = 0;
	int JJTBLOCK = 1;
	int JJTSTATEMENT = 2;
	int JJTASSIGNMENT = 3;
	int JJTIFSTATEMENT = 4;
	int JJTWRITESTATEMENT = 5;
	int JJTVOID = 6;
	int JJTLTNODE = 7;
	int JJTGTNODE = 8;
	int JJTLENODE = 9;
	int JJTGENODE = 10;
	int JJTEQNODE = 11;
	int JJTNENODE = 12;
	int JJTADDNODE = 13;
	int JJTSUBSNODE = 14;
	int JJTORNODE = 15;
	int JJTMULTNODE = 16;
	int JJTDIVNODE = 17;
	int JJTANDNODE = 18;
	int JJTNOTNODE = 19;
	int JJTFUNCTION = 20;
	int JJTSTRINGIDENTIFIER = 21;
	int JJTREALIDENTIFIER = 22;
	int JJTSTRING = 23;
	int JJTREAL = 24;

	String[] jjtNodeName = {
	"Rule",
        "Block",
        "Statement",
        "Assignment",
        "IfStatement",
        "WriteStatement",
        "void",
        "LTNode",
        "GTNode",
        "LENode",
        "GENode",
        "EQNode",
        "NENode",
        "AddNode",
        "SubsNode",
        "OrNode",
        "MultNode",
        "DivNode",
        "AndNode",
        "NotNode",
        "Function",
        "StringIdentifier",
        "RealIdentifier",
        "String",
        "Real",
	};
}
