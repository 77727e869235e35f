package un.kernel.charset;

/** Code page 437 with the graphic characters for the bytes 0x01-0x1F and 0x7F. */
public class Cp437uCharset extends TableCharset
{
    public Cp437uCharset(String canonicalName, String[] aliases)
    {
        super(canonicalName, aliases, graphicTable("IBM437"));
    }
}
