package un.kernel.util.parser;

/**
 * Token literal values and constants.
 */
public interface RuleParserConstants {

  /** End of File. */
  int EOF = 0;
  /** RegularExpression Id. */
  int REAL_LITERAL = 3;
  /** RegularExpression Id. */
  int STRING_LITERAL = 4;
  /** RegularExpression Id. */
  int INTEGER_LITERAL = 5;
  /** RegularExpression Id. */
  int DECIMAL_LITERAL = 6;
  /** RegularExpression Id. */
  int STRING_IDENTIFIER = 7;
  /** RegularExpression Id. */
  int REAL_IDENTIFIER = 8;
  /** RegularExpression Id. */
  int CHAR_LO = 9;
  /** RegularExpression Id. */
  int CHAR_HI = 10;
  /** RegularExpression Id. */
  int FUNCTION = 11;
  /** RegularExpression Id. */
  int MINUS = 12;
  /** RegularExpression Id. */
  int PLUS = 13;

  /** Lexical state. */
  int DEFAULT = 0;

  /** Literal token values. */
  String[] tokenImage = {
    "<EOF>",
    "\"\\r\"",
    "\"\\n\"",
    "<REAL_LITERAL>",
    "<STRING_LITERAL>",
    "<INTEGER_LITERAL>",
    "<DECIMAL_LITERAL>",
    "<STRING_IDENTIFIER>",
    "<REAL_IDENTIFIER>",
    "<CHAR_LO>",
    "<CHAR_HI>",
    "<FUNCTION>",
    "\"-\"",
    "\"+\"",
    "\"R\"",
    "\":\"",
    "\"=\"",
    "\"I\"",
    "\"T\"",
    "\"N\"",
    "\"E\"",
    "\"w\"",
    "\"<\"",
    "\">\"",
    "\"<=\"",
    "\">=\"",
    "\"==\"",
    "\"!=\"",
    "\"|\"",
    "\"*\"",
    "\"/\"",
    "\"&\"",
    "\"(\"",
    "\")\"",
    "\"!\"",
    "\",\"",
  };

}
