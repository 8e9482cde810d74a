// Stand-in for the database maker's STRUCT: a record of a database object type (its SQL type name and its attributes in the type's order).
package oracle.sql;

import java.sql.SQLException;
import java.sql.Struct;
import java.util.Map;

public class STRUCT extends Datum implements Struct
{
  private final String m_typeName;
  private final Object[] m_attributes;

  public STRUCT(String typeName, Object[] attributes)
  {
    m_typeName = typeName;
    m_attributes = attributes == null ? new Object[0] : attributes.clone();
  }

  public String getSQLTypeName()
  {
    return m_typeName;
  }

  public Object[] getAttributes()
  {
    return m_attributes.clone();
  }

  public Object[] getAttributes(Map<String, Class<?>> map)
  {
    return getAttributes();
  }

  /** The record itself, as JDBC gives it (a java.sql.Struct). */
  public Object toJdbc() throws SQLException
  {
    return this;
  }
}
