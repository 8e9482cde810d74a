package oracle.jpub.sqlrefl;

/**
 * A Java name. With a null package the name is taken whole (a primitive, or a class named as
 * Java code names it, e.g. "java.math.BigDecimal"); with a package, a name without dots lies in
 * that package, an empty package standing for the default package of the run (-package).
 */
public class JavaName extends Name
{
  private static String s_defaultPackage;

  public JavaName(String pkg, String name)
  {
    super(pkg, name);
    if (pkg == null)
    {
      m_declPackage = "";
      m_declClass = name;
    }
    else
      setJavaNames(pkg, name, null, null, null);
  }

  /**
   * The names of "GENERATE declClass [IMPLEMENTS declItf] AS useClass [IMPLEMENTS useItf]":
   * without a generated class, useClass is generated itself.
   */
  public JavaName(String pkg, String useClass, String useItf, String declClass, String declItf)
  {
    super(pkg, useClass != null ? useClass : declClass);
    setJavaNames(pkg, useClass, useItf, declClass, declItf);
  }

  public static void setDefaultPackage(String pkg)
  {
    s_defaultPackage = pkg;
  }

  public static String getDefaultPackage()
  {
    return s_defaultPackage;
  }
}
