package oracle.sysman.eml.admin.rep.blackout;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The blackouts of targets, as the repository keeps them (MGMT_BLACKOUTS, MGMT_BLACKOUT_TARGETS),
 * for the pages that start or stop them.
 */
public class BlackoutUtil
{
  private static final Category s_log = Category.getInstance(BlackoutUtil.class);

  /** The prefix of the session's attributes that the blackout pages keep while one is edited. */
  public static final String SESSION_PREFIX = "blackout.";

  /** The blackout started on the target itself (not through a group) that is running now. */
  static final String ACTIVE_BLACKOUT =
    "SELECT b.blackout_guid, b.blackout_name, b.created_by FROM mgmt_blackouts b, mgmt_blackout_targets t "
    + "WHERE t.blackout_guid = b.blackout_guid AND t.target_name = ? AND t.target_type = ? "
    + "AND b.status = 'STARTED' AND b.start_time <= ? AND b.end_time > ? ORDER BY b.start_time DESC";

  /**
   * The details of the blackout running on the target (blackoutGuid, blackoutName, createdBy),
   * to stop it; null when none is started on the target itself (it may be in a group's) or the
   * repository cannot tell (logged).
   */
  public static HashMap getBlackoutForTarget(String targetName, String targetType, HttpServletRequest request,
                                             ServletContext context)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      ConnectionService cs = (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
      Connection conn = cs.getConnection(request);
      java.sql.Timestamp now = new java.sql.Timestamp(System.currentTimeMillis());
      stmt = conn.prepareStatement(ACTIVE_BLACKOUT);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      stmt.setTimestamp(3, now);
      stmt.setTimestamp(4, now);
      rs = stmt.executeQuery();
      if (!rs.next())
        return null;
      HashMap details = new HashMap();
      details.put("blackoutGuid", rs.getString(1));
      details.put("blackoutName", rs.getString(2));
      details.put("createdBy", rs.getString(3));
      return details;
    }
    catch (SQLException e)
    {
      s_log.error("cannot read the blackouts of " + targetName + " (" + targetType + ")", e);
      return null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** Drops what the blackout pages kept in the session (SESSION_PREFIX). */
  public static void clearSessionProperties(HttpSession session)
  {
    if (session == null)
      return;
    java.util.ArrayList names = new java.util.ArrayList();
    for (Enumeration e = session.getAttributeNames(); e.hasMoreElements(); )
    {
      String name = (String)e.nextElement();
      if (name.startsWith(SESSION_PREFIX))
        names.add(name);
    }
    for (int i = 0; i < names.size(); i++)
      session.removeAttribute((String)names.get(i));
  }
}
