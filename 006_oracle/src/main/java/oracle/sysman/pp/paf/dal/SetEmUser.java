package oracle.sysman.pp.paf.dal;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * Makes the console user the user of the repository session (MGMT_USER.SET_EM_USER), whose
 * privileges the repository's packages then apply.
 */
public class SetEmUser extends DataAccessObject
{
  public void setEmUser(Connection conn, String emUser) throws SQLException
  {
    CallableStatement stmt = null;
    try
    {
      stmt = conn.prepareCall("BEGIN MGMT_USER.SET_EM_USER(?); END;");
      stmt.setString(1, emUser);
      stmt.execute();
    }
    finally
    {
      closeStatement(stmt);
    }
  }
}
