/*
 * Implements the database-resident environment hooks. Each *Impl method answers one runtime
 * question by delegating to schema handles, DbmsJava, Modules, OracleClassLoader or a native
 * method: file encoding, default locale, class and source lookup, class loaders, security policy
 * and permission messages, module queries, character-set conversion or network connect checks.
 * install() stores a new instance in EnvironmentSpecific.impl, and callers reach these methods
 * through that field. Static state is shared by all calls: the NLS locale helper, the cached
 * default locale and a flag that stops its computation from re-entering. The static initializer
 * reports possibly non-standard security properties to OracleRuntime when the read-only flag is
 * set.
 */
package oracle.aurora.rdbms;

import java.io.IOException;
import java.io.InputStream;
import java.lang.module.ModuleFinder;
import java.lang.reflect.Member;
import java.net.JarURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLStreamHandler;
import java.security.AccessController;
import java.security.Permission;
import java.security.Policy;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;

import jdk.internal.loader.Resource;
import compat.jdk.internal.module.SystemModules;

import oracle.aurora.rdbms.security.PolicyTable;
import oracle.aurora.rdbms.security.SchemaProtectionDomain;
import oracle.aurora.rdbms.url.jserver.JserverURLConnection;
import oracle.aurora.util.SeekableBufferedInputStream;
import oracle.aurora.vm.CachedLocaleData;
import oracle.aurora.vm.CachedLocales;
import oracle.aurora.vm.ClassNotResolvedException;
import oracle.aurora.vm.EnvironmentSpecific;
import oracle.aurora.vm.IUHandle;
import oracle.aurora.vm.OracleRuntime;
import oracle.aurora.vm.VMClassHandle;
import oracle.gss.util.NLSLocale;
import oracle.i18n.text.OraMapTable;
import oracle.sql.CHAR;

import compat.sun.security.provider.PolicyFile;

/**
 * An implementation of the environment-specific interface for Aurora.
 */

public class EnvironmentSpecificImpl extends EnvironmentSpecific {

    static {
        // Runs once, at class initialization, so only the flag's value at that moment counts;
        // setting it later through setPerhapsNonStandardPropsImpl does not repeat the report.
        if (EnvironmentSpecificImplReadOnly.perhapsNonStandardProps)
            OracleRuntime.noteNonStandardSecurityProperties();
    }

    /**
     * Overwrites whatever implementation EnvironmentSpecific.impl held with a fresh instance of
     * this class.
     */
    private static void install() {
        EnvironmentSpecific.impl = new EnvironmentSpecificImpl();
    }

    private static native String getDefaultFileEncoding();

    /**
     * Asks the NLS helper for the Java charset matching the given name, and uses the native
     * default encoding when the helper returns no mapping.
     */
    protected String normalizeFileEncodingImpl(String unnormalized) {
        String enc =
            nlslocale.getJavaCharset(unnormalized);
        if (enc == null || enc == "") {
            enc = getDefaultFileEncoding();
        }
        return enc;
    }

    protected String getUserNameImpl() {
	return Schema.dynamicSchema.toString();
    }

    /**
     * Translates the caller's type code (1, 2 or 3 become 28, 29 or 30) and returns null at once
     * for any other code. The lookup first tries the schema that owns forClass. If that fails, it
     * tries the schema named by extraInfo, given as a String or CHAR. Otherwise it does a lookup
     * with no schema.
     */
    protected IUHandle lookupIUHandleImpl(String name, int type,
					  Class forClass, Object extraInfo) {
	int ourType;
	// map the environment handle type to the internal handle type
	switch (type) {
	case 1:
	    ourType = 28;
	    break;
	case 2:
	    ourType = 29;
	    break;
	case 3:
	    ourType = 30;
	    break;
	default:
	    return null;
	}
	// if we were given a class to be more specific, try it
	if (forClass != null) {
	    // When forClass has no class handle, or nothing of that name and type exists in its
	    // schema, control falls through to the extraInfo lookup instead of returning null.
	    ClassHandle h = ClassHandle.lookup(forClass);
	    if (h != null) {
		Handle rh = Handle.lookup(name, h.schema(), ourType);
		if (rh != null) {
		    return rh;
		}
	    }
	}
	// otherwise try with extra info
	return extraInfo == null ? 
	    Handle.lookup(name, ourType) :
	    (extraInfo instanceof String ? 
	     Handle.lookup(name, Schema.lookup((String)extraInfo), ourType) :
	     (extraInfo instanceof CHAR ? 
	      Handle.lookup(name, Schema.lookup((CHAR)extraInfo), ourType) :
	      Handle.lookup(name, ourType)));
    }

    protected int lookupIUHandleForCompilerImpl(String fullName, boolean derivedp, 
						boolean sourcep,
                                                IUHandle refFromHandle, 
                                                IUHandle[] foundHandle) {
        // The cast means refFromHandle must be a Handle or null; anything else throws
        // ClassCastException.
        return Handle.lookupHandleForCompiler(fullName, derivedp,
                                              sourcep, (Handle)refFromHandle, 
                                              foundHandle);
    }


    /**
     * Returns a String[] of visible classes of the given IUHandle of the 
     * given package. If the object type changes, a null is returned.
     */
    protected String[] visibleClassNamesImpl(IUHandle h, String packageName) {
        Handle hand = (Handle)h;
        Resolver resolver = null;
        try {
            // A handle whose object type changed has no usable resolver, so the method reports
            // null rather than a partial list.
            resolver = hand.resolver();
        } catch (ObjectTypeChangedException e) {
            return null;
        }
        HashSet classSet = Handle.classes(packageName, resolver);
        // The array is sized exactly to the set, and its order follows HashSet iteration, which is
        // unspecified.
        String[] ret = new String[classSet.size()];
        classSet.toArray(ret);
        return ret;
    }

    protected SecurityManager securityManagerImpl() {
        return new SecurityManagerImpl();
    }

    /**
     * Substitutes the installed manager's policy table only when that manager is a
     * SecurityManagerImpl; otherwise the argument is returned unchanged, including null.
     */
    protected Policy getPolicyTableImpl(Policy p) {
        SecurityManager sm = System.getSecurityManager();
        if (sm != null && sm instanceof SecurityManagerImpl) {
            p = ((SecurityManagerImpl)sm).getPolicyTable();
        }
        return p;
    }

    protected void setStaticPermissionFlagImpl(Policy p) {
	// && binds tighter than ||, so the flag is true for a boot PolicyFile or for any PolicyTable;
	// a null policy yields false.
	compat.java.security.ProtectionDomain.setStaticPermissionsFlag
	    (p != null && p instanceof PolicyFile
	     && ((PolicyFile)p).isBoot()
	     || p instanceof PolicyTable);
    }

    /**
     * Writes straight into the live system Properties, fetched with privilege so the caller's own
     * permissions are not checked. For example, Locale("fr","FR") sets user.language=fr and
     * user.region=FR. It then caches the locale as the default.
     */
    private void setLocaleProperties(final Locale locale) {
	Properties p = (Properties)AccessController.doPrivileged
	    (new PrivilegedAction() {
		public Object run() {
		    return System.getProperties();
		}});
	p.put("user.language", locale.getLanguage());
	p.put("user.region",   locale.getCountry());
	defaultLocale = locale;
    }

    /**
     * Without a SecurityManagerImpl installed, no debug check is made at all.
     */
    protected void checkCanDebugImpl() {
        SecurityManager sm = System.getSecurityManager();
        if (sm != null && sm instanceof SecurityManagerImpl) {
            ((SecurityManagerImpl)sm).checkCanDebug();
        }
    }

    protected InputStream sourceInputStreamImpl(Class cl) throws IOException {
	InputStream input = null;
	if (cl != null) {
	    ClassHandle classHandle = ClassHandle.lookup(cl);
	    if (classHandle != null) {
		// A null class, a class without a handle, a class with no source handle, or an object type
		// change all give a null stream rather than an exception.
		try {
		    SourceHandle sourceHandle = classHandle.derivedFrom();
		    if (sourceHandle != null) {
			input = sourceHandle.inputStream();
		    }
		}
		catch (ObjectTypeChangedException e) {
		}
	    }
	}
	return input;
    }

    /**
     * Shared by encoding, locale and NLS-session code; created once at class initialization.
     */
    private static NLSLocale nlslocale =
        NLSLocale.getInstance();

    /**
     * Null until the first successful computation or an explicit set; after that,
     * getDefaultLocaleImpl returns it without asking the session again.
     */
    private static Locale defaultLocale = null;

    /**
     * True only while the default locale is being derived; a call made during that time returns
     * Locale.US instead of starting the derivation again.
     */
    private static boolean settingDefaultLocale = false;

    protected Locale getDefaultLocaleImpl() {
        if (defaultLocale == null) {
	    // Locale.US is the fallback both when no NLS helper exists and for a nested call made
	    // during the derivation.
	    if (nlslocale == null || settingDefaultLocale) {
		return Locale.US;
	    }
	    try {
		// Set before the session query and cleared in finally, so a failed derivation still lets a
		// later call retry.
		settingDefaultLocale = true;
		// derive the locale from the session's NLS language and territory
		String[] LangAndTerr = new String[2];
		DbmsJava.getLangAndTerr(LangAndTerr);
		defaultLocale = nlslocale.getJavaLocale(LangAndTerr[0],
							LangAndTerr[1]);
		// Also publishes the derived locale through user.language and user.region and caches it.
		setLocaleProperties(defaultLocale);
	    } finally {
		settingDefaultLocale = false;
	    }
        }
        return defaultLocale;
    }

    protected void setDefaultLocaleImpl(Locale locale) {
        // Changes the session's NLS language and territory through the default server connection,
        // then updates the system properties and cached default to match.
        Connection       connection = null;
        Statement        stmt       = null;
        try {
            try {
         	connection = 
                     (new oracle.jdbc.driver.OracleDriver()).defaultConnection();
		stmt = connection.createStatement();
		String lang = nlslocale.getNLSLanguage(locale);
		if (lang != null) {
		    // For example, if the helper maps the locale to FRENCH, the statement run is ALTER
		    // SESSION SET NLS_LANGUAGE = 'FRENCH'; a null mapping skips the statement.
		    lang = "ALTER SESSION SET NLS_LANGUAGE = '"+lang+"'";
		    stmt.execute(lang);
		}
		String terr = nlslocale.getNLSTerritory(locale);
		if (terr != null) {
		    terr = "ALTER SESSION SET NLS_TERRITORY = '"+terr+"'";
		    stmt.execute(terr);
		}
            } finally {
		// Only the statement is closed here; the connection object is left as is.
		if (stmt != null) {
		    stmt.close();
		}
            }
        } catch (SQLException ex) {
	    // Any SQL failure is printed and rethrown as an InternalError carrying the cause. Because
	    // of this, properties and the cached locale change only after both ALTER SESSION steps
	    // succeed.
	    String msg = "Unexpected exception "+ex+
		"in EnvironmentSpecificImpl.setDefaultLocaleImpl("+
		locale+")";
	    System.err.println(msg);
	    ex.printStackTrace();
	    InternalError err = new InternalError(msg);
	    err.initCause(ex);
	    throw err;
        }
        setLocaleProperties(locale);
    }

    private static final String[] bootstrapResourceClassPath =
    new String[] {
      "jserver:/resource/schema/SYS/"
    };
    private static final String[] systemResourceClassPath =
    new String[] {
      "jserver:/resource/dynamic/"
    };

    /**
     * Returns the shared array itself, so changes a caller makes to it are seen by every later
     * caller; the same applies to systemResourceClassPathImpl.
     */
    protected String[] bootstrapResourceClassPathImpl() {
	return bootstrapResourceClassPath;
    }

    protected String[] systemResourceClassPathImpl() {
	return systemResourceClassPath;
    }

    /**
     * Loads a class straight from its database handle instead of defining it from bytes. A jar:
     * resource whose code source is a jserver JAR is looked up by entry name in that JAR's schema.
     * A jserver: resource is loaded through the handle behind its input stream. Any other
     * protocol, or an unmet condition, yields null.
     */
    protected Class classFromURLResourceImpl(Resource res)
    throws ClassNotFoundException {
	Class c = null;
	URL resu         = res.getURL();
	String protocol  = resu.getProtocol();
	if (protocol.equals("jar")) {
	    URL csu      = res.getCodeSourceURL();
	    if (csu.getProtocol().equals("jserver")) {
		try {
		    JserverURLConnection conn =
			(JserverURLConnection)csu.openConnection();
		    // The connection must be connected before its kind, class-path and private-load
		    // properties are read.
		    conn.connect();
		    if (conn.getKind() == 31 &&
			conn.classPathURL() &&
			!conn.loadPrivate()) {
			// the code source URL is not privately loaded, and
			// is JAR that is apparently intended to be loaded
			// into a class loader that uses a resource class 
			// path in place of a class path.  Try to use it
			// in this way.
			String entryName =
			    ((JarURLConnection)resu.openConnection()).getEntryName();
			// Turns the entry name into a class name path, e.g. "a/b/C.class" (length 11) becomes
			// "a/b/C" by dropping the last 6 characters.
			if (entryName.endsWith(".class")) {
			    entryName =
				entryName.substring(0, entryName.length() - 6);
			}
			// Any exception on this path, including a missing handle, leaves the result null
			// rather than failing the caller.
			c = Handle.lookupClass(entryName,
						conn.getSchema()).loadClass();
		    }
		} catch (Exception e) {
		    // resulting in a null class
		}
	    }
	} else if (protocol.equals("jserver")) {
	    try {
		JserverURLConnection conn =
		    (JserverURLConnection)resu.openConnection();
		conn.connect();
		// For an rjbc connection no class is returned. Otherwise the stream must be a
		// SeekableBufferedInputStream over a HandleInput, since these casts are not caught.
		if (!conn.rjbc()) {
		    c =
			((HandleInput)(((SeekableBufferedInputStream)
					res.getInputStream()).getInternalStream())).
			getHandle().loadClass();
		}
	    } catch (IOException ioe) {
		// I/O and object-type failures are turned into ClassNotFoundException named by the
		// resource URL, with the original as cause.
		throw new ClassNotFoundException(res.getURL().toString(), ioe);
	    } catch (ObjectTypeChangedException otce) {
		throw new ClassNotFoundException(res.getURL().toString(), otce);
	    }
	}
	return c;
    }

    protected ClassLoader makeClassLoaderImpl(int owner, String[] resolverPatterns, int[] resolverOwners) {
	return OracleClassLoader.makeClassLoader(owner, resolverPatterns,
						 resolverOwners);
    }

    protected ClassLoader moduleLoaderImpl(String name) {
	// the bootstrap module loader is always null
	return Modules.bootModules().contains(name) ? 
	    (name.equals("oracle.zephyr") && OracleRuntime.isJITProcess() ?
	     JITClassPrivateLoader.ensureJITClassPrivateLoader() : null) :
		   OracleClassLoader.getModuleLoader(name);
    }

    protected ClassLoader getSystemClassLoaderImpl(ClassLoader bcl, ClassLoader pscl, URL[] urls) {
	return OracleClassLoader.getSystemClassLoader(bcl, pscl, urls);
    }

    protected ClassLoader getDefaultClassLoaderImpl() {
	// The loader for a null module name serves as the default class loader.
	return OracleClassLoader.getModuleLoader(null);
    }

    protected boolean isJitLoaderImpl(ClassLoader loader) {
	return loader instanceof NonDelegatingSessionPrivateClassLoader;
    }

    protected Class ownerProtectionDomainImpl() {
	// Both this and fabricateProtectionDomainImpl return the same domain class.
	return SchemaProtectionDomain.theClass;
    }

    protected Class fabricateProtectionDomainImpl() {
	return SchemaProtectionDomain.theClass;
    }

    /**
     * Builds the explanation for a denied permission and passes the full message to the native
     * tracker. Only the addendum is returned: either the domain text plus ". ", or, for a schema
     * domain, the grant call. For schema APP and a FilePermission from schema SYS with target
     * /tmp/x and action read, the addendum reads: The PL/SQL to grant this is
     * dbms_java.grant_permission( 'APP', 'SYS:java.io.FilePermission', '/tmp/x', 'read' ).
     */
    protected String instructionsForImpl(ProtectionDomain pd,
                                         Permission perm,
                                         boolean isDebug) {
        String addendum = null;
        String pdPrefix = pd + ". ";
        // Depending on the type of protection domain pd, we can now give a suitable
        // instructions to grant. 
        String schemaName = null;
        StringBuffer gMessage = new StringBuffer();
        String message = "the Permission " + perm + 
            " has not been granted to " +
            pd + ". ";
       addendum = pdPrefix;
        if (pd instanceof SchemaProtectionDomain) {
            // The string concatenation makes schemaName non-null for every SchemaProtectionDomain,
            // even when getSchema returns null, which gives the text "null".
            schemaName = "" + ((SchemaProtectionDomain)pd).getSchema();
        }
        if (schemaName != null)  {
            gMessage.append("The PL/SQL to grant this is dbms_java.grant_permission( ");
            gMessage.append("'").append(schemaName).append("', ");
            Class pClass = perm.getClass();
            // The permission class's own schema is looked up so the grant names the class as
            // schema:classname.
            Schema pSchema = (ClassHandle.lookup(perm.getClass())).schema();
            gMessage.append("'").append(pSchema).append(":");
            gMessage.append(pClass.getName()).append("', ");
            String target = perm.getName();
            // A null target or action is written as an unquoted null argument, not as a quoted
            // string.
            if (target == null) {
                gMessage.append("null, ");
            }
                else  { gMessage.append("'").append(target).append("', "); };
            String action = perm.getActions();
            if (action == null) {
                gMessage.append("null ");
            }
            else { gMessage.append("'").append(action).append("' ");};
            gMessage.append(")");
            addendum = gMessage.toString();
            message = message + addendum;
        }
        trackSecurityException(message);
        return addendum;
    }
    private native void trackSecurityException(String message);

    protected Class classForNameAndSchemaImpl(String className,
					      String schemaName)
    throws ClassNotFoundException {
	return DbmsJava.classForNameAndSchema(className, schemaName);
    }

    protected Class classForNameAndSchemaImpl(String className,
					      int schemaIndicator)
    throws ClassNotFoundException {
	return DbmsJava
	    .classForNameAndSchema(className,
				   Schema.lookup(schemaIndicator));
    }

    /**
     * Tries the primary schema first. Any ClassNotFoundException other than the two caught first
     * makes it retry with the alternate schema, and a failure there propagates.
     */
    protected Class classForNameAndSchemaImpl(String className,
					      int schemaIndicator,
					      int alternateSchemaIndicator)
      throws ClassNotFoundException {
	Class cl = null;
	try {
	    cl = classForNameAndSchemaImpl(className, schemaIndicator);
	}
	catch (ExecutePermissionException e) {
	    // Permission and resolution failures are rethrown with a stack trace reset to this point,
	    // so they never trigger the alternate-schema retry.
	    throw (ExecutePermissionException)e.fillInStackTrace();
	}
	catch (ClassNotResolvedException e) {
	    throw (ClassNotResolvedException)e.fillInStackTrace();
	}
	catch (ClassNotFoundException e) {
	    // this might be too broad, since a resolver might 
	    // throw ClassNotFoundException
	    cl = classForNameAndSchemaImpl(className, alternateSchemaIndicator);
	}
	return cl;
    }

    protected int ownerIDImpl(Class cl) {
	return DbmsJava.ownerID(cl);
    }

    /**
     * An owner ID of -1, or one with no matching schema, gives "" instead of a name.
     */
    protected String ownerImpl(Class cl) {
	int ownerID = ownerIDImpl(cl);
	if (ownerID == -1) return "";
	Schema schema = Schema.lookup(ownerID);
	if (schema == null) return "";
	return schema.toString();
    }

    /**
     * Reads the Hashtable stored as shared data under name in the owner's schema. A missing entry,
     * or a ClassNotFoundException on access, gives null; a stored object of another type fails the
     * cast.
     */
    protected Hashtable CLDKeyGetRootImpl(String name, int ownerID) {
	Hashtable hash = null;
	Schema schema = Schema.lookup(ownerID);
	SharedDataHandle sdh = Handle.lookupSharedData(name, schema);
	if (sdh != null) {
	    try {
		hash = (Hashtable) sdh.access();
	    }
	    catch (ClassNotFoundException e) {}
	}
	return hash;
    }

    /**
     * Stores the table as shared data under name in the owner's schema. It returns true or throws
     * InternalError with the cause attached, so false is never returned.
     */
    protected boolean CLDKeySaveImpl(String name, int ownerID, Hashtable hash) {
	final boolean success;

	final Schema schema = Schema.lookup(ownerID);
	try {
	    SharedDataHandle.create(name, schema, hash,
				    EnvironmentSpecific.isHotloadIniting(),
                                    true, false,
				    true);
	    success = true;
	}
	catch (Exception e) {
	    String msg = "Unexpected exception "+e+
		"in EnvironmentSpecificImpl.CLDKeySaveImpl("+
		name+", "+ownerID+", "+hash+")";
	    System.err.println(msg);
	    e.printStackTrace();
	    InternalError err = new InternalError(msg);
	    err.initCause(e);
	    throw err;
	}
	return success;
    }

    /**
     * False means no entry existed under that name. A failed drop is printed and becomes an
     * InternalError instead of a false result.
     */
    protected boolean CLDKeyRemoveImpl(String name, int ownerID) {
	boolean success = false;

	Schema schema = Schema.lookup(ownerID);
	SharedDataHandle sdh = Handle.lookupSharedData(name, schema);
	if (sdh != null) {
	    try {
		sdh.drop();
		success = true;
	    }
	    catch (Exception e) {
		String msg = "Unexpected exception "+e+
		    "in EnvironmentSpecificImpl.CLDKeyRemoveImpl("+
		    name+", "+ownerID+")";
		System.err.println(msg);
		e.printStackTrace();
		InternalError err = new InternalError(msg);
		err.initCause(e);
		throw err;
	    }
	}
	return success;
    }

    protected IUHandle getMethodToJitImpl(int methodNumber, int[] methodIndices, Member[] methodObjects) {
        return Handle.getMethodToJit(methodNumber, methodIndices, methodObjects);
    }

    protected void populateURLHandlersImpl(Hashtable handlers) {
	// Hashtable.put replaces any handlers already registered for the jserver and file protocols.
	handlers.put("jserver", new oracle.aurora.rdbms.url.jserver.Handler());
	handlers.put("file",
		     new sun.net.www.protocol.file.Handler());
    }

    protected void initForHotLoadingImpl() {
	oracle.aurora.rdbms.security.PolicyTable.initForHotLoading();
    }

    protected void initializeOracleDriverImpl() {
	// The return value is discarded; the static call makes sure OracleDriver is initialized.
	oracle.jdbc.driver.OracleDriver.getCompileTime();
    }

    protected String rjbcNormalizeImpl(String name) {
	return DbmsJava.rjbcNormalize(name);
    }

    protected boolean initSecurityFromResourceImpl() {
	// Always reports that security is initialized from resources.
	return true;
    }

    public CachedLocales cachedLocalesData() {
	// Each call, with any of these argument forms, builds a new CachedLocaleData.
	return new CachedLocaleData();
    }

    public CachedLocales cachedLocalesData(String name) {
	return new CachedLocaleData(name);
    }

    public CachedLocales cachedLocalesData(String prefix, String name) {
	return new CachedLocaleData(prefix, name);
    }

    /**
     * Prefers the handle that an OracleClassLoader finds for the name and module. Otherwise it
     * looks the class up directly in the fixed schema for owner. A module-qualified name is formed
     * as module///name, e.g. module m and class p.C give "m///p.C".
     */
    protected VMClassHandle internalHandleImpl(ClassLoader loader,
					       String name, int owner,
					       String moduleName) {
	Schema sch = Schema.lookupFixed(owner);
	VMClassHandle ret = null;
	if (loader != null && loader instanceof OracleClassLoader) {
	    IUHandle clhand = ((OracleClassLoader)loader).findClassHandle(name, moduleName, false);
	    ret = (VMClassHandle)clhand;
	}
	// If no class loader gave us a handle, try to find one assuming
	// that the named class exists in the specified schema with the
	// specified name.
	if (ret == null) {
	    ret = moduleName == null ? 
		Handle.lookupClass(name, sch) :
		Handle.lookupClass(moduleName+"///"+name, sch);
	}
	return ret;
    }

    protected URL getPerhapsTransformedURLImpl(Resource res,
					       boolean mustBeBootstrap) {
	URL resurl = null;
	// A null resource gives a null URL with no transformation attempted.
	if (res != null) {
	    resurl = perhapsTransformURL(res.getURL(), mustBeBootstrap);
	}
	return resurl;
    }

    /**
     * Rewrites a jserver URL for an object held inside a JAR into a jar: URL. Schema S, jar J and
     * name N give jar:jserver:/jar/schema/S/J!/N. URLs not inside a JAR come back unchanged, and a
     * null URL is returned as is.
     */
    static URL perhapsTransformURL(URL url, boolean mustBeBootstrap) {
	if (url != null) {
	    try {
		// The URL's connection must be a JserverURLConnection; another kind fails the cast, since
		// that exception is not caught.
		JserverURLConnection js =
		    (JserverURLConnection)url.openConnection();
		// When a bootstrap resource is required, any other resource gives null instead of a URL.
		if (mustBeBootstrap && !js.isBootstrap()) return null;
		String jarname = js.jarName();
		if (jarname != null) {
		    String name = js.getName();
		    String schema = js.getSchema().toString();
		    url = new URL("jar:jserver:/jar/schema/"+schema+"/"+jarname+
				  "!/"+name);
		}
	    }
	    catch (java.net.MalformedURLException mue) {
		// MalformedURLException is a subclass of IOException, so it must be caught first to get
		// its own message; both end as InternalError.
		String msg = "Malformed URL from perhapsTransformURL("+
		    url+")";
		System.err.println(msg);
		mue.printStackTrace();
		InternalError err = new InternalError(msg);
		err.initCause(mue);
		throw err;
	    }
	    catch (java.io.IOException ioe) {
		String msg = "Unexpected IOException "+ioe+
		    " from perhapsTransformURL("+url+")";
		System.err.println(msg);
		ioe.printStackTrace();
		InternalError err = new InternalError(msg);
		err.initCause(ioe);
		throw err;
	    }
	}
	return url;
    }

    protected String currentSchemaImpl() {
	return Schema.currentSchema().name().toString();
    }

    public void _startJMX(String port, String ssl, String auth) {
	compat.jdk.internal.agent.JMXAgent.startOJVMAgent(port, ssl, auth);
    }

    protected void setPerhapsNonStandardPropsImpl(boolean status) {
	// Affects only reads made after this call; the class's static initializer has already acted on
	// the earlier value.
	EnvironmentSpecificImplReadOnly.perhapsNonStandardProps = status;
    }

    protected int databaseCharSetIDImpl() {
        // These character-set methods pass their arguments unchanged to DbmsJava, so offsets, the
        // nbytes array and charset IDs follow its rules.
        return DbmsJava.databaseCharSetID();
    }

    protected String convertToStringImpl(byte[] inputChars, 
                                               int inputCharSetID) {
        return DbmsJava.convertToString(inputChars, inputCharSetID);
    }

    protected byte[] convertToCharBytesImpl(String inputString, 
                                                  int outputCharSetID) {
        return DbmsJava.convertToCharBytes(inputString, outputCharSetID);
    }

    protected int convertCharBytesInToCharArrayImpl(byte[] bytes, 
                                                          int byteOffset, 
                                                          int[] nbytes, 
                                                          char[] chars, 
                                                          int charOffset, 
                                                          int charSize, 
                                                          int inputCharSetID) {
        return DbmsJava.convertCharBytesInToCharArray(bytes, byteOffset,
                     nbytes, chars, charOffset, charSize, inputCharSetID);
    }

    protected byte[] convertBetweenCharSetsBytesImpl(byte[] inputChars,
				                     int inputCharSetID,
				                     int outputCharSetID) {
	return DbmsJava.convertBetweenCharSetsBytes(inputChars, 
                                        	inputCharSetID,
					        	outputCharSetID);
	
    }

    private static final OraMapTable dummyOraMapTable =
        EnvironmentSpecificImplReadOnly.dummyOraMapTable;

    // Methods for managing modules

    // Methods for the ModuleFinder

    protected Set<String> mainModulesImpl() {
	// Module set and finder queries below all delegate to Modules; nothing is cached here.
	return Modules.mainModules();
    }

    protected Set bootModulesImpl() {
	return Modules.bootModules();
    }

    protected ModuleFinder moduleFinderImpl() {
	return Modules.moduleFinder();
    }

    protected ModuleFinder moduleFinderOfImpl(SystemModules systemModules) {
	return Modules.moduleFinderOf(systemModules);
    }

    protected ModuleFinder moduleFinderImpl(String[] roots,
					    Object resolver,
					    boolean includeStatic) {
	return Modules.moduleFinderOf(roots, (Resolver)resolver,
				      includeStatic);
    }

    // Additional internal module machinery

    protected SystemModules allSystemModulesImpl() {
	return Modules.allSystemModules();
    }

    protected SystemModules systemModulesImpl(String initialModule) {
	return Modules.systemModules(initialModule);
    }

    protected void saveAllBootModulesImpl() {
	Modules.BootModules.saveAll();
    }

    protected boolean isBootModuleImpl(String name) {
	// Uses the same boot-module test as moduleLoaderImpl, so a name counted as boot here gets the
	// bootstrap loader there.
	return Modules.bootModules().contains(name);
    }

    protected URL defaultPolicyURLImpl() {
      try {
	// new URL needs a handler for the jserver protocol; if none is registered, the
	// MalformedURLException becomes an Error.
	String url_string = "jserver:/resource/schema/SYS/lib/security/default.policy";
        return new URL(url_string);
      }catch (MalformedURLException mueResourse){
          throw new Error("Can not find default.policy resource: "+mueResourse);
      }
    }

    /**
     * Decides whether a URL connection must pass the native connect check. The native skip test
     * comes first, so a null URL or handler is not rejected when skipping applies. A jserver
     * handler with jserver protocol is exempt, and so are JAR URLs under the SYS jar schema.
     */
    protected void checkConnectImpl(URL url,
				    URLStreamHandler handler,
				    boolean isJar) {
	if(checkConnectCanSkip()) {
		return;
	}

	if (url == null) {
		throw new IllegalArgumentException("URL is Null");
	}
	if (handler == null) {
		throw new IllegalArgumentException("Handler is Null");
	}
   
	String protocol = url.getProtocol();
	if (handler instanceof
		oracle.aurora.rdbms.url.jserver.Handler &&
		"jserver".equalsIgnoreCase(protocol)) {
		return;
	}
	if (isJar) {
	    String urlString = url.toString();
	    if (urlString.startsWith("jar:jserver:/jar/schema/SYS/")) {
		return;
	    }
	}

	int port = url.getPort();

	boolean is_https = "https".equals(protocol);
	if (port == -1) port = url.getDefaultPort();
	String url_string = protocol + "://" + url.getHost() + ":" + port;

	checkConnect0(url_string, protocol, port, is_https);
    }

    /**
     * A host-and-port check with no protocol and is_https false; the same native skip test runs
     * first.
     */
    protected void checkConnectImpl(String host, int port, int flags) {
	if(checkConnectCanSkip()) {
		return;
	}

	boolean is_https = false;
	checkConnect0(host, null, port, is_https);
    }

    private native boolean checkConnectCanSkip();

    private native void checkConnect0(String host, String protocol, int port, boolean isHttps);

    protected boolean checkNetworkLockdownImpl(String host, int port, short flags) {
	// Delegates to the native lockdown check and returns its answer unchanged.
	return checkNetworkLockdown0(host, port, flags);
    }

    private native boolean checkNetworkLockdown0(String host, int port, short flags);
}
