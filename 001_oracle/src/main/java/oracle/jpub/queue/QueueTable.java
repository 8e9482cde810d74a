/*
 * Declares an AQ type for a queue table, passing name, SQL type and reflector unchanged to AQType.
 */
package oracle.jpub.queue;

import java.sql.SQLException;

import oracle.jpub.sqlrefl.SqlName;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.sqlrefl.SqlType;

public class QueueTable extends AQType
{
  public QueueTable(SqlName name, SqlType type, SqlReflector reflector)
     throws SQLException
  {
    super(name, type, reflector);
  }
}
