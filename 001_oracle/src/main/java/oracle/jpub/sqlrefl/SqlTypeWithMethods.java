package oracle.jpub.sqlrefl;

/**
 * A SQL type that has methods: an object type or a PL/SQL package (or a set of SQL statements
 * published as one class).
 */
public abstract class SqlTypeWithMethods extends SqlType
{
  public SqlTypeWithMethods(SqlName name, int typecode, SqlType supertype, Method[] methods,
                            SqlReflector reflector)
  {
    super(name, typecode, false, supertype, reflector);
    m_methods = methods == null ? new Method[0] : methods;
  }

  public void setMethods(Method[] methods)
  {
    m_methods = methods == null ? new Method[0] : methods;
  }

  public void addMethod(Method method)
  {
    Method[] methods = new Method[m_methods.length + 1];
    System.arraycopy(m_methods, 0, methods, 0, m_methods.length);
    methods[m_methods.length] = method;
    m_methods = methods;
  }
}
