package oracle.sysman.db.rac.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * A cluster target and its members as the repository knows them: the targets that a cluster
 * target contains (its instances), and the cluster target that contains a member.
 */
public class ClusterUtil
{
  private static final Category s_log = Category.getInstance(ClusterUtil.class);

  /** The names of the targets that a cluster target contains, by the association 'contains'. */
  private static final String MEMBERS =
    "SELECT mt.target_name FROM mgmt_target_assocs a, mgmt_target_assoc_defs d, mgmt_targets ct, "
    + "mgmt_targets mt WHERE d.assoc_def_name = 'contains' AND a.assoc_guid = d.assoc_guid "
    + "AND ct.target_guid = a.source_target_guid AND mt.target_guid = a.assoc_target_guid "
    + "AND ct.target_name = ? AND ct.target_type = ? ORDER BY mt.target_name";

  /** The names of the members of the cluster target (empty when it has none or is unknown). */
  public static Vector getMembers(PageInfo pageInfo, String targetName, String targetType)
  {
    Vector members = new Vector();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = getRepConnection(pageInfo).prepareStatement(MEMBERS);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();
      while (rs.next())
        members.addElement(rs.getString(1));
    }
    catch (SQLException e)
    {
      s_log.error("ClusterUtil.getMembers(" + targetName + "): " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return members;
  }

  /** The name of the cluster database that contains the target; "" for one of no cluster. */
  public static String getParent(PageInfo pageInfo, String targetName, String targetType)
  {
    try
    {
      return RacTargetUtil.getRacOrClusterInfo(getRepConnection(pageInfo), targetName, targetType)[0];
    }
    catch (SQLException e)
    {
      s_log.error("ClusterUtil.getParent(" + targetName + "): " + e.getMessage());
      return "";
    }
  }

  static Connection getRepConnection(PageInfo pageInfo) throws SQLException
  {
    ConnectionService cs = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                   ConnectionService.class.getName());
    return cs.getConnection(pageInfo.getServletRequest());
  }
}
