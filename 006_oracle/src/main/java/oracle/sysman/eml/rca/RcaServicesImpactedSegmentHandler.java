package oracle.sysman.eml.rca;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The home page's section of the services that a target's problems impact (root cause
 * analysis): the services whose systems contain the target or one of its members, that are down
 * now.
 */
public class RcaServicesImpactedSegmentHandler
{
  private static final Category s_log = Category.getInstance(RcaServicesImpactedSegmentHandler.class);

  /** The services down whose system contains the target or a member of it, with their type. */
  static final String SERVICES_DOWN =
    "SELECT DISTINCT s.target_name, s.target_type FROM mgmt_targets s, mgmt_target_assocs a, mgmt_target_assoc_defs d, "
    + "mgmt_targets m, mgmt_current_availability v WHERE d.assoc_def_name = 'contains' AND a.assoc_guid = d.assoc_guid "
    + "AND s.target_guid = a.source_target_guid AND m.target_guid = a.assoc_target_guid "
    + "AND (m.target_name = ? AND m.target_type = ? OR m.target_name IN (SELECT member_target_name "
    + "FROM mgmt_target_memberships WHERE composite_target_name = ? AND composite_target_type = ?)) "
    + "AND s.target_type LIKE '%service' AND v.target_guid = s.target_guid AND v.current_status = 0 ORDER BY 1";

  /**
   * The impacted services by name (their type), when the repository can tell; null when it
   * cannot (logged) or none is impacted.
   */
  public static HashMap getServicesImpacted(HttpServletRequest request, String targetName, String targetType)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      ConnectionService cs = (ConnectionService)ServiceUtil.getService(request.getSession(true).getServletContext(),
                                                                     ConnectionService.class.getName());
      Connection conn = cs.getConnection(request);
      stmt = conn.prepareStatement(SERVICES_DOWN);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      stmt.setString(3, targetName);
      stmt.setString(4, targetType);
      rs = stmt.executeQuery();
      HashMap services = new HashMap();
      while (rs.next())
        services.put(rs.getString(1), rs.getString(2));
      return services.isEmpty() ? null : services;
    }
    catch (SQLException e)
    {
      s_log.error("cannot read the services impacted by " + targetName + " (" + targetType + ")", e);
      return null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
