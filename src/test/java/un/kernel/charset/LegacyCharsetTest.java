/*
 * Checks the legacy charsets that Charset.forName finds by their X- names, and the LegacyCharset
 * wrapper over them: single bytes map both ways, an unmappable character becomes '?', a lower-case
 * name loads, and an unknown name is reported on standard error and falls back to ISO-8859-1.
 */
package un.kernel.charset;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.Charset;

import org.junit.jupiter.api.Test;

import un.kernel.util.LegacyCharset;

class LegacyCharsetTest
{
    /**
     * Decodes the one byte and encodes the string, so each pair must map in both directions; the
     * charset name is the failure message.
     */
    private static void assertMaps(String name, int b, String s)
    {
        Charset cs = Charset.forName(name);
        assertEquals(s, new String(new byte[] {(byte) b}, cs), name);
        assertArrayEquals(new byte[] {(byte) b}, s.getBytes(cs), name);
    }

    @Test
    void providedCharsetsMapTheirBytes()
    {
        assertMaps("X-Cp437", 0xE3, "\u03C0");
        assertMaps("X-Cp437u", 0x9C, "\u00A3");
        assertMaps("X-Cp437u", 0x01, "\u263A");
        assertMaps("X-Cp850u", 0xE9, "\u00DA");
        assertMaps("X-Cp850u", 0x7F, "\u2302");
        assertMaps("X-CP720", 0xA0, "\u0628");
    }

    @Test
    void charWithNoByteEncodesAsQuestionMark()
    {
        // Reading the bytes back as ISO-8859-1 turns each byte into one char, so the '?' that
        // replaces the unmappable character shows as it is.
        assertEquals("a?", new String("a\u20AC".getBytes(Charset.forName("X-CP720")), Charset.forName("ISO-8859-1")));
    }

    @Test
    void legacyCharsetLoadsXCharsetByClassName()
    {
        LegacyCharset lc = new LegacyCharset("x-cp437u");
        assertArrayEquals(new byte[] {1, (byte) 0x82}, lc.string2byte("\u263A\u00E9"));
        assertEquals("\u263A\u00E9", lc.byte2string(new byte[] {1, (byte) 0x82}));
        // Offset 1 and length 1 decode only the middle byte of the three.
        assertEquals("\u00E9", lc.byte2string(new byte[] {1, (byte) 0x82, 2}, 1, 1));
    }

    @Test
    void legacyCharsetDefaultsToIsoLatin1()
    {
        System.clearProperty(".file.charset");
        LegacyCharset lc = new LegacyCharset();
        assertEquals("\u00E9", lc.byte2string(new byte[] {(byte) 0xE9}));
        assertArrayEquals(new byte[] {(byte) 0xE9}, lc.string2byte("\u00E9"));
    }

    @Test
    void unknownCharsetIsReportedAndFallsBackToIsoLatin1()
    {
        // Standard error is swapped for a buffer and restored in finally, so a throwing
        // constructor cannot leave it redirected.
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out));
        LegacyCharset lc;
        try
        {
            lc = new LegacyCharset("x-nosuch");
        }
        finally
        {
            System.setErr(err);
        }
        assertTrue(out.toString().contains("x-nosuch"));
        assertArrayEquals(new byte[] {(byte) 0xE9}, lc.string2byte("\u00E9"));
    }
}
