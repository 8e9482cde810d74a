package oracle.jpub.sqlrefl;

/**
 * The name of a reflected type: its context (a SQL schema or a Java package) and its simple name,
 * with the Java names it is published under. The declared class (and interface) is the one that
 * is generated; the use class (and interface) is the user's subclass of it, when there is one
 * ("GENERATE Decl AS Use"). A class name with dots carries its own package; one without takes the
 * package given with it, else the default package of the run ({@link JavaName#getDefaultPackage}).
 */
public class Name
{
  protected String m_context;
  protected String m_name;

  // the package fields hold null for "the default package"
  protected String m_declPackage;
  protected String m_declClass;
  protected String m_declItfPackage;
  protected String m_declItf;
  protected String m_usePackage;
  protected String m_useClass;
  protected String m_useItfPackage;
  protected String m_useItf;

  public Name(String context, String name)
  {
    m_context = context;
    m_name = name;
  }

  public String getContextName()
  {
    return m_context;
  }

  public String getSimpleName()
  {
    return m_name;
  }

  public String toString()
  {
    return (m_context == null || m_context.length() == 0) ? m_name : m_context + "." + m_name;
  }

  /**
   * Sets the Java names. Without a declared class the use class is the one generated, and there
   * is no user subclass.
   */
  protected void setJavaNames(String pkg, String useClass, String useItf,
                              String declClass, String declItf)
  {
    if (declClass == null)
    {
      declClass = useClass;
      useClass = null;
      if (declItf == null)
      {
        declItf = useItf;
        useItf = null;
      }
    }
    if (declClass != null)
    {
      m_declPackage = packageOf(pkg, declClass);
      m_declClass = classOf(declClass);
    }
    if (declItf != null)
    {
      m_declItfPackage = packageOf(pkg, declItf);
      m_declItf = classOf(declItf);
    }
    else
    {
      m_declItfPackage = null;
      m_declItf = null;
    }
    if (useClass != null && !(packageOf(pkg, useClass) + "." + classOf(useClass)).equals(m_declPackage + "." + m_declClass))
    {
      m_usePackage = packageOf(pkg, useClass);
      m_useClass = classOf(useClass);
    }
    else
    {
      m_usePackage = null;
      m_useClass = null;
    }
    if (useItf != null)
    {
      m_useItfPackage = packageOf(pkg, useItf);
      m_useItf = classOf(useItf);
    }
    else
    {
      m_useItfPackage = null;
      m_useItf = null;
    }
  }

  private static String packageOf(String pkg, String className)
  {
    int dot = className.lastIndexOf('.');
    if (dot >= 0)
      return className.substring(0, dot);
    return (pkg == null || pkg.length() == 0) ? null : pkg;
  }

  private static String classOf(String className)
  {
    return className.substring(className.lastIndexOf('.') + 1);
  }

  /**
   * The Java class name when none was given.
   */
  protected String defaultClassName()
  {
    return m_name;
  }

  /**
   * The package as written: a null package is the run's default package.
   */
  protected String packageName(String pkg)
  {
    if (pkg != null)
      return pkg;
    String defaultPackage = JavaName.getDefaultPackage();
    return defaultPackage == null ? "" : defaultPackage;
  }

  /**
   * The class as seen from package pkg: qualified when it lies in another package.
   */
  protected static String qualified(String classPackage, String className, String pkg)
  {
    if (className == null)
      return null;
    if (classPackage == null || classPackage.length() == 0 || classPackage.equals(pkg))
      return className;
    return classPackage + "." + className;
  }

  public String getDeclClass()
  {
    return m_declClass == null ? defaultClassName() : m_declClass;
  }

  public String getDeclPackage()
  {
    return packageName(m_declPackage);
  }

  public String getDeclClass(String pkg)
  {
    return qualified(getDeclPackage(), getDeclClass(), pkg);
  }

  public boolean hasDeclItf()
  {
    return m_declItf != null;
  }

  public String getDeclItf()
  {
    return m_declItf;
  }

  public String getDeclItfPackage()
  {
    return packageName(m_declItfPackage);
  }

  public String getDeclItf(String pkg)
  {
    return qualified(getDeclItfPackage(), m_declItf, pkg);
  }

  public boolean hasUseClass()
  {
    return m_useClass != null;
  }

  /**
   * The user's subclass, else the declared class.
   */
  public String getUseClass()
  {
    return m_useClass == null ? getDeclClass() : m_useClass;
  }

  public String getUsePackage()
  {
    return m_useClass == null ? getDeclPackage() : packageName(m_usePackage);
  }

  public String getUseClass(String pkg)
  {
    return qualified(getUsePackage(), getUseClass(), pkg);
  }

  /**
   * The use class, with its package when qualified is set.
   */
  public String getUseClass(boolean qualified)
  {
    return qualified ? getUseClass((String) null) : getUseClass();
  }

  public boolean hasUseItf()
  {
    return m_useItf != null;
  }

  public String getUseItf()
  {
    return m_useItf;
  }

  public String getUseItfPackage()
  {
    return packageName(m_useItfPackage);
  }

  public String getUseItf(String pkg)
  {
    return qualified(getUseItfPackage(), m_useItf, pkg);
  }

  /**
   * The prefix of the generated class's accessors and methods, which the user's subclass
   * overrides under their own names: none for a plain name.
   */
  public String renameJavaMethodPrefix()
  {
    return "";
  }
}
