package oracle.aurora.compiler;

/** An class search mechanism. */
public interface OjvmClassFinder {
  /*-------------------------------------------------------*
   * Searching                                             *
   *-------------------------------------------------------*/

    /** Return a file that corresponds to the given class name; return null
     * in case the file cannot be found.
     */
    public ExternalEntity find(QName className);

    /** Return a file that corresponds to the given class name; return
     * null in case the file cannot be found or the file is not of an
     * appropriate type.
     */
    public ExternalEntity find(QName className, int kind);
    
    /** Determines whether a ClassFinder can locate a named package. */
    public default boolean packageExists(String packageName) {
      // The optional queries below throw unless overridden. FwdFinder forwards all four, so a
      // wrapper supports exactly what its wrapped finder supports.
      throw new UnsupportedOperationException("packageExists");
    }

    /** Determines whether a ClassFinder can locate a named class which
     *  is a potential source of a specified class.
     */
    public default boolean isPotentialSource(ExternalEntity source,
					     QName className) {
      throw new UnsupportedOperationException("isPotentialSource"); 
    }

    /**
     * Returns the class names in the given package for the given kind.
     */
    public default String[] getAllClasses(String packageName, int kind) {
      throw new UnsupportedOperationException("getAllClasses");
    }

   /** Get all package names below the input package.
     *
     * @param packageName package being searched
     *
     * @return all package names.
     */

    public default String[] getAllPackages(String packageName) {
      throw new UnsupportedOperationException("getAllPackages");
    }

    /*-------------------------------------------------------*
     * Cleanup                                               *
     *-------------------------------------------------------*/

    /** Close this finder */
    public void close();

    /*-------------------------------------------------------*
     * Standard Object methods:                              *
     *-------------------------------------------------------*/

    public int hashCode();

    /**
     * Finders are used as Hashtable keys in MemoizedFinderFactory, so this equality decides which
     * finders share a memo cache.
     */
    public boolean equals(Object o);
}
