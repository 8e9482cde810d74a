package oracle.jpub.sqlrefl;

/**
 * A Java array of the Java type of a SQL type: the values of a batched statement's parameter.
 */
public class JavaArrayType extends JavaType
{
  public JavaArrayType(SqlType componentType, SqlReflector reflector, String javaName)
  {
    super(new JavaName(null, javaName == null ? componentType.getName() + "[]" : javaName), componentType);
  }

  public Type getComponentType()
  {
    return m_sqlType;
  }

  /**
   * The Java type of the elements, as the map writes it, with "[]".
   */
  public String getTypeName(Map m)
  {
    return m.writeTypeName(m_sqlType) + "[]";
  }
}
