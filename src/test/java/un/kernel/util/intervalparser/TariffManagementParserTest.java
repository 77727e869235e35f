/*
 * Parses tariff interval expressions and checks the resulting interval lists and the numbered
 * interval errors.
 */
package un.kernel.util.intervalparser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;

import org.junit.jupiter.api.Test;

class TariffManagementParserTest {

  private static String parse(String text) throws ParseException {
    return new TariffManagementParser(new StringReader(text)).Start().toString();
  }

  private static void assertError(int code, String text) {
    ParseException e = assertThrows(ParseException.class, () -> parse(text));
    assertTrue(e.getMessage().startsWith("Interval error " + code), e.getMessage());
  }

  @Test
  void removingACodeSplitsItsInterval() throws Exception {
    // Removing 03 from 01..05 leaves 01..03 and 03..05, each keeping 03 as a bound.
    assertEquals("[01..03, 03..05]", parse("01..05 - 03"));
  }

  @Test
  void bracketedListWithComments() throws Exception {
    // A lone code such as 85 becomes 85..85, and both comment styles are skipped.
    assertEquals("[01..02, 0401..040210, 85..85]",
        parse("[01..02, 0401..040210] // headings\n+ /* a chapter */ 85"));
  }

  @Test
  void errors() {
    // Codes 1 to 3 match ParserError: bounds reversed, an overlap, and a removed code outside
    // every interval.
    assertError(1, "05..01");
    assertError(2, "01..05 + 03..07");
    assertError(3, "01..02 - 03");
    // "011" fails in the tokenizer, giving TokenMgrError rather than ParseException.
    assertThrows(TokenMgrError.class, () -> parse("011"));
  }
}
