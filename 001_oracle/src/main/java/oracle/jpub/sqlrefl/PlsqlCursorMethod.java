package oracle.jpub.sqlrefl;

/**
 * A PL/SQL function returning a REF CURSOR whose rows have a known type: the Java method returns
 * them as a result set or as an array of the row type (a bean of its columns, or the column's
 * type when there is only one).
 */
public class PlsqlCursorMethod extends PlsqlMethod implements CursorMethod
{
  private Type m_returnEleType;
  private boolean m_singleCol;
  private boolean m_returnResultSet;
  private boolean m_returnBeans;

  public PlsqlCursorMethod(String name, String overload, int modifiers, Type returnType,
                           Type[] paramTypes, String[] paramNames, int[] paramModes,
                           boolean[] paramDefaults, int paramCount, Type returnEleType,
                           boolean singleCol, boolean returnResultSet, boolean returnBeans)
  {
    super(name, overload, modifiers, returnType, paramTypes, paramNames, paramModes,
          paramDefaults, paramCount);
    m_returnEleType = returnEleType;
    m_singleCol = singleCol;
    m_returnResultSet = returnResultSet;
    m_returnBeans = returnBeans;
  }

  /**
   * The type of a row.
   */
  public Type getReturnEleType()
  {
    return m_returnEleType;
  }

  public boolean isSingleCol()
  {
    return m_singleCol;
  }

  public boolean returnResultSet()
  {
    return m_returnResultSet;
  }

  public boolean returnBeans()
  {
    return m_returnBeans && m_returnEleType != null;
  }
}
