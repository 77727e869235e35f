/*
 * Runs rules through the parser package's RuleParser, whose nodes share one static evaluation
 * stack, against a proxy ParserInterface that keeps variables in a map and records other calls.
 * The tests cover assignment, if/else branches, the w statement's output, arithmetic precedence
 * and division by zero, case-insensitive string comparison, short-circuit logic and the argument
 * order of function calls.
 */
package un.kernel.util.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class RuleParserTest {
  private final Map<Integer, Object> vars = new HashMap<>();
  private final List<String> calls = new ArrayList<>();
  private final ParserInterface pi = (ParserInterface) Proxy.newProxyInstance(
      ParserInterface.class.getClassLoader(), new Class<?>[] {ParserInterface.class}, (proxy, m, args) -> {
        if (m.getName().startsWith("getVar")) return vars.get(args[0]);
        if (m.getName().startsWith("setVar")) {
          vars.put((Integer) args[0], args[1]);
          return 0;
        }
        calls.add(m.getName() + Arrays.deepToString(args));
        return 7.0;
      });

  static String real(int id) { return "#" + (char) (id / 256 + 1) + (char) (id % 256); }
  static String str(int id) { return "$" + (char) (id / 256 + 1) + (char) (id % 256); }
  static String fn(int code) { return "@" + (char) code; }

  /**
   * No stack is passed: interpret works on SimpleNode's static stack.
   */
  private void run(String rule) throws ParseException {
    new RuleParser(new StringReader(rule)).Rule().interpret(pi);
  }

  @Test
  void assignsBranchesAndWrites() throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream written = new ByteArrayOutputStream();
    // Output is captured for the w statement and restored in finally even when parsing fails.
    System.setOut(new PrintStream(written, true));
    try {
      // real 1 = 2.5 is above 2, so str 3 is "big"; it is not below 2, so real 4 is 0; w then
      // writes "ab" + "c".
      run("R:" + real(1) + "=2.5" + str(2) + "=\"ab\"\r\n"
          + "I" + real(1) + ">2T" + str(3) + "=\"big\"N" + str(3) + "=\"small\"E"
          + "I" + real(1) + "<2T" + real(4) + "=1N" + real(4) + "=0E"
          + "w" + str(2) + "+\"c\"");
    } finally {
      System.setOut(out);
    }
    assertEquals(2.5, vars.get(1));
    assertEquals("ab", vars.get(2));
    assertEquals("big", vars.get(3));
    assertEquals(0.0, vars.get(4));
    assertEquals("abc", written.toString().trim());
  }

  @Test
  void arithmeticWithDivisionByZeroGivingZero() throws Exception {
    // 7/0 yields 0.0, * binds tighter than + and -, and 2/3 comes back rounded to ten decimals.
    run("R:" + real(1) + "=7/0" + real(2) + "=2+3*4-1" + real(3) + "=2/3" + real(4) + "=(2+3)*4");
    assertEquals(0.0, vars.get(1));
    assertEquals(13.0, vars.get(2));
    assertEquals(0.6666666667, vars.get(3));
    assertEquals(20.0, vars.get(4));
  }

  @Test
  void comparesStringsIgnoringCase() throws Exception {
    // "ABC" equals "abc" and "abc" sorts below "ABD" when case is ignored, so != on "abc" and
    // "ABC" is false and real 3 is 0.
    run("R:I\"ABC\"==\"abc\"T" + real(1) + "=1E"
        + "I\"abc\"<\"ABD\"T" + real(2) + "=1E"
        + "I\"abc\"!=\"ABC\"T" + real(3) + "=1N" + real(3) + "=0E");
    assertEquals(1.0, vars.get(1));
    assertEquals(1.0, vars.get(2));
    assertEquals(0.0, vars.get(3));
  }

  @Test
  void logicShortCircuitsAndNegates() throws Exception {
    // The calls list stays empty: | skips fn 1 once its left side is true, and & skips fn 2 once
    // its left side is false.
    run("R:I(1<2)|(" + fn(1) + "(1)>0)T" + real(1) + "=1E"
        + "I(1>2)&(" + fn(2) + "(1)>0)T" + real(2) + "=1N" + real(2) + "=0E"
        + "I!(1>2)&(2>=2)T" + real(3) + "=1N" + real(3) + "=0E"
        + "I(1>2)|(2<=1)T" + real(4) + "=1N" + real(4) + "=0E");
    assertEquals(List.of(), calls);
    assertEquals(1.0, vars.get(1));
    assertEquals(0.0, vars.get(2));
    assertEquals(1.0, vars.get(3));
    assertEquals(0.0, vars.get(4));
  }

  @Test
  void functionArgumentsReachTheInterfaceInSourceOrder() throws Exception {
    // Numbers reach the interface as Doubles and strings as Strings, in source order; the proxy's
    // 7.0 becomes the assigned value.
    run("R:" + real(1) + "=" + fn(4) + "(3,5)"
        + real(2) + "=" + fn(10) + "(\"hello\",\"l\",1,2,3)");
    assertEquals(List.of("min[3.0, 5.0]", "subStrFnd[hello, l, 1.0, 2.0, 3.0]"), calls);
    assertEquals(7.0, vars.get(2));
  }

  @Test
  void syntaxErrorGivesParseException() {
    // A missing expression and an if without its closing E are both syntax errors.
    assertThrows(ParseException.class, () -> run("R:" + real(1) + "="));
    assertThrows(ParseException.class, () -> run("R:I1<2T" + real(1) + "=1"));
  }
}
