package un.kernel.util.intervalparser;

/**
 * Token literal values and constants.
 */
public interface TariffManagementParserConstants {

  /** End of File. */
  int EOF = 0;
  /** RegularExpression Id. */
  int CHAPTER = 7;
  /** RegularExpression Id. */
  int HEADING = 8;
  /** RegularExpression Id. */
  int HSCODE = 9;
  /** RegularExpression Id. */
  int COMCODE = 10;
  /** RegularExpression Id. */
  int COMCODE9 = 11;
  /** RegularExpression Id. */
  int COMCODE10 = 12;
  /** RegularExpression Id. */
  int COMCODE11 = 13;
  /** RegularExpression Id. */
  int DIGIT = 14;

  /** Lexical state. */
  int DEFAULT = 0;

  /** Literal token values. */
  String[] tokenImage = {
    "<EOF>",
    "\" \"",
    "\"\\t\"",
    "\"\\n\"",
    "\"\\r\"",
    "<token of kind 5>",
    "<token of kind 6>",
    "<CHAPTER>",
    "<HEADING>",
    "<HSCODE>",
    "<COMCODE>",
    "<COMCODE9>",
    "<COMCODE10>",
    "<COMCODE11>",
    "<DIGIT>",
    "\"+\"",
    "\"-\"",
    "\"..\"",
    "\"[\"",
    "\",\"",
    "\"]\"",
  };

}
