package oracle.aurora.compiler;

/** This class represents a java name consisting of an optional module
 * name, a possible package part and a class part.  The class part is
 * the flat part of the name.  The foo.bar.baz's class part is baz,
 * and the package part is foo.bar. */
public class QName {
  String name;
  String moduleName = null;
  String pkg = null;
  String clazz = null;
  String className = null;
  String flat = null;
  String inFile;

  /**
   * A module name precedes this delimiter, as in "m///a.b.C".
   */
  public static final String MODULE_DELIM = "///";
  public static final int MODULE_DELIM_LEN = MODULE_DELIM.length();

  /**
   * The name is kept as given; its parts are derived on first use and then cached.
   */
  public QName(String name) {
    if (name == null) name = "";
    this.name = name;
  }

  /**
   * ("a.b", "C") and ("a.b.", "C") both give "a.b.C"; a null or empty package gives just "C".
   */
  public QName(String packageName, String className) {
    String packagePart;
    if (packageName == null || packageName.equals(""))
      packagePart = "";
    else if (packageName.endsWith("."))
      packagePart = packageName;
    else
      packagePart = packageName + ".";
    String classPart = className;
    if (classPart == null) classPart = "";
    name = packagePart + classPart;
  }

  public QName(String moduleName, String packageName, String className) {
    this(packageName, className);
    this.moduleName = moduleName;
    if (moduleName != null)
      name = moduleName + MODULE_DELIM + name;
  }

  /** return name without module name **/
  public String nameWithoutModule() {
    if (getModuleName() == null) {
      return name;
    }
    // Splits at the last delimiter, matching getModuleName.
    int idx = name.lastIndexOf(MODULE_DELIM);
    if (idx == -1) {
      return name;
    }
    return name.substring(idx + MODULE_DELIM_LEN);
  }

  /** Return the package part of the qualified name.
   */
  public String getPackagePart() {
    if (pkg == null) {
      String nwm = nameWithoutModule();
      int ix = nwm.lastIndexOf('.');
      // A dot at index 0 does not count as a package separator, so ".C" has an empty package part.
      if (ix > 0) {
        pkg = nwm.substring(0, ix);
      } else {
        pkg = "";
      }
    }
    return pkg;
  }

  /** Return the class part of the qualified name.
   */
  public String getClassPart() {
    if (clazz == null)
      clazz = getFlatName();
    return clazz;
  }

  /** Return the name of the class, exactly as represented in the
   * QName.
   */
  public String toString() { return name; }

  /** Return the fully-qualified name of the class, which takes the
   * simple name and, if there is a non-empty package part, then puts
   * the package, a '.', and then the simple name.
   */
  public String getFullName() {
    String p = getPackagePart();
    String c = getClassPart();
    // The module is not included: "m///a.b.C" gives "a.b.C".
    if (p.equals("")) return c;
    else if (c.equals("")) return p;
    else return p + "." + c;
  }

  /** Return the name of the module in which this name appears. */
  public String getModuleName() {
    if (moduleName == null) {
      int idx = name.lastIndexOf(MODULE_DELIM);
      if (idx != -1) {
        moduleName = name.substring(0, idx);
      }
    }
    return moduleName;
  }

  /** Return the name of the class as presented in the QName.
   */
  public String getName() { return name; }

  /** Return the name of the classfile where any definition of this
   * class would be found.
   */
  public String getClassfileName() {
    if (inFile == null) {
      String nwm = nameWithoutModule();
      // For example, "a.b.C" becomes "a/b/C", with no extension added.
      inFile = nwm.replace('.', '/');
    }
    return inFile;
  }

  /** Return the non-qualified name of the class.
   */
  public String getFlatName() {
    if (flat == null) {
      String nwm = nameWithoutModule();
      int ix = nwm.lastIndexOf('.');
      if (ix > 0) {
        flat = nwm.substring(ix + 1);
      } else {
        flat = nwm;
      }
    }
    return flat;
  }

  /** Return the name of the class in the classfile that contains the
   * definition of this class.
   */
  public String getOutermost() {
    if (className == null) {
      className = getClassPart();
      int x = className.indexOf('.');
      if (x >= 0)
	className = className.substring(0, x);
    }
    return className;
  }

  public boolean isInner() {
    return getClassPart().indexOf('.') >= 0;
  }

  /**
   * Hash and equality use the full text, module included, so "a.b.C" and "m///a.b.C" differ.
   */
  public int hashCode() {
    return name.hashCode();
  }

  public boolean equals(Object other) {
    return other instanceof QName && name.equals(((QName)other).name);
  }

  public static QName noName() { return new QName("<<noName>>"); }

}
