// Stand-in for the framework's IntlObj (the so.* framework can't be had): registers messages by
// domain and answers them in the current language.
package so.i18n;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

public class IntlObj {
	private static final Map<String, Set<String>> messages = new HashMap<String, Set<String>>();

	/** Registers the text under its domain; the domain's resource bundle translates it where it can. */
	public static String createMessage(String domain, String text) {
		messages.computeIfAbsent(domain, k -> new LinkedHashSet<String>()).add(text);
		try {
			return ResourceBundle.getBundle(domain, Locale.getDefault()).getString(text);
		} catch (MissingResourceException e) {
			return text;
		}
	}
}
