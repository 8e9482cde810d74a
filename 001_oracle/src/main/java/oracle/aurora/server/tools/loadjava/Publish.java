package oracle.aurora.server.tools.loadjava;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.aurora.util.classfile.Dig;
import oracle.aurora.util.classfile.Raw;
import oracle.aurora.util.classfile.Type;
import oracle.aurora.util.msg.Msg;
import oracle.aurora.util.tools.ToolException;

/*
Creates PL/SQL packages that publish the contents of a class file.
 */


class Publish {

    private LoadJavaState state;
    private Msg mkMsg = MkMsg.mkMsg;

    // $$$$ should we use a Hashtable of Vectors, instead?
    int pubMain;
    Hashtable packages;

    Publish (LoadJavaState s) {
	state = s;
	// This default of 3 applies unless -pubmain is given.
	pubMain = 3;
	if (s.getOpts().getString ("-pubmain") != null)
	    pubMain = pubMainOf (s.getOpts ());
    }

    /**
     * Returns -1 when the value does not parse as an int and caps it at 120. Negative values pass
     * through unchanged.
     */
    int pubMainOf (Options opts) {
	int n = -1;
	String nString = opts.getString ("-pubmain");
	if (nString != null) {
	    try {
		n = Integer.parseInt (nString);
	    } catch (NumberFormatException e) {
		// n is still -1
	    }
	}
	if (n > 120) {
	    msg ("-pubmain " + n + " reduced to -pubmain 120");
	    n = 120;
	}
        return n;
    }

    /**
       Adds the file to the list of published methods.
       Methods and classes can be excluded by the use of -option and -optionfile specifications.
    **/
    void add (InputStream in, Options opts)
        throws ToolException, IOException {
	add (in, opts, null);
    }

    void add (InputStream in, Options opts, String perhapsJarQualifiedName)
        throws ToolException, IOException {

	// parse the classfile input stream into an AST
        Dig dig = new Dig (new Raw.Class (in));

	if (opts == null) {
	    opts = state.getOpts ();
	}
        add (dig.getClazz (), opts, perhapsJarQualifiedName);
    }

    /**
       Adds an AST to the list of published entry points.
       Members and classes can be excluded by the use of -option and -optionfile specifications.
    **/
    void add (Dig.Class clazz, Options opts, String perhapsJarQualifiedName) {
	// use the -option and -optionfile to run the correct filter on class and members
	Options addopts = null;
	if (opts.getBoolean ("-optionfile") || opts.getBoolean ("-optiontable")) {
	    opts.setOptionFile (state.getOptionFile ());
	    addopts = opts.getOptionsFor (clazz.getName ());
	    // we go ahead and update pubMain here.  Not correct for recursive loads, but better
	    // than nothing.
	    if (addopts.getBoolean ("-pubmain"))
		pubMain = pubMainOf (addopts);
	} else {
	    addopts = opts;
	}

	// don't add a class unless it has a package.
	// $$$$ hmm... or, we can put it in an "anonymous" package.
        if (addopts.getString ("-publish") != null && clazz.isPublic ()) {

	    // create (or extend) a package for this class/group
            Package pkg = addPackage (addopts.getString ("-publish"), addopts);

	    Dig.Methods methods = clazz.getMethods ();
	    for (int x = 0; x < methods.count (); x++) {
		Dig.Member method = methods.get (x);
		pkg.addMethod (method, addopts, perhapsJarQualifiedName == null ? clazz.getName () : perhapsJarQualifiedName);
	    }
	}
    }

    /**
       Returns Package that corresponds to given name, creating it if it doesn't exist.
    **/
    Package addPackage (String name, Options opts) {
	// apply transformation rules to the published package name
        String tName = transform (name, opts);
        Package pkg = null;
        // The table is created lazily, so packages stays null until some class is published.
        // Callers check for null before walking it.
        if (packages == null) {
	    // create the packages table for the first published package
            packages = new Hashtable ();
        } else {
	    // see if we already have a version of this package
            pkg = (Package)packages.get (tName);
	}

        if (pkg == null) {
	    // first time we've seen this name, so create new one
            pkg = new Package (tName, opts);
            packages.put (tName, pkg);
        }

        return pkg;
    }

    /**
       Transform a JCF name into an SQL name according to user rules.
       The output is truncated to 31 characters before any quotes are applied.
       Any quotes that are necessary are applied.
    **/
    String transform (String name, Options opts) {
	// quoting is necessary if case sensitivity is active and the name contains a lower case letter
	boolean needsQuotes = false;

	// handle case transformations
        if (opts.getBoolean ("-casesensitivepub")) {
	    // looks for a lowercase letter.  If it exists, we have a mixed-case name, and already
	    // have a transformation plan.
	    boolean hasLower = false;
            for (int x = 0; !hasLower && x < name.length (); x++) {
                hasLower = Character.isLowerCase (name.charAt (x));
	    }
	    needsQuotes = hasLower;
        } else {
	    // munges the name to upper case, separating components by underscores
            StringBuffer newName = new StringBuffer (name.length ());
            int x = 0;
            boolean prevIsLower = false;
            while (x < name.length ()) {
                char c = name.charAt (x);
                boolean isUpper = Character.isUpperCase (c);
                // and if two "names" are concatenated like FooBar, this will
                // do Foo_Bar
                if (prevIsLower && isUpper)
                    newName.append ('_');
                newName.append (Character.toUpperCase (c));
                prevIsLower = Character.isLowerCase (c);
                x++;
            }
            name = newName.toString ();
        }

	// truncation
        if (name.length () > 31)
            name = name.substring (0, 31);

	// quoting
	if (needsQuotes)
	    name = '"' + name + '"';

        return name;
    }

    boolean isString (Type t) {
	// The class name is compared in its internal slash-separated form.
	String stringClassName = "java/lang/String";
	String name = t.getClassName ();
	return name != null && name.equals (stringClassName);
    }

    void publishPackages () {
	if (packages != null) {
	    // Hashtable enumeration order is unspecified, so packages may be created in any order.
	    Enumeration pkgs = packages.elements ();
	    while (pkgs.hasMoreElements ()) {
		Package pkg = (Package)pkgs.nextElement ();
		pkg.publish ();
	    }
	}
    }

    void dropPackages () {
	if (packages != null) {
	    Enumeration pkgs = packages.elements ();
	    while (pkgs.hasMoreElements ()) {
		Package pkg = (Package)pkgs.nextElement ();
		pkg.drop ();
	    }
	}
    }

    /**
       A single package to publish.
    **/
    class Package {

	boolean definers;
	String name;
	Vector methods;
	int num_methods = 0;

	Package (String name, Options opts) {
	    this.name = name;
	    methods = new Vector ();
	    definers = opts.getBoolean ("-definers");
	}

	/**
	   Adds a method to the method list
	**/
	void addMethod (Dig.Member method, Options opts, String perhapsJarQualifiedName) {
	    // Only public static methods are published. main(String[]) fails the mappable test because
	    // arrays are not mappable, so it reaches the main check.
	    if (method.isStatic () && method.isPublic ()) {
		// handle mappable Java methods
		if (isMappableMethod (method.getType ())) {
		    addMappableMethod (method, opts, perhapsJarQualifiedName);
		}
		// handle main routines
		else if (isMainMethod (method.getType ())) {
		    addMainMethod (method, opts, perhapsJarQualifiedName);
		}
	    }
	}

	/**
	 * Parameters are checked first and the return type only if every parameter passed, so the
	 * first unmappable parameter stops the check.
	 */
	boolean isMappableMethod (Type t) {
	    boolean mappable = true;

	    // no arrays or non-String object types allowed
	    Type [] args = t.params ();
	    for (int xArg = 0; mappable && xArg < args.length; xArg++)
		mappable = isMappableValue (args [xArg]);

	    // return type must be void or map to SQL NUMBER or SQL VARCHAR
	    Type r = t.returnType ();
	    if (mappable)
		mappable = r.isPrimitive ('V') || isMappableValue (r);

	    return mappable;
	}

	/**
	 * This must stay in step with toSql: every kind accepted here must map to a non-null SQL type
	 * there, or a null would be written into the declaration. 'V' is rejected here because a void
	 * return is allowed separately by the callers.
	 */
	boolean isMappableValue (Type type) {
	    boolean mappable;
	    switch (type.getKind ()) {
	    case '(':
		mappable = false;
		break;
	    case 'Z':
		mappable = true;
		break;
	    case 'B':
		mappable = true;
		break;
	    case 'S':
		mappable = true;
		break;
	    case 'C':
		mappable = true;
		break;
	    case 'I':
		mappable = true;
		break;
	    case 'J':
		mappable = true;
		break;
	    case 'F':
		mappable = true;
		break;
	    case 'D':
		mappable = true;
		break;
	    case 'V':
		mappable = false;
		break;
	    case 'L':
		mappable = isString (type);
		break;
	    case '[':
		mappable = false;
		break;
	    default:
		mappable = false;
	    }

	    return mappable;
	}

	/**
	   Determines whether this method is a main routine.
	**/
        boolean isMainMethod (Type methodType) {
            Type rType = methodType.returnType ();
            Type [] args = methodType.params ();
            // Main must take exactly one one-dimensional String array and return void or a
            // mappable value.
            boolean oneStringArg = args.length == 1 && args [0].isArray () && args [0].dim () == 1 && isString (args [0].elem ());
            boolean returnOk = rType.isPrimitive ('V') || isMappableValue (rType);
	    return oneStringArg && returnOk;
        }

	/**
	   Adds a class.method to the method list.
	**/
        void addMappableMethod (Dig.Member method, Options opts, String perhapsJarQualifiedName) {
            Type type = method.getType ();
            String name = method.getName ();
            String sqlName = transform (name, opts);
            String className = method.containingClass ().getName ();
            String fullName = className + "." + name;
        
            String [] sqlArgs = toSql (type.params ());
            addMethod (sqlName, sqlArgs, toSql (type.returnType ()), name, type.params (), type.returnType (), perhapsJarQualifiedName);
        }

	/**
	   Adds an explicitly-supplied class.method to the method list.
	**/
        void addMethod (String sqlName, String [] sqlArgs, String sqlReturn, String methodName, Type [] javaArgs, Type javaReturn, String perhapsJarQualifiedName) {
	    // create SQL signature
            StringBuffer sqlDecl = new StringBuffer ();
            if (sqlReturn == null) {
                sqlDecl.append ("PROCEDURE ");
            } else {
                sqlDecl.append ("FUNCTION ");
	    }
            sqlDecl.append (sqlName);
            if (sqlArgs.length > 0) {
                sqlDecl.append ('(');
                for (int xArg = 0; xArg < sqlArgs.length; xArg++) {
                    sqlDecl.append ("arg").append (Integer.toString (xArg));
                    sqlDecl.append (' ').append (sqlArgs [xArg]);
                    if (xArg + 1 < sqlArgs.length)
                        sqlDecl.append (',');
                }
                sqlDecl.append (')');
            }
            if (sqlReturn != null) {
                sqlDecl.append (" RETURN ").append (sqlReturn);
	    }

	    // create JVM signature
	    StringBuffer javaDecl = new StringBuffer ();
	    // The Java name is prefixed with perhapsJarQualifiedName exactly as it was passed in, not
	    // with the containing class name.
	    javaDecl.append (perhapsJarQualifiedName).append ('.').append (methodName).append ('(');
	    for (int xArg = 0; xArg < javaArgs.length; xArg++) {
		javaDecl.append (javaArgs [xArg].declaration ());
		if (xArg + 1 < javaArgs.length)
		    javaDecl.append (',');
	    }
	    javaDecl.append (')');
	    // The " return" clause is added only for a non-void Java return.
	    if (!javaReturn.isPrimitive ('V')) {
		javaDecl.append (" return ").append (javaReturn.declaration ());
	    }

	    // and now add it to the end of the list
	    String sDecl = sqlDecl.toString ();
	    String jDecl = javaDecl.toString ();
	    Enumeration priors = methods.elements ();
	    boolean ok = true;
	    while (priors.hasMoreElements () && ok) {
		Method prior = (Method)priors.nextElement ();
		// Duplicates are matched on the SQL declaration text alone. The first method added wins,
		// the later one is reported and skipped, and num_methods counts only the methods kept.
		if (prior.sqlSignature.equals (sDecl)) {
                    msg (mkMsg.m ("duplicate declarations of {0} as {1} and {2} ", sDecl, prior.javaSignature, jDecl));
		    ok = false;
		    break;
		}
	    }
	    if (ok) {
		methods.addElement (new Method (sDecl, jDecl));
		num_methods++;
	    }
	}

	/**
	   Installs a Java main method into the PL/SQL package method list, generating a real method entry point
	   for each of -pubmain args.
	**/
	void addMainMethod (Dig.Member method, Options opts, String perhapsJarQualifiedName) {
            Type type = method.getType ();
            String name = method.getName ();
            String sqlName = transform (name, opts);
            String className = method.containingClass ().getName ();
            String fullName = className + "." + name;
        
	    String sqlReturn = toSql (type.returnType ());
	    // for arg count from zero to -pubmain, create a signature, and add it.
            for (int xArgs = 0; xArgs <= pubMain; xArgs++) {
		String [] sqlArgs = new String [xArgs];
		for (int xSql = 0; xSql < xArgs; xSql++)
		    sqlArgs [xSql] = "VARCHAR";
                addMethod (sqlName, sqlArgs, sqlReturn, name, type.params (), type.returnType (), perhapsJarQualifiedName);
            }
	}

	String toSql (Type type) {
	    // notice: if THIS method changes, need to change isMappableValue
	    String mapped;
	    switch (type.getKind ()) {
	    case '(':
		mapped = null;
		break;
	    case 'Z':
		mapped = "NUMBER";
		break;
	    case 'B':
		mapped = "NUMBER";
		break;
	    case 'S':
		mapped = "NUMBER";
		break;
	    case 'C':
		mapped = "VARCHAR";
		break;
	    case 'I':
		mapped = "NUMBER";
		break;
	    case 'J':
		mapped = "NUMBER";
		break;
	    case 'F':
		mapped = "NUMBER";
		break;
	    case 'D':
		mapped = "NUMBER";
		break;
	    case 'V':
		mapped = null;
		break;
	    case 'L':
		mapped = isString (type) ? "VARCHAR" : null;
		break;
	    case '[':
		mapped = null;
		break;
	    default:
		mapped = null;
	    }
	    
	    return mapped;
	}

	String [] toSql (Type [] types) {
	    // A null array is treated as having no parameters.
	    String [] sql = new String [types == null ? 0 : types.length];
	    for (int x = 0; x < sql.length; x++) {
		sql [x] = toSql (types [x]);
	    }
	    return sql;
	}

	void publish () {
	    msg (mkMsg.m ("publishing: wrapper {0}", toString ()));
	    // The published count grows only when executeDDL reports success.
	    if (state.getJdbc ().executeDDL (ddl (), "creating SQL wrapper " + this)) {
		state.ld_published += num_methods;
	    }
	}
    
	void drop () {
	    msg (mkMsg.m ("dropping  : wrapper {0}", toString ()));
	    state.getJdbc ().executeDDL ("DROP PACKAGE " + name, "dropping SQL wrapper " + this);
	}

	String ddl () {
	    StringBuffer sql = new StringBuffer ();
	    // The package specification lists each Method as "<sql decl> AS LANGUAGE JAVA NAME '<java
	    // decl>';", one per line, and ends with "END;".
	    sql.append ("CREATE OR REPLACE PACKAGE ");
	    sql.append (name);
	    sql.append (definers ? " AUTHID DEFINER AS\n" : " AUTHID CURRENT_USER AS\n");
	    Enumeration eMethods = methods.elements ();
	    while (eMethods.hasMoreElements ()) {
		Method m = (Method)eMethods.nextElement ();
		sql.append ("    ").append (m.toString ()).append (";\n");
	    }
	    sql.append ("END;");
	    return sql.toString ();
        }

        public String toString () {
	    return "package " + name;
	}
    }

    /**
       A single method to publish.
    **/
    class Method {
	String sqlSignature;
	String javaSignature;

	Method (String sqlSignature, String javaSignature) {
		this.javaSignature = javaSignature;
		this.sqlSignature = sqlSignature;
	}

	public String toString () {
	    return sqlSignature + " AS LANGUAGE JAVA NAME '" + javaSignature + "'";
	}
    }

    public static void main (String [] argv)
	throws ToolsException, IOException, ToolException {

	LoadJavaState state = new LoadJavaState ();
	Options.Args args = new Options.Args (argv);

	state.parseArgs (args);
	String [] files = args.unused ();
	
	Publish publish = state.getPublish ();

	for (int xFile = 0; xFile < files.length; xFile++) {
	    FileInputStream in = new FileInputStream (files [xFile]);
	    try {
		Dig dig = new Dig (new Raw.Class (in));
		publish.add (dig.getClazz (), state.getOpts (), dig.getClazz ().getName ());
	    } finally {
		in.close ();
	    }
	}

	if (publish.packages != null) {
	    Enumeration pkgEnum = publish.packages.elements ();
	    while (pkgEnum.hasMoreElements ()) {
		Package pkg = (Package)pkgEnum.nextElement ();
		System.out.println (pkg);
		System.out.println (pkg.ddl ());
		pkg.publish ();
	    }
	}
    }

    void err (String msg) {
	state.err (msg);
    }

    void msg (String msg) {
	state.msg (msg);
    }

}
