package oracle.aurora.util.msg;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Messages of a tool.  The English text of a message is its own key: m() looks the text up in
 * the tool's resource bundle (a ListResourceBundle such as the Messages class that genmsg
 * writes) and formats the translation found there, or the text itself, with the arguments as
 * MessageFormat does.  k() does the same for a message kept under a short key.
 */
public class Msg {

    private String bundleName;
    private ResourceBundle bundle;
    private boolean looked;

    /**
     * @param bundleName the class name of the resource bundle; "" for none
     */
    public Msg(String bundleName) {
	this.bundleName = bundleName;
    }

    public String m(String text, Object... args) {
	return format(lookup(text, text), args);
    }

    public String k(String key, String text, Object... args) {
	return format(lookup(key, text), args);
    }

    private synchronized String lookup(String key, String dflt) {
	if (!looked) {
	    looked = true;
	    if (bundleName != null && bundleName.length() > 0) {
		try {
		    bundle = ResourceBundle.getBundle(bundleName);
		} catch (MissingResourceException e) {
		    bundle = null;
		}
	    }
	}
	if (bundle != null) {
	    try {
		return bundle.getString(key);
	    } catch (MissingResourceException e) {
		// not translated: the text itself is the message
	    }
	}
	return dflt;
    }

    private static String format(String pattern, Object[] args) {
	if (args == null || args.length == 0) return pattern;
	return MessageFormat.format(pattern, args);
    }
}
