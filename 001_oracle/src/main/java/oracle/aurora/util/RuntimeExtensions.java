/*
 * Supplies one JVM's sizes for each primitive type, for a reference and for the fixed overhead of
 * class instances and arrays, as public final fields that concrete subclasses set through the
 * protected constructor. getExtensions picks the subclass once, from the prefix of the java.vendor
 * system property, and caches the instance in a static field so every later call returns the same
 * object.
 */
package oracle.aurora.util;

/**
   Provides information about size of data elements in the JVM implementation
 */
public abstract class RuntimeExtensions {

  public final int byteSize;
  
  public final int booleanSize;
  
  public final int charSize;
  
  public final int shortSize;
  
  public final int intSize;
  
  public final int longSize;
  
  public final int floatSize;
  
  public final int doubleSize;
  
  public final int referenceSize;
  
  public final int classTypeOverhead;
  
  public final int arrayTypeOverhead;


  /**
   * Null until the first successful getExtensions call and never reset afterwards.
   */
  private static RuntimeExtensions extensions;

  /**
    Returns the RuntimeExtensions for the current JVM
  */
  public static RuntimeExtensions getExtensions () {
    if (extensions == null) {
      String vendor = System.getProperty("java.vendor");
      if (vendor.startsWith("Sun")) {
        extensions = new JDKRuntimeExtensions();
      } else if (vendor.startsWith("Oracle Corporation")) {
        extensions = new AuroraRuntimeExtensions();
      } else {
        // Nothing is cached on this path, so each later call reads the properties again and throws
        // again.
        throw new RuntimeException("No extensions installed for vendor: "
                                   + vendor
                                   + ", version: "
                                   + System.getProperty("java.version"));
      }
    }
    return extensions;
  }

  /**
   * Stores the eleven values exactly as given, with no range checks; subclasses must pass them in
   * this order.
   */
  protected RuntimeExtensions(int byteSize,
                              int booleanSize,
                              int charSize, 
                              int shortSize,
                              int intSize,
                              int longSize,
                              int floatSize,
                              int doubleSize,
                              int referenceSize,
                              int classTypeOverhead,
                              int arrayTypeOverhead) {
    this.byteSize = byteSize;
    this.booleanSize = booleanSize;
    this.charSize = charSize;
    this.shortSize = shortSize;
    this.intSize = intSize;
    this.longSize = longSize;
    this.floatSize = floatSize;
    this.doubleSize = doubleSize;
    this.referenceSize = referenceSize;
    this.classTypeOverhead = classTypeOverhead;
    this.arrayTypeOverhead = arrayTypeOverhead;
  }
}
