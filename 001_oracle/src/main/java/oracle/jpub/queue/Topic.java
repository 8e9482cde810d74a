/*
 * Describes a topic as an AQType that also carries the name of its queue table, passed in at
 * construction and returned unchanged by getQueueTable.
 */
package oracle.jpub.queue;

import java.sql.SQLException;

import oracle.jpub.sqlrefl.SqlName;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.sqlrefl.SqlType;

/**
 * Represents an Oracle Topic
 */
public class Topic extends AQType {
  /**
   * Set only by the constructor from qt; no setter exists.
   */
  String      m_queueTable = null;

  public Topic(SqlName name
                       , SqlType type
                       , String qt
                ,SqlReflector reflector) throws SQLException {
    super(name, type, reflector);
    m_queueTable = qt;
  }

  /*
   * Returns the queue table
   */
  public String getQueueTable() {
    return m_queueTable;
  }

}
