// Stand-in for the database maker's REF: a reference to a row of an object table (the SQL type name of the object, the reference's bytes) and the connection it came from.
package oracle.sql;

import java.sql.Connection;
import java.sql.Ref;
import java.sql.SQLException;

public class REF extends Datum implements Ref
{
  private final String m_typeName;
  private final byte[] m_bytes;
  private Connection m_connection;

  public REF(String typeName, Connection connection, byte[] bytes)
  {
    m_typeName = typeName;
    m_connection = connection;
    m_bytes = bytes == null ? new byte[0] : bytes.clone();
  }

  public String getBaseTypeName()
  {
    return m_typeName;
  }

  public Connection getConnection()
  {
    return m_connection;
  }

  public Connection getJavaSqlConnection()
  {
    return m_connection;
  }

  public void setPhysicalConnectionOf(Connection connection)
  {
    m_connection = connection;
  }

  public byte[] getBytes()
  {
    return m_bytes.clone();
  }

  public Object toJdbc()
  {
    return this;
  }

  public Object getObject(java.util.Map<String, Class<?>> map) throws SQLException
  {
    throw new SQLException("the stand-in database has no object tables to dereference " + m_typeName + " in");
  }

  public Object getObject() throws SQLException
  {
    return getObject(null);
  }

  public void setObject(Object value) throws SQLException
  {
    throw new SQLException("the stand-in database has no object tables to change " + m_typeName + " in");
  }
}
