package oracle.jpub.sqlrefl;

import java.sql.Types;

/**
 * A serializable Java class that a call passes to or gets from the database as the bytes of its
 * serialized form, in a BLOB.
 */
public class SerializableType extends SqlType
{
  private String m_javaClass;

  public SerializableType(String javaClass, SqlReflector reflector)
  {
    super(new SqlName(null, "BLOB", false, reflector), Types.BLOB, true, null, reflector);
    m_javaClass = javaClass;
  }

  /**
   * The serializable class, as Java code names it.
   */
  public String getFullDeclClass()
  {
    return m_javaClass;
  }

  /**
   * The Java type of the database value that holds the serialized bytes.
   */
  public String getJdbcType()
  {
    return "oracle.sql.BLOB";
  }
}
