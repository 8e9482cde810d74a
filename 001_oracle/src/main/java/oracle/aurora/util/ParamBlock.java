package oracle.aurora.util;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Enumeration;
import java.util.Properties;

import sun.reflect.misc.ReflectUtil;
import sun.security.util.SecurityConstants;

/**
 * Class which, given an object, processes argument lines, property files,
 * and prints out the parameter values.
 * <p>
 * The procedure is simple: create a class which extends ParamBlock and
 * add instance variables to an uninitiallized object which will have one
 * accessable instance variable for each argument. The name of the argument
 * is a '-' follwed by the variable name. The variable  must be one of
 *  byte, short, int, long, float, double, String and boolean.
 * <p>
 * To process a command line, simply instantiate an instance and call
 * processArguments with the main() arguments. Alternativly, parameters may
 * be read from a property file by calling processProperties.
 * <p>
 * To print out the values, call printParameters.
 * <p>
 * A 'help' flag is provided to when the user enters a 'help' on the
 * command line, or an invalid argument is encountered.
 */
public class ParamBlock
{
    // Path to main program, and user options.
    public boolean
    processArguments(String utlName, String argv[]) {
	Field flds[] = getInstanceFields();
	return processArguments(utlName, argv, flds);
    }

    /**
     * Parses value according to the field's primitive or String type; for boolean, any text other
     * than "true" in any case gives false. A parse failure prints a trace and returns false.
     */
    protected boolean
    setField(Field fld, String value) {
	try {
	    Class type = fld.getType();
	    if (type == Byte.TYPE)
		fld.setByte(this, Byte.parseByte(value));
	    else if (type == Short.TYPE)
		fld.setShort(this, Short.parseShort(value));
	    else if (type == Integer.TYPE)
		fld.setInt(this, Integer.parseInt(value));
	    else if (type == Long.TYPE)
		fld.setLong(this, Long.parseLong(value));
	    else if (type == Float.TYPE)
		fld.setFloat(this, Float.valueOf(value).floatValue());
	    else if (type == Double.TYPE)
		fld.setDouble(this, Double.valueOf(value).doubleValue());
		else if (type == java.lang.String.class)
		fld.set(this, value);
	    else if (type == Boolean.TYPE)
		fld.set(this, Boolean.valueOf(value));
            
	}
	catch (Exception e) {
            System.err.print("Problem processing args:\n");
            e.printStackTrace();
	    return false;
        }
	return true;
    }        
    protected boolean
    processArguments(String utlName, String argv[], Field[] flds) {
	System.out.println();
	for (int idx = 0; idx < argv.length; idx++) {
	    // The first character, normally '-', is dropped before matching, so "-port" matches field
	    // port.
	    int fidx = findField(argv[idx].substring(1), flds);
	    if (fidx < 0) {
		// An unknown name ends processing with usage; only names other than -help are also
		// reported as unexpected.
		if (!argv[idx].equals("-help")) {
		    System.err.println(argv[idx] + " unexpected");
		}
		usage(utlName, flds);
		return false;
	    }
	    Field fld = flds[fidx];
	    Class type = fld.getType();
	    // Arguments come in name/value pairs; the pre-increment moves idx onto the value, so the
	    // loop's own increment lands on the next name.
	    if (argv.length <= ++idx) { // Note LEADING increment
		System.err.println("-" + fld.getName() + " expected " + 
				role(flds, fidx));
		usage(utlName, flds);
		return false;
	    }
	    // Stops at the first bad value; fields set before it keep their new values.
	    if (!setField(fld, argv[idx]))
		    return false;
	}
	// postProcess runs only after every argument has been set.
	postProcess();
	return true;
    }

    public boolean
    processProperties(String utlName, Properties props) {
	Field flds[] = getInstanceFields();
	for (Enumeration keys = props.keys(); keys.hasMoreElements();) {
	    String key = (String) keys.nextElement();
	    int fidx = findField(key, flds);
	    if (fidx < 0) {
		usage(utlName, flds);
		return false;
	    }
	    // A bad value is reported and stops processing, as an unknown key does.
	    if (!setField(flds[fidx], props.getProperty(key)))
		return false;
	}
	postProcess();
        return true;
    }

    public void
    printParameters(PrintStream ps) {
	ps.print("Arguments:\n");
	Field flds[] = getInstanceFields();
	for (int i = 0; i < flds.length; i++)
	    try {
		ps.print("  -" + flds[i].getName() + " " + flds[i].get(this) +
			"\n");
	    } catch (IllegalAccessException e) {
		// assertion violated
		throw new RuntimeException("assertion violated");
	    }
    }


    /**
     * Find the index of the field in the array of field which matches
     * argv.
     *
     * @return -1  if no field found.
     */
    protected int
    findField(String arg, Field flds[]) {
	for (int i = 0; i < flds.length; i++) {
	    Field fld = flds[i];
	    if (arg.equals(fld.getName()))
		return i;
	}
	return -1;
    }

    /**
     * Return the doc field for the Field. If it is not found return null.
     */
    protected String
    getDocField(Field fld) {
	// Documentation for field port is read from a String field portDoc in the same declaring
	// class. Any lookup failure means no doc. A non-static portDoc is itself listed as an option.
	String docName = fld.getName() + "Doc";
	Field docFld = null;
	try {
            Class cls = fld.getDeclaringClass();
            ReflectUtil.checkPackageAccess(cls);
	    docFld = cls.getDeclaredField(docName);
	} catch (Exception e) {
	    return null;
	}
	if (!String.class.isAssignableFrom(docFld.getType()))
	    return null;
	try {
	    return (String) docFld.get(this);
	} catch (Exception e) {
	    //assertion violation
	    e.printStackTrace();
	    throw new RuntimeException("assertion violation");
	}
    }

    protected void
    usage(String utlName, Field flds[]) {
	System.err.print("usage: java " + utlName + "\n");
	System.err.println("  [-help]\n  Display this message");
	for (int i = 0; i < flds.length; i++) {
	    Field fld = flds[i];
	    System.err.print("  [-" + fld.getName());
	    Class cls = fld.getType();
	    System.err.print(" <" + cls.getName() + ">");
	    System.err.print("]");
	    // Look for a String field named <field name> + "Doc"
	    String doc = getDocField(fld);
	    if (doc != null)
		System.err.println("\n  " + doc);
	    System.err.println();
	}
    }

    /** Get the non-static instance fields (primitive except char, or
     * String, and not starting with '_') in a form which can be traversed
     * linearly.
     */
    protected Field[]
    getInstanceFields() {
	OrderedCollection oc = new OrderedCollection();
        Class cls = this.getClass();
        SecurityManager s = System.getSecurityManager();
	// Walks from the runtime class up through every superclass, checking member and package access
	// for each when a security manager is present.
	for (; cls != null; cls = cls.getSuperclass()) {
            if (s != null) {
                s.checkPermission(SecurityConstants.CHECK_MEMBER_ACCESS_PERMISSION);
            }
            ReflectUtil.checkPackageAccess(cls);
	    Field[] flds = cls.getDeclaredFields();
	    // Reverse iteration plus push keeps each class's fields in getDeclaredFields order.
	    // Superclass fields are pushed later, so they come first in the result.
	    for (int i = flds.length - 1; i>=0; --i) {
		if (Modifier.isStatic(flds[i].getModifiers()))
		    continue;	// Skip static fields
		// Fields starting with '_', char fields and non-String objects are never options, since
		// setField cannot parse them.
		if (flds[i].getName().charAt(0) == '_')
		    continue;
		Class fcls = flds[i].getType();
		if (fcls.isPrimitive() && fcls != Character.TYPE ||
		    fcls == java.lang.String.class)
		    oc.push(flds[i]);
	    }
	}
	return (Field[]) oc.getObjects(Field.class);
    }

    protected String
    role(Field flds[], int idx) {
	String doc = getDocField(flds[idx]);
	return "<" + flds[idx].getType().getName() + ">" +
	    (doc != null ? ("  --  " + doc) : "");
    }

    protected void
    postProcess() {
	// Do nothing
    }

}
