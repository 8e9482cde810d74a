package oracle.jpub.sqlrefl;

/**
 * A parameter of a PL/SQL procedure that has a default: the Java side passes it in a holder (a
 * SQL object type with the value and whether it is given), and the PL/SQL wrapper calls the
 * procedure with the value, or without it to take the default.
 */
public class DefaultArgsHolderType extends SqlType
{
  private SqlType m_valueType;

  public DefaultArgsHolderType(SqlName name, SqlType valueType, SqlReflector reflector)
  {
    super(name, java.sql.Types.STRUCT, false, null, reflector);
    m_valueType = valueType;
  }

  public SqlType getValueType()
  {
    return m_valueType;
  }
}
