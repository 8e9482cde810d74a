package oracle.aurora.rdbms;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Enumeration;
import java.util.NoSuchElementException;

import compat.jdk.internal.loader.BuiltinClassLoader;
import jdk.internal.loader.URLClassPath;

import oracle.aurora.vm.IUHandle;

/*
 * OracleClassLoader -- loads classes from the database
 *
 * Each OracleClassLoader has an associated resolver and a schema.
 * Lookups are done using the resolver.  The schema is used to check
 * execute privileges; Schema.noSchema skips the permission test.
 */

public class OracleClassLoader
      extends BuiltinClassLoader
{
    /*
     * this is the single module classloader that is shared across
     * all OracleClassLoader instances
     */
    private static OracleModuleClassLoader moduleClassLoader = null;

    /*
     * this is the URLClassPath used by the loaders
     */
    private static URLClassPath systemURLs = null;

    /*
     * this is the boot classloader, used as the parent of the loaders
     */
    static BuiltinClassLoader bootLoader = null;

    /*
     * this is the platform classloader
     */
    static BuiltinClassLoader platformLoader = null;

    /*
     * this is the resolver that is used to search for components
     */
    private Resolver resolver;

    /*
     * this is the schema associated with the classloader
     */
    private Schema schema;

    /**
     * getSystemClassLoader(ClassLoader, ClassLoader, URL[]) must have run first, because it sets
     * systemURLs and bootLoader. spec_names and spec_owners are parallel arrays, and each owner
     * number is looked up as a Schema.
     */
    static ClassLoader makeClassLoader(int    owner,
				       String[] spec_names,
				       int[]  spec_owners) {
      if (systemURLs == null) {
        throw new InternalError("makeClassLoader called before getSystemClassLoader?");
      }
      if (bootLoader == null) {
        throw new InternalError("no boot loader?");
      }

      // a singleton OracleModuleClassLoader is shared across all
      // OracleClassLoader references
      try {

      Schema ownerSchema = Schema.lookup(owner);
      Schema [] spec_schemas = new Schema[spec_owners.length];
      for (int n = 0; n < spec_owners.length; n++) {
        spec_schemas[n] = Schema.lookup(spec_owners[n]);
      }

      Resolver resolver = new Resolver(spec_names, spec_schemas);

      // Only the first call records its spec as the startup resolver, and it returns the shared
      // module loader built from it. Every later call gets a new OracleClassLoader.
      if (moduleClassLoader == null) {
        // record the startup resolver spec
        try {
          Resolver.setStartup(spec_names, spec_owners);
        } catch (Exception e) {
          throw new InternalError(e);
        }
        return getModuleLoader(null, resolver, ownerSchema);
      }

      return mk(resolver, ownerSchema);

    } catch (Exception e) {
      // Exceptions are wrapped in InternalError. The InternalErrors thrown above are Errors, so
      // they pass through unwrapped.
      throw new InternalError("Unexpected error making an OracleClassLoader", e);
    }
  }

  /**
   * moduleName is ignored. resolver and ownerSchema are used only on the call that creates the
   * singleton.
   */
  static ClassLoader getModuleLoader(String moduleName, Resolver resolver, Schema ownerSchema) {
    if (moduleClassLoader == null) {
      if (systemURLs == null) {
        throw new InternalError("no module loader URLs?");
      }
      if (bootLoader == null) {
        throw new InternalError("no boot loader?");
      }
      moduleClassLoader = new OracleModuleClassLoader(bootLoader, systemURLs, resolver, ownerSchema);
    }
    return moduleClassLoader;
  }

  /**
   * This never creates the singleton; it only returns the existing one, and moduleName is ignored.
   */
  static ClassLoader getModuleLoader(String moduleName) {
    if (moduleClassLoader == null) {
      throw new InternalError("getModuleLoader(String) called before getSystemClass?");
    }
    return moduleClassLoader;
  }

    /* accessors */

    public Schema getSchema() {
	return schema;
    }

    public Resolver getResolver() {
	return resolver;
    }

    /**
     * Construction runs in a privileged block so the class-loader creation permission check covers
     * this code and not its callers.
     */
    private static OracleClassLoader mk(final Resolver resolver, final Schema schema) {
	PrivilegedAction action = new PrivilegedAction() {
            public Object run() {
  	        return new OracleClassLoader("ocl", bootLoader, systemURLs,
                                            resolver, schema);
            }
        };

        return (OracleClassLoader) AccessController.doPrivileged(action);
    }

    /*
     * protected constructor for OracleModuleClassLoader
     */
    protected OracleClassLoader(String pfx, BuiltinClassLoader parent, URLClassPath urls, Resolver r, Schema s) {
      super(pfx, parent, urls);
      // The parent is always bootLoader, so a null parent means getSystemClassLoader has not set
      // it yet.
      if (parent == null) {
        throw new InternalError("too early to make an OracleClassLoader");
      }
      resolver = r;
      schema = s;
    }

    Class findSystemClass(String name, String moduleName, boolean doPrivCheck) {
	ClassHandle h = (ClassHandle)findClassHandle(name, moduleName, doPrivCheck);
	if (h != null) {
	    return refToClass(h);
	} else {
	    return null;
	}
    }

    public IUHandle findClassHandle(String name, String moduleName, boolean doPrivilegeCheck) {

      // see if the class is someplace in the module loader heirarchy
      if (moduleName != null) {
        IUHandle ret = moduleClassLoader.findClassHandle(name, moduleName, doPrivilegeCheck);
        if (ret != null) {
          return ret;
        }
        // When the module lookup misses, the name is prefixed before the resolver search. For
        // example, module m and a/b/C become m///a/b/C.
        name = moduleName + "///" + name;
      }
      return Handle.lookupClass(name, resolver, doPrivilegeCheck);
    }

    static final native void noteLoadedClass(Class c);

    /* Loads the class for a class handle after checking execute privilege.
     */
    Class refToClass(ClassHandle ref) {
        if (ref == null)
            return null;
        try {
            // Schema.noSchema skips the check. Otherwise a class that has not granted execute to
            // this schema raises SecurityException instead of returning null.
            if (schema != Schema.noSchema && !ref.hasExecutePrivilege(schema)) {
                String msg;
                msg = ref + " has not granted execute privilege to " + schema;
                throw new SecurityException(msg);
            }
            Class result = ref.loadClass();
            if (result == null) {
	        if (ref.status() == 5) { // Nonexistent
	            return null;
		} else {
                    throw new InternalError(ref + " (no associated class)");
		}
            }
            noteLoadedClass(result);
            return result;
        } catch (ClassNotFoundException | ObjectTypeChangedException e) {
            return null;
        }
    }

    /**
     * Both return false, which turns off the BuiltinClassLoader module and class-path searches for
     * findClass.
     */
    protected boolean useLoadedModulesForFindClass() { return false; }
    protected boolean useClassPathForFindClass() { return false; }
    protected Class<?> findClassOrNull(String mn, String cn) {
      // A name already containing '/' is refused, since after replace('.', '/') it could not be
      // told apart from a dotted name.
      if (cn.indexOf('/') != -1) {
        return null; // illegal class name
      }
      String internalName = cn.replace('.', '/');
      ClassHandle ref = (ClassHandle)findClassHandle(internalName, mn, true);
      return refToClass(ref);
    }

    /*
     * Resource support
     */

    /* Convert a resource handle to a URL--according to IUHandle.schema().
     * h can be null.
     */
    private URL handleToResourceUrl(Handle h, String name) {
        URL url = null;
        try {
            if (h != null) {
	        // Resources follow the same execute-privilege rule as classes. A denied handle yields
	        // a null URL, not an exception.
	        if (schema == Schema.noSchema || h.hasExecutePrivilege(schema)) {
                    Schema s = h.schema();
                    try {
                        // The path uses the handle's own schema, not the loader's:
                        // /resource/schema/<owner schema>/<name>.
                        url = new URL("jserver", "",
				      "/resource/schema/" + s.name() + "/" + name);
                        if (h.jarName() != null) {
	                    url = EnvironmentSpecificImpl.perhapsTransformURL(url,
                                                                              false);
                        }
                    } catch (MalformedURLException mue) {
                        // this is an error -- the vm is
                        // generating URL encodings that it
                        // isn't accepting...
                        String msg = "Malformed URL from " +
                                    " OracleClassLoader.handleToResourceUrl("+url+")";
                        System.err.println(msg);
                        mue.printStackTrace();
                        InternalError err = new InternalError(msg);
                        err.initCause(mue);
                        throw err;
                    }
                }
	    }
        } catch (ObjectTypeChangedException e) { /* do nothing */ }
        return url;
    }   

    /* search according to the resolver.  If urls is null, return all hits,
     * otherwise just the first one, stored in urls.
     */
    URL [] findOneOrMoreResources(String name, URL [] urls) {
        ResolverWalker walker = new ResolverWalker(resolver, name);
        int urlCount = 0;
        Schema s;
        boolean all = (urls == null);
        if (all) {
            // The array is sized by resolver.length() and trimmed to the actual hit count below.
            urls = new URL[resolver.length()];
        }
        while ((s = walker.next()) != null) {
            String jarPrefix = walker.jarPrefix();
            // Terms that carry a jar prefix look the name up under that prefix.
            String lookupName =
                ((jarPrefix == null) ? name
                 : (jarPrefix + name));
            Handle h = Handle.lookupResource(lookupName, s);
            // A .class name with no resource falls back to the class itself. For example,
            // a/B.class is looked up as class a/B, where 6 is the length of ".class".
            if (h == null && name.endsWith(".class")) {
                h = Handle.lookupClass(name.substring(0, name.length() - 6), s);
            }
            URL url = handleToResourceUrl(h, name);
            if (url == null) {
                continue;
            }
            urls[urlCount++] = url;
            // In first-hit mode the single result lands in the caller's urls[0].
            if (! all) {
                break;
            }
        }
        if (all) {
            URL [] turls = urls;
            urls = new URL[urlCount];
            System.arraycopy(turls, 0, urls, 0, urlCount);
        }
        return urls;
    }

    public URL findResourceOnClassPath(String name){
	// Each call gets a fresh slot that starts null, so a miss returns null and not an earlier result.
	URL [] holder = new URL[1];
	findOneOrMoreResources(name, holder);
	return holder[0];
    }

    public Enumeration<URL> findResourcesOnClassPath(String name){
	final URL [] urls = findOneOrMoreResources(name, null);
	return new Enumeration() {
	    private int i = 0;
	    private final int l = urls.length;
	    public Object nextElement()
	            {if (i < l) return urls[i++]; else throw new NoSuchElementException();}
	    public boolean hasMoreElements(){return (i < l);}
        };
    }

    static native ClassLoader getSystemClassLoader(ClassLoader bcl, ClassLoader pscl);

    /**
     * This must run before makeClassLoader or getModuleLoader, because it sets bootLoader,
     * platformLoader and systemURLs, which they check.
     */
    static ClassLoader getSystemClassLoader(ClassLoader bcl, ClassLoader pscl, URL [] urls) {
        bootLoader = (BuiltinClassLoader) bcl;
        platformLoader = (BuiltinClassLoader) pscl;
        systemURLs = new URLClassPath(urls, null, null);

        ClassLoader mainClassLoader = getSystemClassLoader(bcl, pscl);


        if (mainClassLoader == null) {
            throw new InternalError("No system class loader?");
        }

        return mainClassLoader;
    }

    public String toString() {
	return "OracleClassLoader: [" + resolver + ", " + schema + "]";
    }
}
