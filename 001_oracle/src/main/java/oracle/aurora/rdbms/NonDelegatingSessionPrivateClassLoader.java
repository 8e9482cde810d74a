/*
 * Defines a class from a database class handle, instead of asking its parent, for each name the
 * FQNPredicate accepts, because delegate_p reports true only for names the predicate rejects.
 * getSYSInstance is the only public factory, and it refuses any caller not loaded by the boot
 * loader. findMyClass turns the dotted name into a slash name, looks the handle up through the
 * resolver, defines the class from the handle's bytes in a protection domain that grants every
 * permission, and then records the handle and class pair natively.
 */
package oracle.aurora.rdbms;

import java.security.CodeSource;
import java.security.Permission;
import java.security.ProtectionDomain;
import java.security.cert.Certificate;

import compat.jdk.internal.reflect.Reflection;

public final
class NonDelegatingSessionPrivateClassLoader
  extends NonDelegatingClassLoader {

  protected Resolver _resolver;
  protected FQNPredicate _predicate;
  private static TrustedPD _trustedPD = new TrustedPD();
  private String _modulePrefix;

  protected NonDelegatingSessionPrivateClassLoader(ClassLoader parent,
						   Resolver resolver,
						   FQNPredicate predicate, 
						   String modulePrefix) {
    super(parent);
    _resolver = resolver;
    _predicate = predicate;
    _modulePrefix  = modulePrefix;
  }

  public static NonDelegatingSessionPrivateClassLoader getSYSInstance(
	 					      FQNPredicate predicate, String modulePrefix) {
    // only callers loaded by the boot loader may obtain this loader
    if (Reflection.getCallerClass(2).getClassLoader() != null) {
      throw new SecurityException("only system classes may access the trusted private classloader");
    }
    return new NonDelegatingSessionPrivateClassLoader(null,
						      Resolver.defaultResolver(),
	  					      predicate, modulePrefix);
  }

  protected boolean delegate_p(String fqn) {
    return !_predicate.conforms(fqn);
  }
  
  protected native Class findPreviouslyLoaded_(String name);
  private native void memoizeLoadedClass(Handle ref,
					 Class  clazz);
  protected Class findMyClass(String fqn)
    throws ClassNotFoundException {
    Class clazz = null;
    String normalized_name = fqn.replace('.', '/');
    if(_modulePrefix !=null){
	// With the prefix oracle.zephyr, the name oracle.aurora.zephyr.JITDriver becomes
	// oracle.zephyr///oracle/aurora/zephyr/JITDriver.
	normalized_name = _modulePrefix + "///" + normalized_name;
    }
    ClassHandle ref = (ClassHandle)Handle.lookup(normalized_name,
						 _resolver,
						 Handle.CLASS,
						 false);
    // A missing handle falls through to a plain ClassNotFoundException. An
    // ObjectTypeChangedException while reading the bytes or defining the class is reported as
    // ClassNotFoundException with "(class changed)" added.
    if (ref  != null) {
      try {
	byte [] bits = ref.data();
	clazz = defineClass(fqn, bits, 0, bits.length, _trustedPD);
	memoizeLoadedClass(ref, clazz);
	return clazz;
      }
      catch (ObjectTypeChangedException e) {
	throw new ClassNotFoundException(fqn + " (class changed)");
      }
    }
    throw new ClassNotFoundException(fqn);
  }

  public static abstract class FQNPredicate {
    /* returns true if this class must be intercepted by this session
     * private classloader
     */
    public abstract boolean conforms(String fqn);
  }

  private static class TrustedPD extends ProtectionDomain {
    TrustedPD() {
      // The domain has no code location and no certificates, and implies below grants every
      // permission whatever these are.
      super(new CodeSource(null, (Certificate []) null), null);
    }
    
    public boolean implies(Permission p) {
      return true;
    }

    public String toString() {
      return "TrustedProtectionDomain";
    }
    
  }
}
