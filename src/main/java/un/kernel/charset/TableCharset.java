package un.kernel.charset;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.util.HashMap;
import java.util.Map;

/** A single-byte charset mapping each of the 256 bytes to one char of a table. */
abstract class TableCharset extends Charset
{
    /** The code pages' graphic characters for the bytes 0x01 to 0x1F. */
    private static final String GRAPHICS =
        "\u263A\u263B\u2665\u2666\u2663\u2660\u2022\u25D8\u25CB\u25D9\u2642\u2640\u266A\u266B\u263C"
        + "\u25BA\u25C4\u2195\u203C\u00B6\u00A7\u25AC\u21A8\u2191\u2193\u2192\u2190\u221F\u2194\u25B2\u25BC";

    private final char[] table;
    private final Map<Character, Byte> bytes = new HashMap<>();

    TableCharset(String canonicalName, String[] aliases, char[] table)
    {
        super(canonicalName, aliases);
        this.table = table;
        // where two bytes read as one char (0x14 and 0x15 in Cp850u), it writes as the higher
        for (int i = 0; i < 256; i++)
        {
            bytes.put(table[i], (byte) i);
        }
    }

    /** The 256 chars the JDK charset of that name decodes the bytes to. */
    static char[] jdkTable(String jdkName)
    {
        byte[] all = new byte[256];
        for (int i = 0; i < 256; i++)
        {
            all[i] = (byte) i;
        }
        return new String(all, Charset.forName(jdkName)).toCharArray();
    }

    /** The JDK charset's table with the graphic characters for 0x01-0x1F and 0x7F. */
    static char[] graphicTable(String jdkName)
    {
        char[] table = jdkTable(jdkName);
        GRAPHICS.getChars(0, GRAPHICS.length(), table, 1);
        table[0x7F] = '\u2302';
        return table;
    }

    @Override
    public boolean contains(Charset cs)
    {
        return equals(cs);
    }

    @Override
    public CharsetDecoder newDecoder()
    {
        return new CharsetDecoder(this, 1, 1)
        {
            @Override
            protected CoderResult decodeLoop(ByteBuffer in, CharBuffer out)
            {
                while (in.hasRemaining())
                {
                    if (!out.hasRemaining())
                    {
                        return CoderResult.OVERFLOW;
                    }
                    out.put(table[in.get() & 0xFF]);
                }
                return CoderResult.UNDERFLOW;
            }
        };
    }

    @Override
    public CharsetEncoder newEncoder()
    {
        return new CharsetEncoder(this, 1, 1)
        {
            @Override
            protected CoderResult encodeLoop(CharBuffer in, ByteBuffer out)
            {
                while (in.hasRemaining())
                {
                    char c = in.get(in.position());
                    Byte b = bytes.get(c);
                    if (b == null)
                    {
                        // a surrogate pair is one character with no byte
                        boolean pair = Character.isHighSurrogate(c) && in.remaining() > 1
                            && Character.isLowSurrogate(in.get(in.position() + 1));
                        return CoderResult.unmappableForLength(pair ? 2 : 1);
                    }
                    if (!out.hasRemaining())
                    {
                        return CoderResult.OVERFLOW;
                    }
                    out.put(b);
                    in.get();
                }
                return CoderResult.UNDERFLOW;
            }
        };
    }
}
