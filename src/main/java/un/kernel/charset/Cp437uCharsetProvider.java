/*
 * Publishes a single Cp437uCharset under the name X-Cp437u; the instance is created once in the
 * constructor and shared by the enumeration in charsets and the lookup in charsetForName.
 */
package un.kernel.charset;

import java.nio.charset.Charset;
import java.nio.charset.spi.CharsetProvider;
import java.util.HashSet;
import java.util.Iterator;

public class Cp437uCharsetProvider extends CharsetProvider
{

    private static final String CHARSET_NAME = "X-Cp437u";
    private Charset Cp437u = null;

    public Cp437uCharsetProvider()
    {
        Cp437u = new Cp437uCharset(CHARSET_NAME, new String[0]);
    }

    @Override
    public Iterator charsets()
    {
        // A new one-element set is built on every call, so callers never share the iterator's
        // backing collection.
        HashSet set = new HashSet(1);
        set.add(Cp437u);
        return set.iterator();
    }

    @Override
    public Charset charsetForName(String charsetName)
    {
        if (charsetName.equalsIgnoreCase(CHARSET_NAME))
        {
            return Cp437u;
        }
        return null;
    }
}
