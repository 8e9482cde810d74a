package oracle.sysman.db.rac.util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Whether a database target is a cluster database or an instance of one, the name of the
 * instance a target stands for, and the instances of a cluster database.
 */
public class RacDatabaseUtil
{
  private static final Category s_log = Category.getInstance(RacDatabaseUtil.class);

  /** The instance name (SID) of a database target, from the repository's target properties. */
  private static final String INSTANCE_NAME =
    "SELECT p.property_value FROM mgmt_targets t, mgmt_target_properties p WHERE t.target_name = ? "
    + "AND t.target_type = ? AND p.target_guid = t.target_guid AND p.property_name = 'SID'";

  /** True for a cluster database target, and for a target that a cluster database contains. */
  public static boolean isRac(PageInfo pageInfo, String targetName, String targetType)
  {
    if ("rac_database".equals(targetType))
      return true;
    return ClusterUtil.getParent(pageInfo, targetName, targetType).length() > 0;
  }

  /**
   * As isRac(pageInfo, targetName, targetType); with useCache the answer kept in the session for
   * the target does, else the repository is asked (and the answer kept).
   */
  public static boolean isRac(PageInfo pageInfo, String targetName, String targetType, boolean useCache)
  {
    HttpSession session = pageInfo.getServletRequest().getSession(true);
    String key = RacDatabaseUtil.class.getName() + ".isRac." + targetType + "." + targetName;
    Boolean rac = useCache ? (Boolean)session.getAttribute(key) : null;
    if (rac == null)
    {
      rac = Boolean.valueOf(isRac(pageInfo, targetName, targetType));
      session.setAttribute(key, rac);
    }
    return rac.booleanValue();
  }

  /**
   * The instances of a cluster database: each member instance's name (SID) to its target's name;
   * members whose SID the repository does not know are left out.
   */
  public static Hashtable getInstNamesMap(PageInfo pageInfo, String targetName, String targetType)
  {
    Hashtable instances = new Hashtable();
    Vector members = ClusterUtil.getMembers(pageInfo, targetName, targetType);
    for (int i = 0; i < members.size(); i++)
    {
      String member = (String)members.elementAt(i);
      String sid = getRacInstName(pageInfo.getServletContext(), pageInfo.getServletRequest(), member,
                                  "oracle_database");
      if (sid != null)
        instances.put(sid, member);
    }
    return instances;
  }

  /**
   * The name of the instance that the database target stands for (its SID in the repository);
   * null when the repository does not know it.
   */
  public static String getRacInstName(ServletContext context, HttpServletRequest request, String targetName,
                                      String targetType)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      ConnectionService cs = (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
      stmt = cs.getConnection(request).prepareStatement(INSTANCE_NAME);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    catch (SQLException e)
    {
      s_log.error("RacDatabaseUtil.getRacInstName(" + targetName + "): " + e.getMessage());
      return null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
