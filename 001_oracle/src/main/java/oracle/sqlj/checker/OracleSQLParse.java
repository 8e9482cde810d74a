package oracle.sqlj.checker;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import sqlj.framework.checker.SQLOperation;
import sqlj.framework.error.ErrorLog;
import sqlj.framework.error.JSError;

/**
 * The online SQL check of the Oracle checker: the database parses the operation's SQL (it is
 * prepared on the connection); what the database finds wrong is logged as an error.
 */
class OracleSQLParse
{
  private final Oracle7TypeProperties otp;

  OracleSQLParse(Oracle7TypeProperties otp)
  {
    this.otp = otp;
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
    PreparedStatement ps = null;
    try {
      ps = conn.prepareStatement(op.getSQLString());
    }
    catch (SQLException e) {
      log.addEntry(new JSError(e.getMessage()));
    }
    finally {
      if (ps != null) {
        try { ps.close(); } catch (SQLException e) {}
      }
    }
  }
}
