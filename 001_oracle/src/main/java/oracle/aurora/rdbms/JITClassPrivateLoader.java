package oracle.aurora.rdbms;

/*
 * this class deals with bootstrapping the private classloader
 * that is used to load the assorted zephyr classes
 */
public final class JITClassPrivateLoader {

  // this array contains the classes that are to be loaded eagerly from within
  // the private classloader
  private static final String [] ROOT_CLASSES = new String[] {
    "oracle.aurora.zephyr.JITDriver",
    "oracle.aurora.zephyr.vm.VMField",
    "oracle.aurora.zephyr.vm.VMConcreteMethod",
    "oracle.aurora.zephyr.vm.VMCallSiteMethod",
    "oracle.aurora.zephyr.vm.VMSigpolyMethod",
  };

  // this is the zephyr sys classloader
  private static ClassLoader loader = null;

  // module prefix used by the private classloader
  private static String JIT_MODULE = "oracle.zephyr";

  /**
   * The loader is created on the first call only. It intercepts names starting with
   * "oracle.aurora.zephyr."; other names go to delegate_p handling.
   */
  static ClassLoader ensureJITClassPrivateLoader() {
    if (loader == null) {
      loader = NonDelegatingSessionPrivateClassLoader.getSYSInstance(new NonDelegatingSessionPrivateClassLoader.FQNPredicate() {
    public boolean conforms(String fqn) {
	  return fqn.startsWith("oracle.aurora.zephyr.");
	}
      }, JIT_MODULE);
    }
    return loader;
  }

  // loads the root zephyr classes through the private classloader
  private static ClassLoader loadJITClassesPrivately()
  throws ClassNotFoundException {
    // This guarantees the loader field is set before the loop reads it directly.
    ensureJITClassPrivateLoader();
    for (int i = 0; i < ROOT_CLASSES.length; i++) {
      // Passing true initializes each root class now, inside the private loader, rather than on
      // first use.
      Class.forName(ROOT_CLASSES[i], true, loader);
    }
    return loader;
  }

}
