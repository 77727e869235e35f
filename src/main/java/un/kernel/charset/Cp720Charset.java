package un.kernel.charset;

/**
 * MS-DOS Arabic code page 720. 0x00-0x7F are ASCII; the bytes the code page
 * leaves undefined (0x80, 0x81, 0x84, 0x86, 0x8D-0x90) read as the C1 controls.
 */
public class Cp720Charset extends TableCharset
{
    private static final String UPPER =
        // 0x80
        "\u0080\u0081\u00E9\u00E2\u0084\u00E0\u0086\u00E7\u00EA\u00EB\u00E8\u00EF\u00EE\u008D\u008E\u008F"
        // 0x90
        + "\u0090\u0651\u0652\u00F4\u00A4\u0640\u00FB\u00F9\u0621\u0622\u0623\u0624\u00A3\u0625\u0626\u0627"
        // 0xA0
        + "\u0628\u0629\u062A\u062B\u062C\u062D\u062E\u062F\u0630\u0631\u0632\u0633\u0634\u0635\u00AB\u00BB"
        // 0xB0
        + "\u2591\u2592\u2593\u2502\u2524\u2561\u2562\u2556\u2555\u2563\u2551\u2557\u255D\u255C\u255B\u2510"
        // 0xC0
        + "\u2514\u2534\u252C\u251C\u2500\u253C\u255E\u255F\u255A\u2554\u2569\u2566\u2560\u2550\u256C\u2567"
        // 0xD0
        + "\u2568\u2564\u2565\u2559\u2558\u2552\u2553\u256B\u256A\u2518\u250C\u2588\u2584\u258C\u2590\u2580"
        // 0xE0
        + "\u0636\u0637\u0638\u0639\u063A\u0641\u00B5\u0642\u0643\u0644\u0645\u0646\u0647\u0648\u0649\u064A"
        // 0xF0
        + "\u2261\u064B\u064C\u064D\u064E\u064F\u0650\u2248\u00B0\u2219\u00B7\u221A\u207F\u00B2\u25A0\u00A0";

    public Cp720Charset(String canonicalName, String[] aliases)
    {
        super(canonicalName, aliases, table());
    }

    private static char[] table()
    {
        char[] table = new char[256];
        for (int i = 0; i < 128; i++)
        {
            table[i] = (char) i;
        }
        UPPER.getChars(0, 128, table, 128);
        return table;
    }
}
