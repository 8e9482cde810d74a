/*
 * Calls a database function through an anonymous PL/SQL block and returns its text result.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

/**
 * The console user of the repository session (MGMT_USER.GET_CURRENT_EM_USER).
 */
public class GetCurrentEmUser extends DataAccessObject
{
  public String getCurrentEmUser(Connection conn) throws SQLException
  {
    CallableStatement stmt = null;
    try
    {
      // The block assigns the function's result to the single placeholder, which must be
      // registered as an out parameter before execute.
      stmt = conn.prepareCall("BEGIN ? := MGMT_USER.GET_CURRENT_EM_USER(); END;");
      stmt.registerOutParameter(1, Types.VARCHAR);
      stmt.execute();
      return stmt.getString(1);
    }
    finally
    {
      // No result set is opened, so only the statement is closed.
      closeStatement(stmt);
    }
  }
}
