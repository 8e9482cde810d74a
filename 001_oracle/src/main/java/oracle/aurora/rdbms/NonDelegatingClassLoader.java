package oracle.aurora.rdbms;

/**
 * A class loader that does not ask its parent first: a name that the subclass does not hand on
 * (delegate_p false) is found by the subclass itself, once; every other name goes to the parent,
 * or to the system loader when there is none.
 */
public abstract class NonDelegatingClassLoader extends ClassLoader {

  protected NonDelegatingClassLoader(ClassLoader parent) {
    super(parent);
  }

  /** True when the name is loaded by the parent rather than by this loader. */
  protected abstract boolean delegate_p(String fqn);

  /** Defines the class of the name from this loader's own store. */
  protected abstract Class findMyClass(String fqn) throws ClassNotFoundException;

  protected Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
    synchronized (getClassLoadingLock(name)) {
      Class c = findLoadedClass(name);
      if (c == null) {
        if (delegate_p(name)) {
          ClassLoader parent = getParent();
          c = parent != null ? parent.loadClass(name) : Class.forName(name, false, getSystemClassLoader());
        } else {
          c = findMyClass(name);
        }
      }
      if (resolve)
        resolveClass(c);
      return c;
    }
  }
}
