// Example of the library's use: runs one rule with each of the two rule parsers, parses a tariff
// interval expression and spells out an amount.
import java.io.StringReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.Stack;
import java.util.TreeMap;

import un.kernel.util.SpellOutNumber;
import un.kernel.util.intervalparser.TariffManagementParser;

public class Example {

    /** A real variable's name in a rule: "#", then the id's high byte plus one and its low byte. */
    static String real(int id) {
        return "#" + (char) (id / 256 + 1) + (char) (id % 256);
    }

    static String str(int id) {
        return "$" + (char) (id / 256 + 1) + (char) (id % 256);
    }

    /** A small ParserInterface of either package: variables in a map, MINI, MAXI and ABSO. */
    static <T> T parserInterface(Class<T> type, Map<Integer, Object> vars) {
        InvocationHandler handler = (proxy, method, args) -> {
            switch (method.getName()) {
                case "getVarDValue": case "getVarSValue": return vars.get(args[0]);
                case "setVarDValue": case "setVarSValue": vars.put((Integer) args[0], args[1]); return 0;
                case "min": return Math.min((Double) args[0], (Double) args[1]);
                case "max": return Math.max((Double) args[0], (Double) args[1]);
                case "abs": return Math.abs((Double) args[0]);
                default: throw new UnsupportedOperationException(method.getName());
            }
        };
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }

    public static void main(String[] args) throws Exception {
        // price = 150.5; quantity = 3; excess = MAXI(price * quantity - 400, 0); state = "due" or "free"
        String rule = "R:" + real(1) + "=150.5" + real(2) + "=3"
                + real(3) + "=@\u0005(" + real(1) + "*" + real(2) + "-400,0)"
                + "I" + real(3) + ">0T" + str(4) + "=\"due\"N" + str(4) + "=\"free\"E";

        Map<Integer, Object> vars = new TreeMap<>();
        new un.kernel.util.parser.RuleParser(new StringReader(rule)).Rule()
                .interpret(parserInterface(un.kernel.util.parser.ParserInterface.class, vars));
        System.out.println("parser:        " + vars);

        vars = new TreeMap<>();
        new un.kernel.util.dynamicparser.RuleParser(new StringReader(rule)).Rule()
                .interpret(parserInterface(un.kernel.util.dynamicparser.ParserInterface.class, vars), new Stack());
        System.out.println("dynamicparser: " + vars);

        String tariff = "[01..05, 10] - 03";
        System.out.println(tariff + " = " + new TariffManagementParser(new StringReader(tariff)).Start());

        System.out.println("1230: " + SpellOutNumber.spellOutNumber(1230));
    }
}
