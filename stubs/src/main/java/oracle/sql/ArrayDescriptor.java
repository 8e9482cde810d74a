// Stand-in for the database maker's description of a SQL collection type (e.g. VARCHAR2_TABLE) of the stand-in database, of which an ARRAY is made.
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public class ArrayDescriptor
{
  private final String m_name;

  private ArrayDescriptor(String name)
  {
    m_name = name;
  }

  public static ArrayDescriptor createDescriptor(String name, Connection conn) throws SQLException
  {
    return new ArrayDescriptor(name);
  }

  /** The collection type's name. */
  public String getName()
  {
    return m_name;
  }
}
