/*
 * Fills in the environment hooks of EnvironmentSpecific for running under the harness, mostly with
 * fixed answers. An IU lookup by name builds an IUHandleImpl that finds the file on
 * java.class.path, while the compiler lookup always reports -1. Security, limit and connection
 * checks do nothing or answer null or false. Every module is treated as a boot module, and module
 * class loaders fall back to the system class loader. The "harness" URL protocol is bound to the
 * Handler that opens HarnessURLConnection, and the default policy is read from the JDK's own
 * lib/security directory.
 */
package oracle.aurora.harness;

import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLStreamHandler;
import java.nio.file.Path;
import java.security.AccessController;
import java.security.CodeSigner;
import java.security.CodeSource;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.util.Hashtable;

import jdk.internal.loader.Resource;

import oracle.aurora.harness.url.harness.Handler;
import oracle.aurora.vm.CachedLocaleData;
import oracle.aurora.vm.CachedLocales;
import oracle.aurora.vm.EnvironmentSpecific;
import oracle.aurora.vm.IUHandle;

/**
 *
 * class EnvironmentSpecificImpl overrides the environment-specific methods
 * of EnvironmentSpecific for the harness; most of them are stubs.
 *
**/
public class EnvironmentSpecificImpl extends EnvironmentSpecific {
  // -----------------------------------------------------------------------
  // Support for loading/interpreting IUs by the name of the IU.
  // -----------------------------------------------------------------------
  protected IUHandle lookupIUHandleImpl(String name, int kind,
					Class javaSquawkage,
					Object cookie) {
    // Each call makes a new handle with no caching. javaSquawkage and cookie are not used, and the
    // IUHandleImpl constructor resolves the name against the class path.
    return(new IUHandleImpl(kind, name));
  }
  protected int lookupIUHandleForCompilerImpl(String what, boolean onlySource,
                                              boolean wantObject,
                                              IUHandle fromWhere,
                                              IUHandle[] xx) {
    // The xx array is left untouched, and -1 comes back whatever is asked.
    return(-1);
  }
  // -----------------------------------------------------------------------
  // Set and check limits and security.
  // -----------------------------------------------------------------------
  protected SecurityManager securityManagerImpl() {
    return null;
  }
  protected void checkMemoryImpl() {
  }
  // -----------------------------------------------------------------------
  // Lookup the class path in default fashion.
  // -----------------------------------------------------------------------
  private static final String[] bootstrapResourceClassPath = {
  };
  protected String[] bootstrapResourceClassPathImpl() {
    // The privileged block only returns the shared static array, which is empty, so callers always
    // get a zero-length class path.
    return((String[])AccessController.doPrivileged(new PrivilegedAction() {
      public Object run() {
	return(bootstrapResourceClassPath);
      }
    }));
  }

    protected void populateURLHandlersImpl(Hashtable th) {
	// Entries are keyed by protocol name; Hashtable.put replaces any handler already stored under
	// "harness" or "file".
	th.put("harness", new Handler());
	th.put("file", new sun.net.www.protocol.file.Handler());
    }
  // -----------------------------------------------------------------------
  // Get class that 'owns' this part of the environment.
  // -----------------------------------------------------------------------
  protected Class ownerProtectionDomainImpl() {
    // Answers with this class itself, not a ProtectionDomain.
    return EnvironmentSpecificImpl.class;
  }
  // -----------------------------------------------------------------------
  // Protection domain stubs
  // -----------------------------------------------------------------------
  private static ProtectionDomain ownerProtectionDomain(int n/*ignored*/) {
    return null;
  }
  protected Class fabricateProtectionDomainImpl() {
    return EnvironmentSpecificImpl.class;
  }
  // -----------------------------------------------------------------------
  // Changes related to supporting module system
  // -----------------------------------------------------------------------
  protected boolean isJitLoaderImpl(ClassLoader x) {
      return false;
  }
    protected ClassLoader makeClassLoaderImpl(int pn, 
					      String[] rmod, int[] rown) {
	// All three arguments are ignored, so every module ends up on the system class loader.
	return ClassLoader.getSystemClassLoader();
    }
    protected boolean isBootModuleImpl(String module) {
	// True for any name, so every module counts as a boot module.
	return true;
    }
    protected ClassLoader moduleLoaderImpl(String module)
    {
	return null;
    }
  private static ProtectionDomain fabricateProtectionDomain(int n/*ignored*/) {
    return null;
  }
    private static ProtectionDomain fabricateProtectionDomain
	(int n/*ignored*/, Class c/*ignored*/) {
	return null;
}
  // -----------------------------------------------------------------------
  // Cached locale data
  // -----------------------------------------------------------------------
  public CachedLocales cachedLocalesData() {
    // Each overload builds a fresh CachedLocaleData and passes its arguments straight through.
    return(new CachedLocaleData());
  }
  public CachedLocales cachedLocalesData(String name) {
    return(new CachedLocaleData(name));
  }
  public CachedLocales cachedLocalesData(String p,String country) {
    return(new CachedLocaleData(p, country));
  }
  // -----------------------------------------------------------------------
  // Resource URLs are returned untransformed.
  // -----------------------------------------------------------------------
  protected URL getPerhapsTransformedURLImpl(Resource r,
                                             boolean onlyBoot) {
    // A null resource gives null; onlyBoot is not consulted.
    return((r == null)
	   ? null
	   : r.getURL());
  }
  public void _startJMX(String a, String b, String c) {}
  protected void setPerhapsNonStandardPropsImpl(boolean b) {}
  protected CodeSource scriptCSImpl(URL url, Reader r) {
    // The code source has the given URL and no signers; the script reader is never read.
    return new CodeSource(url, (CodeSigner[])null);
  }
  protected URL defaultPolicyURLImpl(){
      // Get the policy file "default.policy" from <JAVA_HOME>/lib/security
      try{
          // With java.home set to /opt/jdk, this yields the file URL for
          // /opt/jdk/lib/security/default.policy.
          return Path.of(System.getProperty("java.home"), "lib", "security",
              "default.policy").toUri().toURL();
      }catch(MalformedURLException mue) {
          // The checked exception is turned into an Error, so the method declares none.
          throw new Error("Malformed default.policy URL: " + mue);
      }
  }
  // Stub security methods
  protected String getUserNameImpl() { return null; }
  /**
   * Both overloads return without any check, so every connection is let through.
   */
  protected void checkConnectImpl(URL url, URLStreamHandler us, boolean isJdk)
  { }
  protected void checkConnectImpl(String dst, int port, int kind) { }
  protected boolean checkNetworkLockdownImpl(String what, int port, short ip) {
    // Reports no lockdown for every destination.
    return false;
  }
}
