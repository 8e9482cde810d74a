// Stand-in for the database maker's SQL collection type (VARRAY or nested table) of the stand-in database: the JDBC array a statement of that database hands back.
package oracle.sql;

import java.math.BigDecimal;
import java.sql.Array;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Struct;
import java.util.Map;

public class ARRAY implements Array
{
  private final Array m_array;

  public ARRAY(Array array)
  {
    m_array = array;
  }

  /** A collection of the type of the descriptor holding the elements (an array of Java values). */
  public ARRAY(ArrayDescriptor descriptor, java.sql.Connection conn, Object elements) throws SQLException
  {
    m_array = conn.createArrayOf("VARCHAR", (Object[])elements);
  }

  public String getBaseTypeName() throws SQLException
  {
    return m_array.getBaseTypeName();
  }

  public int getBaseType() throws SQLException
  {
    return m_array.getBaseType();
  }

  public Object getArray() throws SQLException
  {
    return m_array.getArray();
  }

  public Object getArray(Map<String, Class<?>> map) throws SQLException
  {
    return m_array.getArray(map);
  }

  public Object getArray(long index, int count) throws SQLException
  {
    return m_array.getArray(index, count);
  }

  public Object getArray(long index, int count, Map<String, Class<?>> map) throws SQLException
  {
    return m_array.getArray(index, count, map);
  }

  /**
   * The elements as the database's values: a record (java.sql.Struct) as a STRUCT, a number
   * as a NUMBER, text as a CHAR; a value that is already one is kept.
   */
  public Datum[] getOracleArray() throws SQLException
  {
    Object[] elements = (Object[]) m_array.getArray();
    Datum[] data = new Datum[elements.length];
    for (int i = 0; i < elements.length; i++)
    {
      Object element = elements[i];
      if (element == null || element instanceof Datum)
        data[i] = (Datum) element;
      else if (element instanceof Struct)
        data[i] = new STRUCT(((Struct) element).getSQLTypeName(), ((Struct) element).getAttributes());
      else if (element instanceof Number)
        data[i] = new NUMBER(new BigDecimal(element.toString()));
      else
        data[i] = new CHAR(element.toString(), null);
    }
    return data;
  }

  public ResultSet getResultSet() throws SQLException
  {
    return m_array.getResultSet();
  }

  public ResultSet getResultSet(Map<String, Class<?>> map) throws SQLException
  {
    return m_array.getResultSet(map);
  }

  public ResultSet getResultSet(long index, int count) throws SQLException
  {
    return m_array.getResultSet(index, count);
  }

  public ResultSet getResultSet(long index, int count, Map<String, Class<?>> map)
    throws SQLException
  {
    return m_array.getResultSet(index, count, map);
  }

  public void free() throws SQLException
  {
    m_array.free();
  }
}
