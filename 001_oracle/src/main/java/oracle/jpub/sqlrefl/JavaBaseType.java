package oracle.jpub.sqlrefl;

/**
 * A Java type that a SQL type is given as (e.g. "int" for INTEGER), or a Java class jpub generates
 * itself (a holder of a method's OUT values and result), with its fields and methods.
 */
public class JavaBaseType extends JavaType
{
  public JavaBaseType(String javaClassName, Field[] fields, Method[] methods, Type sqlType)
  {
    super(javaClassName, sqlType);
    m_fields = fields == null ? new Field[0] : fields;
    m_methods = methods == null ? new Method[0] : methods;
  }

  public JavaBaseType(JavaName name, Field[] fields, Method[] methods, Type sqlType)
  {
    super(name, sqlType);
    m_fields = fields == null ? new Field[0] : fields;
    m_methods = methods == null ? new Method[0] : methods;
  }

  /**
   * A Java primitive (int, double, ...).
   */
  public boolean isPrimitive()
  {
    String name = getTypeName();
    return name != null && name.indexOf('.') < 0 && Character.isLowerCase(name.charAt(0));
  }
}
