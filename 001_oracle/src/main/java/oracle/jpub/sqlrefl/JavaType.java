/*
 * Java-side type, optionally paired with a SQL type, whose name comes from the JavaName's use
 * class.
 */
package oracle.jpub.sqlrefl;

public abstract class JavaType extends Type
{
  protected Type m_sqlType;

  public JavaType(String javaClassName, Type sqlType)
  {
    this(new JavaName(null, javaClassName), sqlType);
  }

  public JavaType(JavaName name, Type sqlType)
  {
    super(name, 5004, false);
    m_sqlType = sqlType;
  }

  public JavaName getJavaName()
  {
    return (JavaName) m_name;
  }
  
  public String getTypeName()
  {
    return m_name.getUseClass();
  }
  
  public String getTypeName(Map m)
  {
    return getTypeName();
  }
  
  /**
   * Defers to the paired SQL type's typecode; without one, returns the value set by the super
   * call.
   */
  public int getTypecode()
  {
    if (m_sqlType != null)
      return m_sqlType.m_typecode;
    else
      return m_typecode;
  }
}
