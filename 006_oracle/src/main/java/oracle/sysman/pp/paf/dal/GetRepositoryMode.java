package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * How the repository is installed (setting repository_mode): SYSAUX for a database control's own
 * repository, else a central one.
 */
public class GetRepositoryMode extends DataAccessObject
{
  public static final String PARAM = "repository_mode";

  public String getRepositoryMode(Connection conn) throws SQLException
  {
    String mode = new GetMGMTParam().getMGMTParam(conn, PARAM);
    return mode == null ? "CENTRAL" : mode;
  }
}
