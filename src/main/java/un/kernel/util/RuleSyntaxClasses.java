/*
 * Holds descriptor records for rule-language keywords, functions and variables, plus two
 * comparators that order a mixed collection of them. Each record keeps its constructor arguments
 * as fields. sortByName compares names case-insensitively, while sortByCode compares keyword
 * mnemonics or the decimal text of function and variable codes. Both comparators accept a plain
 * String as the second argument, so a sorted collection can be searched with a bare key.
 */
package un.kernel.util;

import java.util.Comparator;

public interface RuleSyntaxClasses
{
	/**
	 * Keywords are identified by a text mnemonic rather than a numeric code, and javaName is only
	 * readable outside the package through getJavaName.
	 */
	public static class RuleKeyword
	{
		public String mnemonic;
		public String name;
		public String comment;
		String javaName;

		/**
		 * @param mnemonic The keyword mnemonic
		 * @param name The object name
		 * @param comment The comment
		 * @param javaName The Java name
		 */
		public RuleKeyword(String mnemonic, String name, String comment, String javaName)
		{
			this.mnemonic = mnemonic;
			this.name = name;
			this.comment = comment;
			this.javaName = javaName;
		}

		public String getJavaName()
		{
			return javaName;
		}
	}


	public static class RuleFunction
	{
		int code;
		String name;
		String comment;

		/**
		 * @param code The object code
		 * @param name The object name
		 * @param comment The comment
		 */
		public RuleFunction(int code, String name, String comment)
		{
			this.code = code;
			this.name = name;
			this.comment = comment;
		}
		public String getName()
		{
			return this.name;
		}
	}

	/**
	 * Unlike the other records, a variable also carries a type and a mode string, each returned
	 * unchanged by its getter.
	 */
	public static class RuleVariable
	{
		int code;
		String name;
		String comment;
		String type;
		String mode;

		/**
		 * @param code The object code
		 * @param name The object name
		 * @param type The object type
		 * @param mode The object mode
		 * @param comment The comment
		 */
		public RuleVariable(int code, String name, String type, String mode, String comment)
		{
			this.code = code;
			this.name = name;
			this.type = type;
			this.mode = mode;
			this.comment = comment;
		}

		public String getMode()
		{
			return mode;
		}
		public int getCode()
		{
			return this.code;
		}
		public String getName()
		{
			return this.name;
		}
		public String getType()
		{
			return this.type;
		}
	}

	public static class sortByName implements Comparator
	{
		public int compare(Object o1, Object o2)
		{
			String key1 = null;
			String key2 = null;
			if (o1 instanceof RuleKeyword)
				key1 = ((RuleKeyword)o1).name;
			else if (o1 instanceof RuleFunction)
				key1 = ((RuleFunction)o1).name;
			else if (o1 instanceof RuleVariable)
				key1 = ((RuleVariable)o1).name;
			// The final else treats any other second argument as a String key, so a sorted list
			// can be searched by a name alone.
			if (o2 instanceof RuleKeyword)
				key2 = ((RuleKeyword)o2).name;
			else if (o2 instanceof RuleFunction)
				key2 = ((RuleFunction)o2).name;
			else if (o2 instanceof RuleVariable)
				key2 = ((RuleVariable)o2).name;
			else
				key2 = (String)o2;

			// Both keys are lower-cased first, so "IF" and "if" compare as equal.
			return key1.toLowerCase().compareTo(key2.toLowerCase());
		}
	}

	public static class sortByCode implements Comparator
	{
		public int compare(Object o1, Object o2)
		{
			String key1 = null;
			String key2 = null;
			if (o1 instanceof RuleKeyword)
				key1 = ((RuleKeyword)o1).mnemonic;
			else if (o1 instanceof RuleFunction)
				key1 = String.valueOf( ((RuleFunction)o1).code);
			else if (o1 instanceof RuleVariable)
				key1 = String.valueOf( ((RuleVariable)o1).code);
			if (o2 instanceof RuleKeyword)
				key2 = ((RuleKeyword)o2).mnemonic;
			else if (o2 instanceof RuleFunction)
				key2 = String.valueOf(((RuleFunction)o2).code);
			else if (o2 instanceof RuleVariable)
				key2 = String.valueOf(((RuleVariable)o2).code);
			else
				key2 = (String)o2;

			// Codes become decimal strings and are ordered as text, so code 10 sorts before code 9
			// because '1' precedes '9'.
			return key1.toLowerCase().compareTo(key2.toLowerCase());
		}
	}
}
