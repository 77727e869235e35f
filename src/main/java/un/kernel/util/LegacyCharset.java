/*
 * Converts between strings and bytes in one charset chosen at construction: either the given name,
 * or the client property ".file.charset", with ISO-8859-1 when that is empty. Names beginning with
 * "x-" are resolved by reflection to a class in un.kernel.charset. Any failure logs a message and
 * falls back to ISO-8859-1, so charset is always set once construction ends.
 */
package un.kernel.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.nio.charset.Charset;

import so.kernel.core.Document;
import so.util.DebugOutput;

public class LegacyCharset {

	private String charsetName;

	private Charset charset;

	public LegacyCharset(String cn)
	{
		charsetName = cn;
		loadClass();
	}

	public LegacyCharset()
	{
		charsetName = Document.getClientProperty(".file.charset");
		if (charsetName == null || "".equals(charsetName))
			charsetName = "ISO-8859-1";
		loadClass();
	}
	
	private void loadClass()
	{
		try
		{
			if (charsetName.toUpperCase().startsWith("X-"))
			{
				// "x-foo" is loaded from un.kernel.charset.FooCharset
				String s = charsetName.toLowerCase().replaceFirst("x-", "");
				char[] chars = s.toCharArray();
				chars[0] = Character.toUpperCase(chars[0]);
				String className = new String(chars);
				Class clazz = Class.forName("un.kernel.charset." + className + "Charset");
				// The first public constructor receives the name and a null second argument; a
				// constructor of any other shape throws, which leads to the fallback.
				Object[] args = {charsetName, null};
				Constructor[] constructors = clazz.getConstructors();
				charset = (Charset) constructors[0].newInstance(args);
			}
			else // default charset encoding/decoding
				charset = Charset.forName(charsetName);
		}
		catch (Exception e)
		{
			DebugOutput.print(">>> ERROR: " + charsetName + " not installed or unknown.");
			// charsetName is reset as well, so charsetName() reports the charset actually in use.
			charsetName = "ISO-8859-1";
			charset = Charset.forName(charsetName);
		}
	}

	/**
	 * Closing the writer flushes the encoder, which must happen before toByteArray. An IOException
	 * is printed and an empty array is returned.
	 */
	public byte[] string2byte(String s)
	{
		byte[] bytes = new byte[0];

		try
		{
			ByteArrayOutputStream result = new ByteArrayOutputStream();
			Writer wr = new OutputStreamWriter(result, charset);
			wr.write(s);
			wr.close();
			bytes = result.toByteArray();
			result.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		return bytes;
	}

	/**
	 * Decodes one character at a time with the chosen charset and collects them into the result.
	 */
	public String byte2string(byte[] buffer)
	{
		int i;
		StringBuffer sb = new StringBuffer();

		try
		{
			ByteArrayInputStream result = new ByteArrayInputStream(buffer);
			Reader rd = new InputStreamReader(result, charset);
			while ((i = rd.read()) != -1)
			{
				sb.append((char)i);
			}
			rd.close();
			result.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		return sb.toString();
	}

	/**
	 * Decodes only the given range of the buffer; the offset and length bounds are enforced by
	 * ByteArrayInputStream.
	 */
	public String byte2string(byte[] buffer, int offset, int length)
	{
		int i;
		StringBuffer sb = new StringBuffer();

		try
		{
			ByteArrayInputStream result = new ByteArrayInputStream(buffer, offset, length);
			Reader rd = new InputStreamReader(result, charset);
			while ((i = rd.read()) != -1)
			{
				sb.append((char)i);
			}
			rd.close();
			result.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		return sb.toString();
	}
	
	/**
   * @return      the name of the charset in use
   */
  public String charsetName()
  {
    return charsetName;
  }
  
}
