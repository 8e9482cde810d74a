package oracle.sysman.db.rac.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Cluster database targets in the repository: the cluster database (rac_database) that contains
 * an instance target, and the connect descriptor of a cluster database over its instances' hosts;
 * a page's URL made for another instance (replaceUrl).
 */
public class RacTargetUtil
{
  private static final Category s_log = Category.getInstance(RacTargetUtil.class);

  /** The cluster database containing a target (its name, then its GUID), by the association 'contains'. */
  private static final String RAC_OF_MEMBER =
    "SELECT ct.target_name, ct.target_guid FROM mgmt_target_assocs a, mgmt_target_assoc_defs d, "
    + "mgmt_targets ct, mgmt_targets mt WHERE d.assoc_def_name = 'contains' AND a.assoc_guid = d.assoc_guid "
    + "AND ct.target_guid = a.source_target_guid AND mt.target_guid = a.assoc_target_guid "
    + "AND ct.target_type = 'rac_database' AND mt.target_name = ? AND mt.target_type = ?";

  /** The hosts, listener ports and service name of the instances that a cluster database contains. */
  private static final String RAC_INSTANCE_ADDRESSES =
    "SELECT mt.host_name, p.property_value, s.property_value FROM mgmt_target_assocs a, "
    + "mgmt_target_assoc_defs d, mgmt_targets ct, mgmt_targets mt, mgmt_target_properties p, "
    + "mgmt_target_properties s WHERE d.assoc_def_name = 'contains' AND a.assoc_guid = d.assoc_guid "
    + "AND ct.target_guid = a.source_target_guid AND mt.target_guid = a.assoc_target_guid "
    + "AND ct.target_name = ? AND ct.target_type = ? AND p.target_guid = mt.target_guid "
    + "AND p.property_name = 'Port' AND s.target_guid = ct.target_guid AND s.property_name = 'ServiceName' "
    + "ORDER BY mt.host_name";

  /**
   * Whether the page's target (request parameters target and type) is a cluster database; with
   * memberCounts, an instance that a cluster database contains counts too.
   */
  public static boolean isRac(PageInfo pageInfo, boolean memberCounts)
  {
    String targetName = pageInfo.getServletRequest().getParameter("target");
    String targetType = pageInfo.getServletRequest().getParameter("type");
    if ("rac_database".equals(targetType))
      return true;
    if (!memberCounts || targetName == null || targetType == null)
      return false;
    try
    {
      ConnectionService cs = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                     ConnectionService.class.getName());
      return getRacOrClusterInfo(cs.getConnection(pageInfo.getServletRequest()), targetName, targetType)[0].length() > 0;
    }
    catch (SQLException e)
    {
      s_log.error("RacTargetUtil.isRac(" + targetName + "): " + e.getMessage());
      return false;
    }
  }

  /**
   * The URL with the query parameters given set to the values given: each one the URL has is
   * replaced (a repeat of it is dropped), the others are appended; the values are encoded.
   */
  public static String replaceUrl(String url, HashMap props)
  {
    int q = url.indexOf('?');
    StringBuffer result = new StringBuffer(q < 0 ? url : url.substring(0, q));
    HashMap left = new HashMap(props);
    char sep = '?';
    if (q >= 0)
    {
      StringTokenizer st = new StringTokenizer(url.substring(q + 1), "&");
      while (st.hasMoreTokens())
      {
        String param = st.nextToken();
        int eq = param.indexOf('=');
        String name = eq < 0 ? param : param.substring(0, eq);
        if (left.containsKey(name))
          param = name + "=" + URLUtil.encode(String.valueOf(left.remove(name)));
        else if (props.containsKey(name))
          continue;
        result.append(sep).append(param);
        sep = '&';
      }
    }
    for (Iterator it = left.entrySet().iterator(); it.hasNext();)
    {
      Map.Entry e = (Map.Entry)it.next();
      result.append(sep).append(e.getKey()).append('=').append(URLUtil.encode(String.valueOf(e.getValue())));
      sep = '&';
    }
    return result.toString();
  }

  /** The member of a cluster database of the given type whose SID is the instance's name. */
  /** The host of the member of a cluster database whose SID is the instance's name. */
  private static final String HOST_OF_INSTANCE =
    "SELECT mt.host_name FROM mgmt_target_assocs a, mgmt_target_assoc_defs d, mgmt_targets ct, "
    + "mgmt_targets mt, mgmt_target_properties p WHERE d.assoc_def_name = 'contains' AND a.assoc_guid = d.assoc_guid "
    + "AND ct.target_guid = a.source_target_guid AND mt.target_guid = a.assoc_target_guid "
    + "AND ct.target_name = ? AND ct.target_type = ? "
    + "AND p.target_guid = mt.target_guid AND p.property_name = 'SID' AND p.property_value = ?";

  private static final String RAC_MEMBER_OF_INSTANCE =
    "SELECT mt.target_name FROM mgmt_target_assocs a, mgmt_target_assoc_defs d, mgmt_targets ct, "
    + "mgmt_targets mt, mgmt_target_properties p WHERE d.assoc_def_name = 'contains' AND a.assoc_guid = d.assoc_guid "
    + "AND ct.target_guid = a.source_target_guid AND mt.target_guid = a.assoc_target_guid "
    + "AND ct.target_name = ? AND ct.target_type = 'rac_database' AND mt.target_type = ? "
    + "AND p.target_guid = mt.target_guid AND p.property_name = 'SID' AND p.property_value = ?";

  /**
   * The target name of a cluster database's instance given as "CLUSTERDB_[INST]INSTANCE": the
   * member target of that type whose SID is the instance's name, by the page's repository; a name
   * of another form, or one the repository does not know, is returned as given.
   */
  public static String getRacInstTargetName(PageInfo pageInfo, String name, String type)
  {
    return getRacInstTargetName(pageInfo.getServletContext(), pageInfo.getServletRequest(), name, type);
  }

  /** The target name of a cluster database's instance, as getRacInstTargetName(PageInfo, String, String). */
  public static String getRacInstTargetName(ServletContext context, HttpServletRequest request, String name, String type)
  {
    int at = name == null ? -1 : name.indexOf("_[INST]");
    if (at < 0)
      return name;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      ConnectionService cs = (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
      stmt = cs.getConnection(request).prepareStatement(RAC_MEMBER_OF_INSTANCE);
      stmt.setString(1, name.substring(0, at));
      stmt.setString(2, type);
      stmt.setString(3, name.substring(at + "_[INST]".length()));
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : name;
    }
    catch (SQLException e)
    {
      s_log.error("RacTargetUtil.getRacInstTargetName(" + name + "): " + e.getMessage());
      return name;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The text, in the request's language, of a statistic over the hosts or instances: MAX, AVG or MIN. */
  public static String getNLSHosts(HttpServletRequest request, String statistic)
  {
    return NLSUtil.getBundle(RacCommonMsg.class.getName(), request).getString(statistic + "_HOSTS");
  }

  /** The text, in the bundle's language, of a statistic over the hosts or instances: MAX, AVG or MIN. */
  public static String getNLSHosts(ResourceBundle racrb, String statistic)
  {
    return racrb.getString(statistic + "_HOSTS");
  }

  /** What a chart's curve name "HOST(INSTANCE)" holds in brackets (the instance); the whole name when it has none. */
  public static String getInBracket(String name)
  {
    int open = name.indexOf('(');
    int close = name.lastIndexOf(')');
    return (open < 0 || close < open) ? name : name.substring(open + 1, close);
  }

  /** What a chart's curve name "HOST(INSTANCE)" holds before its brackets (the host); the whole name when it has none. */
  public static String getOutBracket(String name)
  {
    int open = name.indexOf('(');
    return open < 0 ? name : name.substring(0, open);
  }

  /**
   * The host target of a cluster database's instance (the member target whose SID is the
   * instance's name), by the page's repository; the instance's name when the repository does not
   * know it.
   */
  public static String getHostTargetFromInstName(ServletContext context, HttpServletRequest request, String racName,
                                                 String racType, String instName)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      ConnectionService cs = (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
      stmt = cs.getConnection(request).prepareStatement(HOST_OF_INSTANCE);
      stmt.setString(1, racName);
      stmt.setString(2, racType);
      stmt.setString(3, instName);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : instName;
    }
    catch (SQLException e)
    {
      s_log.error("RacTargetUtil.getHostTargetFromInstName(" + instName + "): " + e.getMessage());
      return instName;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** Whether the page's target is an instance of a cluster database (the page was opened from the instance). */
  public static boolean isLaunchedFromRacInstance(PageInfo pageInfo)
  {
    return !"rac_database".equals(pageInfo.getServletRequest().getParameter("type")) && isRac(pageInfo, true);
  }

  /**
   * The cluster database that contains the target: {name, GUID}; {"", ""} for a target of no
   * cluster database (or when the repository cannot tell).
   */
  public static String[] getRacOrClusterInfo(Connection repConn, String targetName, String targetType)
  {
    String[] info = {"", ""};
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repConn.prepareStatement(RAC_OF_MEMBER);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        info[0] = rs.getString(1);
        info[1] = rs.getString(2);
      }
    }
    catch (SQLException e)
    {
      s_log.error("RacTargetUtil.getRacOrClusterInfo(" + targetName + "): " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return info;
  }

  /**
   * The connect descriptor of a cluster database: an address for each of its instances' hosts
   * and listener ports, and its service name; "" when the repository knows none.
   */
  public static String getRacTNSAddress(Connection repConn, String targetName, String targetType)
  {
    StringBuffer addresses = new StringBuffer();
    String service = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repConn.prepareStatement(RAC_INSTANCE_ADDRESSES);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        addresses.append("(ADDRESS=(PROTOCOL=TCP)(HOST=").append(rs.getString(1)).append(")(PORT=")
                 .append(rs.getString(2)).append("))");
        service = rs.getString(3);
      }
    }
    catch (SQLException e)
    {
      s_log.error("RacTargetUtil.getRacTNSAddress(" + targetName + "): " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    if (service == null)
      return "";
    return "(DESCRIPTION=(ADDRESS_LIST=" + addresses + ")(CONNECT_DATA=(SERVICE_NAME=" + service + ")))";
  }

  /**
   * The status shown for a cluster database's clusterware column: the target's own availability
   * when the agent cannot tell more (agent down, unreachable, blackout, pending: not 0 or 1), else
   * the clusterware's status of it (6, pending, when not known).
   */
  public static int getCRSStatus(Integer status, Integer crsStatus)
  {
    if (status != null && status.intValue() != 0 && status.intValue() != 1)
      return status.intValue();
    return crsStatus == null ? 6 : crsStatus.intValue();
  }

  /** Logs the message with the exception's stack trace as an error. */
  public static void logStackTrace(Category log, String msg, Throwable e)
  {
    log.error(msg, e);
  }

  /** The property of the target, as the repository of the page knows it; null when it has none. */
  public static String getPropValue(PageInfo pageInfo, String targetName, String targetType, String propName)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      ConnectionService cs = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                     ConnectionService.class.getName());
      stmt = cs.getConnection(pageInfo.getServletRequest()).prepareStatement(
          oracle.sysman.emo.perf.metric.rt.TargetSQLList.getTargetPropertyFromRepository);
      stmt.setString(1, propName);
      stmt.setString(2, targetName);
      stmt.setString(3, targetType);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    catch (SQLException e)
    {
      s_log.error("RacTargetUtil.getPropValue(" + targetName + ", " + propName + "): " + e.getMessage());
      return null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The hosts of the members that a cluster database contains. */
  private static final String RAC_MEMBER_HOSTS =
    "SELECT DISTINCT mt.host_name FROM mgmt_target_assocs a, mgmt_target_assoc_defs d, mgmt_targets ct, "
    + "mgmt_targets mt WHERE d.assoc_def_name = 'contains' AND a.assoc_guid = d.assoc_guid "
    + "AND ct.target_guid = a.source_target_guid AND mt.target_guid = a.assoc_target_guid "
    + "AND ct.target_name = ? AND ct.target_type = ? ORDER BY mt.host_name";

  /** The hosts of the cluster database's instances (names); null when the repository cannot be read. */
  public static Vector getHost4Comps(Connection repConn, String racName, String racType)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repConn.prepareStatement(RAC_MEMBER_HOSTS);
      stmt.setString(1, racName);
      stmt.setString(2, racType);
      rs = stmt.executeQuery();
      Vector hosts = new Vector();
      while (rs.next())
        hosts.addElement(rs.getString(1));
      return hosts;
    }
    catch (SQLException e)
    {
      s_log.error("RacTargetUtil.getHost4Comps(" + racName + "): " + e.getMessage());
      return null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
