package oracle.aurora.jndi.ojds;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * messages for OJDS JNDI name space errors.
 */
class NamespaceErrors
{
    private static ResourceBundle bundle;
    private static final String messageFile = "oracle.aurora.jndi.ojds.Messages";


    /**
     * Returns a string indicating the cause of the
     * exception indicated by key.
     * Used for diagnostic and debugging purposes.
     *
     * @param key A key to look up
     * a message associated with it.
     * @return string corresponding to key.
     */
    static String msg(String key)
    {
	return msg(key, new Object[0]);
    }

    /**
     * Returns a string indicating the cause of the
     * exception indicated by key.
     * Used for diagnostic and debugging purposes.
     *
     * @param key A key to look up
     * a message associated with it.
     * @param args formatting arguments
     * @return string corresponding to key.
     */
    static String msg(String key, Object [] args)
    {
	// The bundle is loaded on first use and cached. If loading fails, bundle stays null and the
	// next call tries again.
	if (bundle == null) {
	    try {
		bundle = ResourceBundle.getBundle(messageFile);
	    } catch (Exception e) {
		// Returns text instead of throwing, so reporting an error never fails because of missing
		// messages.
		return "Message file '" + messageFile + "' is missing.";
	    }
	}

	// A missing key or a bad pattern falls through to a fallback text that lists the key and each
	// argument.
	try {
	    return MessageFormat.format
		(bundle.getString(key), args);
	} catch (Exception e) {
	    String msg = "Message [" + key + "] not found in '" +
		messageFile + "':";
	    for (int i = 0; i < args.length; i++) {
		msg = msg + " " + args[i];
	    }
	    return msg;
	}
    }

    /**
     * Convenience method for a single formatting argument.
     * @param key lookup key
     * @param val the formatting argument, or null for none
     * @return the formatted message for key
     */
    static String msg(String key, Object val)
    {
	// A null val means no arguments. To format a null argument, use the array form.
	return (val == null) ? msg(key, new Object[0]) : msg(key, new Object[]{val});
    }
}
