/*
 * Looks up message strings in the XSMsg bundle by locale. Only en_US is registered, and every
 * other locale falls back to the bundle loaded for the default locale.
 */
package oracle.security.xs.internal;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

public class MsgUtils {

	static String resName = "oracle.security.xs.internal.XSMsg";
	static ResourceBundle defBundle = ResourceBundle.getBundle(resName, Locale
			.getDefault());
	static Map bundles;
	private static String missValue;
	static {
		bundles = new HashMap();
		// english
		bundles.put(new Locale("en", "US").toString(), defBundle);
		missValue = "Missing message for key:";
	};

	/**
	 * Keyed by Locale.toString(); for example, Locale("en","US") gives "en_US".
	 */
	private static ResourceBundle getBundle(Locale locale) {
		ResourceBundle r = (ResourceBundle) bundles.get(locale.toString());
		if (r == null) { // we do not support this
			r = defBundle;
		}
		return r;
	}

	public static String getString(String key, Locale locale) {
		ResourceBundle r = getBundle(locale);
		return getString(key, r);

	}

	/**
	 * An unknown key makes ResourceBundle.getString throw MissingResourceException.
	 */
	private static String getString(String key, ResourceBundle r) {
		return r.getString(key);
	}

}
