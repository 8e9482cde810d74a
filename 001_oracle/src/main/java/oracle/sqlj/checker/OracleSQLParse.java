package oracle.sqlj.checker;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import sqlj.framework.checker.SQLOperation;
import sqlj.framework.error.ErrorLog;
import sqlj.framework.error.JSError;

/**
 * The online SQL check of this database's checker: the database parses the operation's SQL (it is
 * prepared on the connection); what the database finds wrong is logged as an error.
 */
class OracleSQLParse
{
  /** The checker hands its type properties; the database's own parse needs none of them. */
  OracleSQLParse(Oracle7TypeProperties otp)
  {
  }

  void parse(ErrorLog log, Connection conn, SQLOperation op, short[] paramModes)
  {
    parseInternal(log, conn, op, paramModes, false);
  }

  /**
   * Has the database parse the SQL. The internal reparse (of a statement with host items that
   * have no SQL type) is the same check.
   */
  void parseInternal(ErrorLog log, Connection conn, SQLOperation op, short[] paramModes, boolean internal)
  {
    if (conn == null)
      return;
    try (PreparedStatement ps = conn.prepareStatement(op.getSQLString())) {
      // prepared only: the database parses it
    }
    catch (SQLException e) {
      log.addEntry(new JSError(e.getMessage()));
    }
  }
}
