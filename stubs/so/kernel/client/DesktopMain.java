// Stand-in for the framework's desktop client (the so.* framework can't be had): its language.
package so.kernel.client;

import java.util.Locale;

public class DesktopMain {
	private static Locale locale = Locale.getDefault();

	public static Locale currentLocale() {
		return locale;
	}

	static void setCurrentLocale(Locale newLocale) {
		locale = newLocale;
	}
}
