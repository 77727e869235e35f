/*
 * Serves one Cp850uCharset named X-Cp850u through the CharsetProvider contract; charsets
 * enumerates it and charsetForName returns it, both handing out the single instance the
 * constructor made.
 */
package un.kernel.charset;

import java.nio.charset.Charset;
import java.nio.charset.spi.CharsetProvider;
import java.util.HashSet;
import java.util.Iterator;

public class Cp850uCharsetProvider extends CharsetProvider
{

    private static final String CHARSET_NAME = "X-Cp850u";
    private Charset Cp850u = null;

    public Cp850uCharsetProvider()
    {
        Cp850u = new Cp850uCharset(CHARSET_NAME, new String[0]);
    }

    @Override
    public Iterator charsets()
    {
        HashSet set = new HashSet(1);
        set.add(Cp850u);
        return set.iterator();
    }

    @Override
    public Charset charsetForName(String charsetName)
    {
        // Comparison ignores case, so X-CP850U and x-cp850u both resolve, and unknown names return
        // null.
        if (charsetName.equalsIgnoreCase(CHARSET_NAME))
        {
            return Cp850u;
        }
        return null;
    }
}
