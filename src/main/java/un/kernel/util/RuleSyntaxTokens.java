/*
 * Supplies the variable, function and keyword tables as two-dimensional String arrays.
 */
package un.kernel.util;

public interface RuleSyntaxTokens
{
	public String[][] getVariables();
	public String[][] getFunctions();
	public String[][] getKeywords();
}
