package oracle.install.common;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Logger;

/**
 * I18NResource over the resource bundle of the given name (a properties file at the root of the
 * class path, e.g. common-messages.properties). A key the bundle lacks gives the key itself.
 */
public class CommonI18NResource implements I18NResource {

	private static Logger logger = Logger.getLogger(CommonI18NResource.class.getName());

	private ResourceBundle bundle;

	public CommonI18NResource(String name) {
		try {
			bundle = ResourceBundle.getBundle(name, Locale.getDefault(), CommonI18NResource.class.getClassLoader());
		} catch (MissingResourceException e) {
			logger.warning("Message resource not found : " + name);
		}
	}

	@Override
	public String getMessage(String key, Object... args) {
		String text = (bundle != null && bundle.containsKey(key)) ? bundle.getString(key) : key;
		return (args == null || args.length == 0) ? text : MessageFormat.format(text, args);
	}
}
