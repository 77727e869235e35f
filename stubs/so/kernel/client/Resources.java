// Stand-in for the framework's client Resources (the so.* framework can't be had): the
// multilinguistic listeners and the desktop's language switch.
package so.kernel.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import so.i18n.MultiLinguisticListener;

public class Resources {
	private static final List<MultiLinguisticListener> listeners = new ArrayList<MultiLinguisticListener>();

	public static void addMultiLinguisticListener(MultiLinguisticListener listener) {
		listeners.add(listener);
	}

	/** The desktop's language switch: tells each listener of the new language. */
	public static void changeLanguage(Locale locale) {
		DesktopMain.setCurrentLocale(locale);
		for (MultiLinguisticListener listener : new ArrayList<MultiLinguisticListener>(listeners)) {
			listener.languageChanged(locale);
		}
	}
}
