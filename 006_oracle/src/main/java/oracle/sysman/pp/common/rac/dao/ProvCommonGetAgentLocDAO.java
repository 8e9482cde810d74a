package oracle.sysman.pp.common.rac.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The homes of the agents that monitor the hosts: for each host target, the OracleHome of the
 * agent target (oracle_emd) of the host's agent URL.
 */
public class ProvCommonGetAgentLocDAO
{
  private static final Category LOGGER = Category.getInstance(ProvCommonGetAgentLocDAO.class);

  private static final String AGENT_HOMES_QUERY =
    "SELECT h.target_name, p.property_value FROM mgmt_targets h, mgmt_targets a, mgmt_target_properties p "
    + "WHERE h.target_type = ? AND a.target_type = 'oracle_emd' AND a.emd_url = h.emd_url "
    + "AND p.target_guid = a.target_guid AND p.property_name = 'OracleHome'";

  private static final ProvCommonGetAgentLocDAO INSTANCE = new ProvCommonGetAgentLocDAO();

  private ProvCommonGetAgentLocDAO()
  {
  }

  public static ProvCommonGetAgentLocDAO getInstance()
  {
    return INSTANCE;
  }

  /** Host name to the home of its monitoring agent. */
  public Map getMonitoringAgentHomeLocations(Connection conn) throws SQLException
  {
    Map homes = new HashMap();
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(AGENT_HOMES_QUERY);
      ps.setString(1, "host");
      rs = ps.executeQuery();
      while (rs.next())
        homes.put(rs.getString(1), rs.getString(2));
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
    return homes;
  }

  /** The same, read over the session's repository connection; null when the repository cannot be read. */
  public Map getMonitoringAgentHomeLocations(HttpServletRequest request)
  {
    ConnectionService svc = (ConnectionService)ServiceUtil.getService(request.getSession().getServletContext(),
                                                                      ConnectionService.class.getName());
    try
    {
      return getMonitoringAgentHomeLocations(svc.getConnection(request));
    }
    catch (SQLException e)
    {
      LOGGER.error("Cannot read the agents' homes", e);
      return null;
    }
  }
}
