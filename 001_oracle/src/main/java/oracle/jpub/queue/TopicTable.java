/*
 * Describes a topic table as an AQType built only from its SQL name, type and reflector, adding no
 * state of its own.
 */
package oracle.jpub.queue;

import java.sql.SQLException;

import oracle.jpub.sqlrefl.SqlName;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.sqlrefl.SqlType;

/**
 * Represents an Oracle Queue Table
 */
public class TopicTable extends AQType {

  public TopicTable(SqlName name, SqlType  type
                     ,SqlReflector reflector) throws SQLException {
    super(name, type, reflector);
  }
}
