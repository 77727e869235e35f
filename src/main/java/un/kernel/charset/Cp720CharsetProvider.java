/*
 * Supplies one Cp720Charset, created in the constructor with the name X-CP720 and an empty alias
 * array, and returns that same object from both charsets and a case-insensitive name lookup.
 */
package un.kernel.charset;

import java.nio.charset.Charset;
import java.nio.charset.spi.CharsetProvider;
import java.util.HashSet;
import java.util.Iterator;

public class Cp720CharsetProvider extends CharsetProvider
{
    private static final String CHARSET_NAME = "X-CP720";
    private Charset cp720 = null;

    public Cp720CharsetProvider()
    {
        this.cp720 = new Cp720Charset(CHARSET_NAME, new String[0]);
    }

    @Override
    public Iterator charsets()
    {
        HashSet results = new HashSet(1);
        results.add(this.cp720);
        return results.iterator();
    }

    @Override
    public Charset charsetForName(String charsetName)
    {
        // With no aliases registered, a name such as x-cp720 matches here while any other spelling
        // falls through to null.
        if (charsetName.equalsIgnoreCase(CHARSET_NAME))
        {
            return this.cp720;
        }
        
        return null;
    }
}
