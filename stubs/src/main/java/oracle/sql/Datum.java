// Stand-in for the database maker's SQL data types: the base class of the database's values (NUMBER, CHAR, DATE, RAW, TIMESTAMP, ...).
package oracle.sql;

import java.sql.SQLException;

public abstract class Datum implements java.io.Serializable
{
  /** The value as JDBC gives it (BigDecimal, String, Timestamp, byte[], ...). */
  public abstract Object toJdbc() throws SQLException;

  /** The value as text. */
  public String stringValue()
  {
    return toString();
  }
}
