/*
 * Provides one process-wide class loader with no parent that finds classes in two ways: by class
 * name and schema through findClassHandle, or through findClass by decoding
 * java.lang.invoke.BoundMethodHandle$Species_ names into a type string for a native lookup.
 * getInstance creates the loader lazily and keeps it in a static field. The null parent means
 * standard delegation asks only the bootstrap loader before findClass runs. Classes returned by
 * findClassHandle are reported to the native noteLoadedClass.
 */
package oracle.aurora.rdbms;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

public class OracleSharedPrivateClassLoader extends ClassLoader {
  /** The single shared loader for java.lang.invoke.BoundMethodHandle$Species_ classes */

  private static OracleSharedPrivateClassLoader _opscl=null;
  private static final String SCOPE_MARKER = "P";

  /**
   * Synchronized so that concurrent first calls cannot construct two loaders.
   */
  public static synchronized OracleSharedPrivateClassLoader getInstance() {
    if (_opscl == null) {
      _opscl = new OracleSharedPrivateClassLoader(null); // no parent loader
    }
    return _opscl;
  }

  protected OracleSharedPrivateClassLoader(ClassLoader parent) {
    super(parent);
  }
  
  /** Records that the given class was returned by this loader. */
  protected final native void noteLoadedClass(Class loaded);
  
  /** Returns the Class of a class that has been previously loaded into the JVM,
   *  or null otherwise */
  private final native Class findLoadedClassNormalizeForm(String className);
  
  /** @return the Class of the class named className in the
   *  given schema; any failure is reported as ClassNotFoundException */
  public Class findClassHandle(String className, String schemaName) throws ClassNotFoundException {
    Schema userSchema = Schema.lookup(schemaName);
    ClassHandle ref = Handle.lookupClass(className,userSchema,false);
    try {
      Class result    = ref.loadClass(); // Class or null
      if (result != null) {
        this.noteLoadedClass(result); 
        return result;
      }
      // This exception is raised inside the try, so the catch below replaces it, and callers see a
      // ClassNotFoundException carrying only the class name.
      throw new ClassNotFoundException(className+" (no associated class)");
    } catch  (Exception ex) {
      throw new ClassNotFoundException(className);
    }
  }
  
  private static ScriptEngine jsEngine = null;
  private static final String BMHS_PREFIX = "java.lang.invoke.BoundMethodHandle$Species_";
  
  private void ensureJSInitialized() {
    if (jsEngine == null) {
      ScriptEngineManager manager = new ScriptEngineManager();
      jsEngine = manager.getEngineByName("JavaScript");
    }
  }
  
  private static boolean isValidJSSuffix(String suffix) {
    if (suffix.length() == 0) return false;
    // Splits on "P". "3P2" gives 3 fields and 2 parameters, and "3" alone is accepted. "0", "P2"
    // (its empty first count fails to parse) and "1P2P3" are rejected.
    String[] counts = suffix.split(SCOPE_MARKER);
    if (counts.length > 2) return false;
    try {
      int fieldCount = Integer.valueOf(counts[0]);
      if (fieldCount <= 0) return false;
      if (counts.length <= 1) return true;
      int parmCount = Integer.valueOf(counts[1]);
      if (parmCount < 0) return false;
      return true;
    } catch (NumberFormatException e) {
      return false;
    }
  }
  
  private final native Class findBMHClass_(String bmhTypesName);
  private Class findBMHClass(String bmhTypesName) throws ClassNotFoundException {
    Class ret = findBMHClass_(bmhTypesName);
    // The native lookup signals absence with null, which is turned into the exception a class
    // loader is expected to throw.
    if (ret == null) throw new ClassNotFoundException(bmhTypesName);
    return ret;
  }
  private static final int BMHS_PREFIX_LENGTH = BMHS_PREFIX.length();

  /** Expands a species suffix such as "L3I" into "LLLI"; returns null if malformed. */
  private static String suffixToBMHTypes(String suffix) {
    StringBuffer sb = new StringBuffer();
    int len = suffix.length();
    int i = 0;
    char last = (char)0;
    while (i < len) {
      char c = suffix.charAt(i);
      if (c >= '0' && c <= '9') {
        // A count must follow a type letter, so a suffix that starts with a digit is malformed.
        if (last == (char)0) return null;
        int start = i;
        while (++i < len) {
          c = suffix.charAt(i);
          if (c < '0' || c > '9') break;
        }
        String num = suffix.substring(start,i);
        int count = 0;
        try {
          count = Integer.parseInt(num);
        } catch (NumberFormatException e){
          return null;
        }
        // The letter was already appended once, so count-1 more copies are added. In "L3I" the 3
        // adds two L's, giving "LLLI". A count of 0 or 1 adds none.
        for (int j = 0; j < (count-1); j++) {
          sb.append(last);
        }
      }
      // After a digit run, i already points at the next non-digit, which is appended here. At the
      // end of the string nothing is appended.
      if (i < len) {
        sb.append(c);
        last = c;
      }
      i++;
    }
    return sb.toString();
  }

  @Override
  protected Class findClass(String name) throws ClassNotFoundException {
    // Names without the species prefix, or with a malformed suffix, end in ClassNotFoundException.
    if (name.startsWith(BMHS_PREFIX)) {
      String suffix = name.substring(BMHS_PREFIX_LENGTH);
      String types = suffixToBMHTypes(suffix);
      if (types != null) {
        return findBMHClass(types);
      }
    }
    throw new ClassNotFoundException(name);
  }
}
