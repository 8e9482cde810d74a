package oracle.aurora.util.tools;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A set of command-line options.  A subclass names its options in four lists, each ending with a
 * null entry:
 * <ul>
 * <li>oneList: flags, which are set to true where they appear;</li>
 * <li>twoList: options that take the next argument as their value;</li>
 * <li>substList: pairs of a short form and the option it stands for;</li>
 * <li>expandList: triples of an option, the option it sets and the value it sets
 *     (for example -nosynonym sets -synonym to false).</li>
 * </ul>
 * An Options made without lists takes any option: a flag, or one with a value when an argument
 * that is no option follows it.
 * <p>
 * An option not set here is looked up in the default Options, so that per-file options can
 * stand in front of the options of the whole run.
 */
public class Options implements Cloneable {

    public Options () {
	this (null, null, null, null, null);
    }

    public Options (String[] oneList, String[] twoList, String[] substList,
		    Object[] expandList, Options defaultOpt) {
	this.oneList = oneList;
	this.twoList = twoList;
	this.substList = substList;
	this.expandList = expandList;
	this.defaultOpt = defaultOpt;
    }

    /** The value of the option: true/false for a flag, a String, or null when not set. */
    public Object get (String option) {
	Object value = values.get (option);
	if (value != null) {
	    return value == NULL ? null : value;
	}
	return defaultOpt == null ? null : defaultOpt.get (option);
    }

    /** Whether the option is set to true, or to any value. */
    public boolean getBoolean (String option) {
	Object value = get (option);
	if (value instanceof Boolean) {
	    return ((Boolean) value).booleanValue ();
	}
	return value != null;
    }

    /** The value of an option that takes one, or null. */
    public String getString (String option) {
	Object value = get (option);
	return (value instanceof String) ? (String) value : null;
    }

    public void set (String option) {
	set (option, Boolean.TRUE);
    }

    /** Sets the option here, in front of the default; a null value stands as set to nothing. */
    public void set (String option, Object value) {
	values.put (option, value == null ? NULL : value);
    }

    /** Removes the option set here, so that the default's value shows again. */
    public void unset (String option) {
	values.remove (option);
    }

    /** Removes all the options set here. */
    public void clear () {
	values.clear ();
    }

    /** Whether this set of options knows the option. */
    public boolean isProperty (String option) {
	if (oneList == null && twoList == null) {
	    return true;
	}
	return indexOf (oneList, option) >= 0 || indexOf (twoList, option) >= 0;
    }

    /**
     * A copy of this set with the options set here, in front of another default.
     */
    public Options clone (Options newDefault) {
	try {
	    Options copy = (Options) super.clone ();
	    copy.values = (Hashtable) values.clone ();
	    copy.defaultOpt = newDefault;
	    return copy;
	} catch (CloneNotSupportedException e) {
	    throw new InternalError (e.toString ());
	}
    }

    /**
     * Sets the options found in argv.
     * @return the arguments that are no options of this set, in their order
     */
    public String[] parseArgs (String[] argv) {
	Vector unused = new Vector ();
	for (int x = 0; x < argv.length; x++) {
	    int n = parseArg (argv, x);
	    if (n == 0) {
		unused.addElement (argv[x]);
	    } else {
		x += n - 1;
	    }
	}
	String[] result = new String[unused.size ()];
	unused.copyInto (result);
	return result;
    }

    /**
     * Sets the option at argv[x], if it is one of this set.
     * @return how many arguments it took: 0 when it is none of this set's, 1 or 2
     */
    protected int parseArg (String[] argv, int x) {
	String arg = argv[x];
	if (arg == null || !arg.startsWith ("-")) {
	    return 0;
	}
	String option = arg;
	int subst = indexOf (substList, option);
	if (subst >= 0 && subst % 2 == 0) {
	    option = substList[subst + 1];
	}
	if (expandList != null) {
	    for (int e = 0; e + 2 < expandList.length; e += 3) {
		if (option.equals (expandList[e])) {
		    set ((String) expandList[e + 1], expandList[e + 2]);
		    return 1;
		}
	    }
	}
	if (oneList == null && twoList == null) {
	    if (x + 1 < argv.length && argv[x + 1] != null && !argv[x + 1].startsWith ("-")) {
		set (option, argv[x + 1]);
		return 2;
	    }
	    set (option);
	    return 1;
	}
	if (indexOf (oneList, option) >= 0) {
	    set (option);
	    return 1;
	}
	if (indexOf (twoList, option) >= 0 && x + 1 < argv.length) {
	    set (option, argv[x + 1]);
	    return 2;
	}
	return 0;
    }

    static int indexOf (Object[] list, String option) {
	if (list != null) {
	    for (int x = 0; x < list.length && list[x] != null; x++) {
		if (option.equals (list[x])) {
		    return x;
		}
	    }
	}
	return -1;
    }

    public String toString () {
	StringBuffer buf = new StringBuffer ("{");
	for (Enumeration e = values.keys (); e.hasMoreElements (); ) {
	    String option = (String) e.nextElement ();
	    buf.append (' ').append (option).append ('=').append (get (option));
	}
	return buf.append (" }").toString ();
    }

    private static final Object NULL = new Object ();

    protected String[] oneList;
    protected String[] twoList;
    protected String[] substList;
    protected Object[] expandList;
    protected Options defaultOpt;
    private Hashtable values = new Hashtable ();
}
