/*
 * Runs rules through the dynamicparser RuleParser, whose nodes work on a stack the caller passes
 * in; a proxy ParserInterface keeps variables in a map and records every other call, and the tests
 * check assignments, conditions, function dispatch by code and syntax errors.
 */
package un.kernel.util.dynamicparser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.junit.jupiter.api.Test;

class RuleParserTest {
  private final Map<Integer, Object> vars = new HashMap<>();
  private final List<String> calls = new ArrayList<>();
  /**
   * getVar methods read the map, setVar methods store into it, and any other method is recorded as
   * its name plus arguments and returns 7.0.
   */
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

  /**
   * An id becomes two chars after the marker: id 1 gives chars 1 and 1, id 300 gives chars 2 and
   * 44.
   */
  static String real(int id) { return "#" + (char) (id / 256 + 1) + (char) (id % 256); }
  static String str(int id) { return "$" + (char) (id / 256 + 1) + (char) (id % 256); }
  static String fn(int code) { return "@" + (char) code; }

  private Stack run(String rule) throws ParseException {
    Stack stack = new Stack();
    new RuleParser(new StringReader(rule)).Rule().interpret(pi, stack);
    return stack;
  }

  @Test
  void runsARuleOnTheStackPassedIn() throws Exception {
    // real 1 = 2.5 + 6 - 0.5 = 8.0, so the first condition holds and real 3 gets max's 7.0; !(1<2)
    // is false, so real 4 is 2.
    Stack stack = run("R:" + real(1) + "=10/4+(2*3)-0.5" + str(2) + "=\"x\"+\"y\""
        + "I(" + real(1) + ">=8)&(" + str(2) + "==\"XY\")|(1>2)T" + real(3) + "=" + fn(5) + "(1,2)N"
        + real(3) + "=0E"
        + "I!(1<2)T" + real(4) + "=1N" + real(4) + "=2E");
    assertEquals(8.0, vars.get(1));
    assertEquals("xy", vars.get(2));
    assertEquals(7.0, vars.get(3));
    assertEquals(2.0, vars.get(4));
    assertEquals(List.of("max[1.0, 2.0]"), calls);
    // Each assignment leaves its value on the passed stack, in rule order.
    assertEquals(List.of(8.0, "xy", 7.0, 2.0), stack);
  }

  @Test
  void callsTheFunctionsOnlyThisInterfaceDeclares() throws Exception {
    run("R:" + real(1) + "=" + fn(55) + "(3,\"red\")" + real(2) + "=" + fn(56) + "(\"ex1\",\"a@b\")"
        + real(3) + "=" + fn(52) + "()");
    assertEquals(List.of("addSectionColor[3.0, red]", "assignSectionExaminer[ex1, a@b]",
        "addToTargetedProductsnull"), calls);
  }

  @Test
  void syntaxErrorGivesParseException() {
    assertThrows(ParseException.class, () -> run("R:" + real(1) + "=1+"));
  }
}
