package oracle.jpub.queue;

import java.sql.SQLException;

import oracle.jpub.sqlrefl.SqlName;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.sqlrefl.SqlType;

// AQ type that also carries the name of its queue table

public class Queue extends AQType
{
  /**
   * Kept exactly as passed to the constructor; it may be null.
   */
  String m_queueTable = null;

  public Queue(SqlName name, SqlType type, String queueTable, SqlReflector reflector)
     throws SQLException
  {
    super(name, type, reflector);
    m_queueTable = queueTable;
  }

  public String getQueueTable() { return m_queueTable; }
}
