package un.kernel.charset;

/** IBM code page 437, as the JDK's IBM437 maps it. */
public class Cp437Charset extends TableCharset
{
    public Cp437Charset(String canonicalName, String[] aliases)
    {
        super(canonicalName, aliases, jdkTable("IBM437"));
    }
}
