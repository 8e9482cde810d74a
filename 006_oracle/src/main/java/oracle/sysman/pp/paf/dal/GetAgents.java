package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The agents of hosts: each host name mapped to the URL of the management agent (target type
 * oracle_emd) that runs on it. Hosts without an agent are left out.
 */
public class GetAgents extends DataAccessObject
{
  public Map getAgents(Connection conn, List hostList) throws SQLException
  {
    Map agents = new HashMap();
    PreparedStatement stmt = null;
    try
    {
      stmt = conn.prepareStatement("SELECT EMD_URL FROM MGMT_TARGETS WHERE TARGET_TYPE = 'oracle_emd' AND HOST_NAME = ?");
      for (Iterator it = hostList.iterator(); it.hasNext();)
      {
        String host = String.valueOf(it.next());
        stmt.setString(1, host);
        ResultSet rs = stmt.executeQuery();
        try
        {
          if (rs.next())
            agents.put(host, rs.getString(1));
        }
        finally
        {
          closeResultSet(rs);
        }
      }
      return agents;
    }
    finally
    {
      closeStatement(stmt);
    }
  }
}
