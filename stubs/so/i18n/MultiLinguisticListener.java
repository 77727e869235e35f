// Stand-in for the framework's MultiLinguisticListener (the so.* framework can't be had).
package so.i18n;

import java.util.Locale;

public interface MultiLinguisticListener {
	void languageChanged(Locale locale);
}
