package oracle.sysman.pp.common.rac.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.pp.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * What the repository knows of the hosts of cluster nodes: whether an agent monitors the host (a
 * host target), that agent's version (the property Version of its oracle_emd target), the host's
 * time zone and platform (ARU id, mgmt$os_summary), and the host's network interfaces
 * (mgmt$hw_nic: name, address, mask), of which one serves the public network and one the private
 * network (the interconnect).
 */
public class ProvCommonRACHostDAO
{
  private static final Category LOGGER = Category.getInstance(ProvCommonRACHostDAO.class);

  private static final String HOST_QUERY =
    "SELECT h.timezone_region, p.property_value, os.platform_id FROM mgmt_targets h "
    + "LEFT OUTER JOIN mgmt$os_summary os ON os.host = h.target_name "
    + "LEFT OUTER JOIN mgmt_targets a ON a.target_type = 'oracle_emd' AND a.emd_url = h.emd_url "
    + "LEFT OUTER JOIN mgmt_target_properties p ON p.target_guid = a.target_guid AND p.property_name = 'Version' "
    + "WHERE h.target_type = 'host' AND h.target_name = ?";

  private static final String NIC_QUERY =
    "SELECT name, inet_address, mask FROM mgmt$hw_nic WHERE host_name = ? ORDER BY name";

  private static final ProvCommonRACHostDAO INSTANCE = new ProvCommonRACHostDAO();

  private ProvCommonRACHostDAO()
  {
  }

  public static ProvCommonRACHostDAO getInstance()
  {
    return INSTANCE;
  }

  /**
   * Fills the nodes of the map (its values, ProvCommonRACHostDataBean) from the session's
   * repository: each node's interfaces, and where readHostTargets (nodes that only a cluster
   * configuration file names) also whether an agent monitors it, the agent's version, the time
   * zone and the platform. With removeUnmanaged the nodes that no agent monitors leave the map. A
   * repository that cannot be read is logged and leaves the nodes as they are.
   */
  public void getRACHostInfo(Map hostBeans, HttpServletRequest request, boolean removeUnmanaged,
                             boolean readHostTargets)
  {
    ConnectionService svc = (ConnectionService)ServiceUtil.getService(request.getSession().getServletContext(),
                                                                      ConnectionService.class.getName());
    PreparedStatement hostPs = null;
    PreparedStatement nicPs = null;
    try
    {
      Connection conn = svc.getConnection(request);
      hostPs = conn.prepareStatement(HOST_QUERY);
      nicPs = conn.prepareStatement(NIC_QUERY);
      for (Iterator it = hostBeans.values().iterator(); it.hasNext();)
      {
        ProvCommonRACHostDataBean node = (ProvCommonRACHostDataBean)it.next();
        if (readHostTargets)
          readHost(hostPs, node);
        if (removeUnmanaged && !node.isEmManaged())
        {
          it.remove();
          continue;
        }
        readInterfaces(nicPs, node);
      }
    }
    catch (SQLException e)
    {
      LOGGER.error("ProvCommonRACHostDAO.getRACHostInfo : the nodes' hosts cannot be read", e);
    }
    finally
    {
      JDBCUtil.close(hostPs);
      JDBCUtil.close(nicPs);
    }
  }

  private static void readHost(PreparedStatement ps, ProvCommonRACHostDataBean node) throws SQLException
  {
    ps.setString(1, node.getHostName());
    ResultSet rs = ps.executeQuery();
    try
    {
      node.setEmManaged(rs.next());
      if (node.isEmManaged())
      {
        node.setTimezoneRegion(rs.getString(1));
        node.setAgentVersion(rs.getString(2));
        node.setTgtPlatformId(rs.getString(3));
      }
    }
    finally
    {
      JDBCUtil.close(rs);
    }
  }

  /**
   * The private interface is the one whose subnet holds the node's private address; the public one
   * the first other. Where the node has no private address (or no interface holds it), the first
   * interface is public and the second private.
   */
  private static void readInterfaces(PreparedStatement ps, ProvCommonRACHostDataBean node) throws SQLException
  {
    List nics = new ArrayList();
    ps.setString(1, node.getHostName());
    ResultSet rs = ps.executeQuery();
    try
    {
      while (rs.next())
        nics.add(new String[] {rs.getString(1), rs.getString(2), rs.getString(3)});
    }
    finally
    {
      JDBCUtil.close(rs);
    }
    int priv = -1;
    for (int i = 0; i < nics.size() && node.getPrivateInetAddress() != null; i++)
    {
      String[] nic = (String[])nics.get(i);
      String subnet = subnet(nic[1], nic[2]);
      if (subnet != null && subnet.equals(subnet(node.getPrivateInetAddress(), nic[2])))
        priv = i;
    }
    int pub = priv == 0 ? 1 : 0;
    if (priv == -1 && nics.size() > 1)
      priv = 1;
    if (pub < nics.size())
    {
      String[] nic = (String[])nics.get(pub);
      node.setPublicInterface(nic[0], subnet(nic[1], nic[2]), nic[2]);
    }
    if (priv != -1)
    {
      String[] nic = (String[])nics.get(priv);
      node.setPrivateInterface(nic[0], subnet(nic[1], nic[2]));
    }
  }

  /** The subnet number of the IPv4 address under the mask, or null where either is no IPv4 address. */
  private static String subnet(String address, String mask)
  {
    if (address == null || mask == null)
      return null;
    String[] a = address.trim().split("\\.");
    String[] m = mask.trim().split("\\.");
    if (a.length != 4 || m.length != 4)
      return null;
    StringBuffer subnet = new StringBuffer();
    try
    {
      for (int i = 0; i < 4; i++)
        subnet.append(i == 0 ? "" : ".").append(Integer.parseInt(a[i]) & Integer.parseInt(m[i]));
    }
    catch (NumberFormatException e)
    {
      return null;
    }
    return subnet.toString();
  }
}
