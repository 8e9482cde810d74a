package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * The oldest agent version the framework's jobs run on (setting paf.min_agent_version).
 */
public class GetMinAgentVersion extends DataAccessObject
{
  public static final String PARAM = "paf.min_agent_version";

  public String getMinAgentVersion(Connection conn) throws SQLException
  {
    return new GetMGMTParam().getMGMTParam(conn, PARAM);
  }
}
