package oracle.aurora.compiler;

import java.util.Enumeration;

/** This abstract class represents a table of compiler options,
 * providing hierarchical inheritance of options, and allowing lookup
 * in a special lookup path.  This abstract class is initialized by
 * implementing the <CODE>getValues</CODE> method.  Subclasses can
 * implement an instantiation that allows addition of new values.
 *
 * A Lookup is relative to a given name, e.g. the name of a source
 * file being compiled.  The lookup starts with the name, and proceeds
 * by removing components of the name until no components remain.  For
 * example, the lookup list for the name <CODE>a.b.C</CODE> is
 * <CODE>( a.b.C, a.b, a, "" )</CODE>.
 */

public abstract class OptionTable {

    /** Return the given compiler option, after consulting this table
     * and appropriate default option tables.  The value found for the
     * option will be determined by querying the table and default
     * values, as specified by the option.
     * @param level The level at which to look up the option's value.
     * @param opt The option whose value is required.
     * @return The name of the value.
     */
    public String get(QName level, Option opt) {
	// Values are joined with opt.separator, e.g. "x" and "y" with "," give "x,y". The default is
	// used only when no level yields any value.
	Enumeration values = getMultiValued(level, opt);
	StringBuffer value = new StringBuffer();
	if (values.hasMoreElements()) {
	    value.append((String) values.nextElement());
	} else {
	    value.append(opt.defaultValue);
	}
	while (values.hasMoreElements()) {
            value.append(opt.separator);
	    value.append((String) values.nextElement());
	}

	return value.toString();
    }

    /** Return an enumeration of values matching this option. */
    public Enumeration getMultiValued(QName level, Option opt) {
	LookupState state = new LookupState(level.getFullName(), opt);
	return state;
    }

    /** Reset the values matching this option. */
    public void reset(QName name, Option opt) {
	resetValues(name.getFullName(), opt.id);
    }

    /** Set a value for an option */
    public void set(QName name, Option opt, String value) {
	// For a unique option the old values at this level are removed first, so the new one replaces
	// them.
	if (opt.unique) {
	    resetValues(name.getFullName(), opt.id);
	}
	addValue(name.getFullName(), opt.id, value);
    }

    /** Return an enumeration of option values from this table. 
     * @return an enumeration that enumerates the option values at the given level, named by the given option. If no values are found, then the enumeration is empty.
     */
    protected abstract Enumeration getValues(String level, String option);

    /** Reset any option values named by the given option, associated
     * with the given level.
     */
    protected abstract void resetValues(String what, String option);

    /** Add an option value to this mutable option table.
     */
    protected abstract void addValue(String what, String option, String value);

    /** An enumeration state class. */
    private class LookupState implements Enumeration {
	/** The current dotted level, to which all given levels belong.
	 */ 
	String level;
	Enumeration values;
	boolean done;
	Option opt;

	LookupState(String level, Option opt) {
	    this.level = level;
	    this.opt = opt;
	    done = false;
	    values = OptionTable.this.getValues(level, opt.id);
	}

	/**
	 * Drops the last dotted component; a name without dots steps to "". For example, "a.b.C"
	 * becomes "a.b", then "a", then "", then the lookup is done. A non-inherited option stops
	 * after its first level.
	 */
	void advanceLevel() {
	    if (!opt.inherited) {
		done = true; 
	    } else {
		int x = level.lastIndexOf('.');
		if (x < 0 && !level.equals(""))
		    x = 0;
		if (x >= 0) {
		    level = level.substring(0, x);
		    values = OptionTable.this.getValues(level, opt.id);
                } else {
		    done = true;
                }
            }
        }

	void makeReady() {
	    // Skips levels without values, stopping at the first level that has some or when the
	    // lookup is done.
	    while (!done && !values.hasMoreElements()) {
		advanceLevel();
	    }
	}

	public boolean hasMoreElements() {
	    makeReady();
	    return !done;
	}

	public Object nextElement() {
	    makeReady();
	    Object result = null;
	    // Past the end this returns null instead of throwing.
	    if (!done)
		result = values.nextElement();
	    // A unique option yields only the first value found, which comes from the most specific
	    // level.
	    if (opt.unique)
		done = true;
	    return result;
	}
    }
}
