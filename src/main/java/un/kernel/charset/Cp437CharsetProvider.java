/*
 * Exposes one Cp437Charset named X-Cp437 as a java.nio CharsetProvider; the constructor builds it
 * once with no aliases, and charsets and charsetForName both return that same instance.
 */
package un.kernel.charset;

import java.nio.charset.Charset;
import java.nio.charset.spi.CharsetProvider;
import java.util.HashSet;
import java.util.Iterator;

public class Cp437CharsetProvider extends CharsetProvider
{

    private static final String CHARSET_NAME = "X-Cp437";
    private Charset Cp437 = null;

    public Cp437CharsetProvider()
    {
        Cp437 = new Cp437Charset(CHARSET_NAME, new String[0]);
    }

    @Override
    public Iterator charsets()
    {
        HashSet set = new HashSet(1);
        set.add(Cp437);
        return set.iterator();
    }

    @Override
    public Charset charsetForName(String charsetName)
    {
        // Only the exact name matches, ignoring case, so x-cp437 resolves and every other name
        // yields null.
        if (charsetName.equalsIgnoreCase(CHARSET_NAME))
        {
            return Cp437;
        }
        
        return null;
    }
    
}
