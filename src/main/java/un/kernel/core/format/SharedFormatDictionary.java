package un.kernel.core.format;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The formats shared by documents and reports, by name: java.text patterns read from
 * SharedFormatDictionary.properties beside this class.
 */
public class SharedFormatDictionary
{
	private static SharedFormatDictionary instance;

	private final Properties formats = new Properties();

	private SharedFormatDictionary()
	{
		try (InputStream in = SharedFormatDictionary.class.getResourceAsStream("SharedFormatDictionary.properties"))
		{
			formats.load(in);
		}
		catch (IOException e)
		{
			throw new IllegalStateException("Can't read the shared format dictionary", e);
		}
	}

	public static synchronized SharedFormatDictionary getInstance()
	{
		if (instance == null)
			instance = new SharedFormatDictionary();
		return instance;
	}

	/** The DecimalFormat pattern of the numeric format of that name. */
	public String getNumericFormat(String name)
	{
		return formats.getProperty("numeric." + name);
	}

	/** The SimpleDateFormat pattern of the date format of that name. */
	public String getDateFormat(String name)
	{
		return formats.getProperty("date." + name);
	}
}
