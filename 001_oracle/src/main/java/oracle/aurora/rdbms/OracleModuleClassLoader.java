package oracle.aurora.rdbms;

import compat.jdk.internal.loader.BuiltinClassLoader;
import jdk.internal.loader.URLClassPath;

import oracle.aurora.vm.IUHandle;

/**
 * The OracleModuleClassLoader is a classloader that contains classes loaded from
 * modules. We use this class's findClassHandle method, which features a moduleName
 * and a className, to load classes from modules. If moduleName is NULL, we delegate
 * to the OracleClassLoader lookup
 */

class OracleModuleClassLoader extends OracleClassLoader {
  Resolver moduleResolver;
  Resolver fullResolver;

  OracleModuleClassLoader(BuiltinClassLoader parent, URLClassPath urls, Resolver r, Schema s) {
    super("omcl", parent, urls, r, s);
    // Until setModuleResolver is called, fullResolver is simply the constructor's resolver.
    fullResolver = r;
  }

  /**
   * Later module resolvers are appended to the first one. fullResolver is then rebuilt with the
   * module terms placed before this loader's own resolver.
   */
  void setModuleResolver(Resolver modResolver) {
    if (moduleResolver == null) {
      moduleResolver = modResolver;
    } else {
      moduleResolver.concatenate(modResolver);
    }
    fullResolver = new Resolver(new ResolverTerm[0]);
    fullResolver.concatenate(moduleResolver);
    fullResolver.concatenate(getResolver());
  }

  public Resolver getModuleResolver() {
    return moduleResolver;
  }

  public IUHandle findClassHandle(String name, String moduleName, boolean doPrivilegeCheck) {

    if (moduleName != null) {
      ClassHandle ref = null;
      // Any module name returns null until setModuleResolver has been called. The lookup goes
      // through fullResolver, not the module resolver alone.
      if (moduleResolver != null) {
        String fullName = moduleName + "///" + name;
        ref = Handle.lookupClass(fullName, fullResolver, doPrivilegeCheck);
      }
      return ref;
    } else {
      return super.findClassHandle(name, moduleName, doPrivilegeCheck);
    }
  }

  public String toString() {
    return "OracleModuleClassLoader@" + Integer.toHexString(System.identityHashCode(this));
  }
}
