package oracle.aurora.compiler;

import java.text.MessageFormat;

/** This class is an abstract representation of the the mechanism for looking up 
 * parametrized message formats that correspond to particular message keys.
 */
public abstract class MessageGetter {
    /** This method translates a given message key to the corresponding 
     * <CODE>java.text.MessageFormat</CODE> object.
     * @param key The key of the desired <CODE>MessageFormat</CODE>.
     * @return The corresponding <CODE>MessageFormat</CODE> or <CODE>null</CODE> 
     * if it does not exist.
     */
    public abstract MessageFormat get(String key);

    /**
     * Without a format the text is built directly. For example, key "E1" with "x", null, null
     * gives "E1: x, null, null".
     */
    private String expand(String key, String firstArg, String secondArg, String thirdArg) {
	MessageFormat fmt = get(key);
	String m;
	if (fmt != null) {
	    String[] args = new String[3];
	    args[0] = firstArg;
	    args[1] = secondArg;
	    args[2] = thirdArg;
	    m = fmt.format(args);
	}
	else {
	    m = key + ": " + firstArg + ", " + secondArg + ", " + thirdArg;
	}
	return m;
    }

    
    /**
     * A null argument is shown as "<null>" rather than "null".
     */
    private static String toString(Object obj) {
	if (obj == null)
	    return "<null>";
	else
	    return obj.toString();
    }

    /** A convenience routine.  Get the text and substitute for all the
     * parameters.
     */
    public String getText(String key, Object firstArg) {
	return expand(key, toString(firstArg), null, null);
    }
    public String getText(String key, Object firstArg, Object secondArg) {
	return expand(key, toString(firstArg), toString(secondArg), null);
    }
    public String getText(String key, Object firstArg, Object secondArg, Object thirdArg) {
	return expand(key, toString(firstArg), toString(secondArg), toString(thirdArg));
    }
    
    private static String toString(int n) {
	return Integer.toString(n);
    }

    /**
     * The int is converted to its decimal text before formatting.
     */
    public String getText(String key, int n) {
	return expand(key, toString(n), null, null);
    }

    /** This subclass provides a simplest possible implementation of 
     * the <CODE>MessageGetter</CODE> interface, where <CODE>get(key)</CODE> 
     * always returns <CODE>new MessageFormat(key + ": {0}, {1}, {2}")</CODE>.
     */
    public static class Simple extends MessageGetter {
	/**
	 * A new format is built on every call, and the key is parsed as pattern text, so a quote or
	 * brace in the key changes the output.
	 */
	public MessageFormat get(String key) {
	    return new MessageFormat(key + ": {0}, {1}, {2}");
	}
    }

}
