package un.kernel.charset;

/** Code page 850 with the graphic characters for the bytes 0x01-0x1F and 0x7F. */
public class Cp850uCharset extends TableCharset
{
    public Cp850uCharset(String canonicalName, String[] aliases)
    {
        super(canonicalName, aliases, graphicTable("IBM850"));
    }
}
