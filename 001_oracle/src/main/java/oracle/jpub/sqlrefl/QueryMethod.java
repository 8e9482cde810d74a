package oracle.jpub.sqlrefl;

import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import oracle.jpub.JPubException;

/**
 * A query published as a method that returns its rows either as a java.sql.ResultSet or as an
 * array of beans (-sqlstatement.return=both publishes it both ways, as two methods). For the beans
 * the database describes the query's columns: one column makes the rows values of the column's
 * type; more make them beans of a Java class jpub generates (one field a column, named
 * ClassMethodRow), and the SQLJ code reads them through an iterator (ClassMethodIterator).
 */
public class QueryMethod extends SqlStmtMethod implements CursorMethod
{
  private Type m_returnEleType;
  private boolean m_singleCol;
  private String m_singleColName;
  private String m_resultIterTypeName;
  private boolean m_returnBeans;

  /**
   * @param className the Java class the statement is published in: the row class and iterator
   *                  are named after it and the method
   * @param returnBeans the method returns beans, else a ResultSet
   */
  public QueryMethod(String name, int modifiers, String sqlString, String className,
                     boolean returnBeans, SqlReflector reflector) throws SQLException, JPubException
  {
    super(name, modifiers, sqlString, reflector);
    m_returnType = reflector.findType("REF CURSOR");
    m_returnBeans = returnBeans;
    String prefix = (className == null ? "" : className)
                    + Character.toUpperCase(name.charAt(0)) + name.substring(1);
    m_resultIterTypeName = prefix + "Iterator";
    if (returnBeans)
      describe(prefix + "Row");
  }

  private void describe(String rowClassName) throws SQLException, JPubException
  {
    if (m_reflector.getConnection() == null)
      throw new JPubException("a connection to the database is needed to describe the query: " + m_sqlString);
    ResultSetMetaData md;
    PreparedStatement ps = m_reflector.getConnection().prepareStatement(m_jdbcStmt);
    try
    {
      md = ps.getMetaData();
      if (md == null)
        throw new JPubException("the database does not describe the query: " + m_sqlString);
      int n = md.getColumnCount();
      if (n == 1)
      {
        m_singleCol = true;
        m_singleColName = SqlName.sqlIdToJavaId(md.getColumnLabel(1), false, true);
        m_returnEleType = m_reflector.findColumnType(md, 1);
        // the method returns the column's values
        if (m_returnEleType instanceof SqlType)
          m_returnType = new JavaArrayType((SqlType) m_returnEleType, m_reflector, null);
        return;
      }
      Field[] fields = new Field[n];
      for (int i = 1; i <= n; i++)
        fields[i - 1] = new Field(md.getColumnLabel(i), m_reflector.findColumnType(md, i), 0, 0,
                                  md.getPrecision(i), null, m_reflector);
      m_returnEleType = m_reflector.addJavaType(rowClassName, fields, new Method[0], false, null);
      // the method returns the rows' beans
      m_returnType = new JavaBaseType(rowClassName + "[]", null, null, null);
    }
    finally
    {
      ps.close();
    }
  }

  public Type getReturnEleType()
  {
    return m_returnEleType;
  }

  public boolean isSingleCol()
  {
    return m_singleCol;
  }

  /**
   * The Java name of the only column.
   */
  public String singleColName()
  {
    return m_singleColName;
  }

  public String getResultIterTypeName()
  {
    return m_resultIterTypeName;
  }

  public boolean returnResultSet()
  {
    return !m_returnBeans;
  }

  public boolean returnBeans()
  {
    return m_returnBeans;
  }
}
