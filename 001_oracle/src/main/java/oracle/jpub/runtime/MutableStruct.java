package oracle.jpub.runtime;

import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

/**
 * The attributes of an object value that a generated class holds: the database's record, the SQL
 * typecodes of its attributes and the factories that make an attribute's Java object from its
 * database value (jpub looks for this constructor to tell that the driver has ORAData).
 */
public class MutableStruct
{
  STRUCT m_struct;
  int[] m_sqlTypes;
  ORADataFactory[] m_factories;

  public MutableStruct(STRUCT struct, int[] sqlTypes, ORADataFactory[] factories)
  {
    m_struct = struct;
    m_sqlTypes = sqlTypes;
    m_factories = factories;
  }
}
