package oracle.sysman.db.dg.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.crt.DGCloneAttributes;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.JDBCUtil;

/** Finds the management repository's targets of the members of a standby configuration. */
public class StandbyTargetService
{
  private static final String DB_TARGET_OF_INSTANCE =
    "SELECT t.target_name, t.target_type, t.target_guid FROM mgmt_targets t, mgmt_target_properties p"
    + " WHERE t.target_guid = p.target_guid AND t.target_type = 'oracle_database' AND LOWER(t.host_name) = LOWER(?)"
    + " AND p.property_name = 'SID' AND p.property_value = ?";

  private static final String DB_TARGET =
    "SELECT t.target_name, t.target_type, t.target_guid, t.host_name, p.property_value FROM mgmt_targets t"
    + " LEFT OUTER JOIN mgmt_target_properties p ON p.target_guid = t.target_guid AND p.property_name = 'OracleHome'"
    + " WHERE t.target_type = ? AND (LOWER(t.target_name) = LOWER(?) OR LOWER(t.target_name) LIKE LOWER(?))"
    + " AND (? = 1 OR LOWER(t.host_name) = LOWER(?))";

  /**
   * The database target (oracle_database) of the repository that the instance is: the one on the
   * instance's host with its SID; null when the repository has none. An instance whose host or SID
   * is not known cannot be looked up.
   */
  public static StandbyTargetInfo getDBTargetInfo(Connection repSession, InstanceInfo instance)
    throws SQLException, VxxStandbyException
  {
    if (instance.getHostName().length() == 0 || instance.getSid().length() == 0)
      throw new VxxStandbyException("The host and SID of the instance " + instance.getInstanceName() + " are not known.");
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repSession.prepareStatement(DB_TARGET_OF_INSTANCE);
      stmt.setString(1, instance.getHostName());
      stmt.setString(2, instance.getSid());
      rs = stmt.executeQuery();
      return rs.next() ? new StandbyTargetInfo(rs.getString(1), rs.getString(2), rs.getString(3)) : null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * The database target of the repository that the configuration's database is: of its type, named
   * by its name (with or without a domain), on its host (a RAC database: of its cluster), with the
   * host and home; null when the repository has none.
   */
  public static StandbyTargetInfo getDBTargetInfo(Connection repSession, DBInfo db) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repSession.prepareStatement(DB_TARGET);
      stmt.setString(1, db.getTargetType());
      stmt.setString(2, db.getName());
      stmt.setString(3, db.getName() + ".%");
      stmt.setInt(4, db.isRAC() ? 1 : 0);
      stmt.setString(5, db.getHostName());
      rs = stmt.executeQuery();
      if (!rs.next())
        return null;
      StandbyTargetInfo info = new StandbyTargetInfo(rs.getString(1), rs.getString(2), rs.getString(3));
      info.hostName = rs.getString(4);
      info.oHome = rs.getString(5);
      if (db.isRAC())
        info.ClusterName = db.getHostName();
      return info;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  private static final String TARGET_ROLE =
    "SELECT p.property_value FROM mgmt_targets t, mgmt_target_properties p WHERE t.target_guid = p.target_guid"
    + " AND t.target_name = ? AND t.target_type = ? AND p.property_name = 'Role'";

  /**
   * After a role change the old primary is monitored as a standby, which needs a SYSDBA
   * connection: a warning is logged when its monitoring connection's role (its target property
   * Role) is another.
   */
  public static void checkMonitoringCreds(OracleConnection repSess, String prmyName, String prmyType, String stbyName,
                                          String stbyType, ResourceBundle bundle) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repSess.prepareStatement(TARGET_ROLE);
      stmt.setString(1, prmyName);
      stmt.setString(2, prmyType);
      rs = stmt.executeQuery();
      String role = rs.next() ? rs.getString(1) : null;
      if (!"SYSDBA".equalsIgnoreCase(role))
        StandbyUtil.logger.warn(StandbyUtil.getMessage("MONITORING_SYSDBA_WARNING", new Object[] {prmyName, stbyName}, bundle));
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * Clears the target's open alerts, which its old role raised, with the reason as their message;
   * all of them, or all but those of the Response metric (evaluated again next).
   */
  public static void clearMetrics(OracleConnection repSess, String name, String type, boolean allMetrics, String reason,
                                  ResourceBundle bundle) throws SQLException
  {
    PreparedStatement stmt = null;
    try
    {
      stmt = repSess.prepareStatement("UPDATE mgmt_current_severity SET severity_code = 15, message = ? WHERE target_name = ?"
                                      + " AND target_type = ? AND severity_code <> 15 AND (? = 1 OR metric_name <> 'Response')");
      stmt.setString(1, reason);
      stmt.setString(2, name);
      stmt.setString(3, type);
      stmt.setInt(4, allMetrics ? 1 : 0);
      stmt.executeUpdate();
      repSess.commit();
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /** Clears the collection errors of the target's metrics. */
  public static void clearMetricErrors(OracleConnection repSess, String name, String type) throws SQLException
  {
    PreparedStatement stmt = null;
    try
    {
      stmt = repSess.prepareStatement("DELETE FROM mgmt_current_metric_errors WHERE target_name = ? AND target_type = ?");
      stmt.setString(1, name);
      stmt.setString(2, type);
      stmt.executeUpdate();
      repSess.commit();
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /** Has the target's agent collect the metric now. */
  public static void reevaluateMetric(OracleConnection repSess, String metric, String name, String type) throws Exception
  {
    EMDClient client = DBVerify.createRemoteEMDClient(repSess, name, type);
    if (client == null)
      throw new VxxStandbyException("No agent monitors " + name);
    try
    {
      client.getMetric(new MetricQuery(type, name, metric), false);
    }
    finally
    {
      client.returnConnection();
    }
  }

  /** Has the target's agent read the target's properties (its role among them) again. */
  public static void updateDynamicProperties(OracleConnection repSess, String name, String type, ResourceBundle bundle)
    throws Exception
  {
    EMDClient client = DBVerify.createRemoteEMDClient(repSess, name, type);
    if (client == null)
      throw new VxxStandbyException("No agent monitors " + name);
    try
    {
      client.getTarget(type, name);
    }
    finally
    {
      client.returnConnection();
    }
  }

  private static final String TARGET_USER =
    "SELECT p.property_value FROM mgmt_targets t, mgmt_target_properties p WHERE t.target_guid = p.target_guid"
    + " AND t.target_name = ? AND t.target_type = ? AND p.property_name = 'UserName'";

  /** The user the console monitors the database target with (its target property UserName). */
  public static String getMonitoringUser(OracleConnection repSess, String name, String type, ResourceBundle bundle)
    throws SQLException, VxxStandbyException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repSess.prepareStatement(TARGET_USER);
      stmt.setString(1, name);
      stmt.setString(2, type);
      rs = stmt.executeQuery();
      if (!rs.next() || StandbyUtil.checkEmpty(rs.getString(1)))
        throw new VxxStandbyException(StandbyUtil.getMessage("NO_MONITORING_USER", new Object[] {name}, bundle));
      return rs.getString(1);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  private static final String ORACLE_HOMES =
    "SELECT t.target_name, t.host_name, h.property_value, v.property_value, os.property_value, osv.property_value"
    + " FROM mgmt_targets t"
    + " JOIN mgmt_target_properties h ON h.target_guid = t.target_guid AND h.property_name = 'OracleHome'"
    + " LEFT OUTER JOIN mgmt_target_properties v ON v.target_guid = t.target_guid AND v.property_name = 'Version'"
    + " LEFT OUTER JOIN mgmt_targets ht ON ht.target_type = 'host' AND LOWER(ht.target_name) = LOWER(t.host_name)"
    + " LEFT OUTER JOIN mgmt_target_properties os ON os.target_guid = ht.target_guid AND os.property_name = 'OS'"
    + " LEFT OUTER JOIN mgmt_target_properties osv ON osv.target_guid = ht.target_guid AND osv.property_name = 'Version'"
    + " WHERE t.target_type = ? ORDER BY t.host_name, h.property_value";

  /**
   * The homes of the repository's targets of the type (a standby may be made in one): each
   * one's host, home, release and its host's operating system and version.
   */
  public static StandbyTargetInfo[] getOracleHomes(ServletContext context, HttpServletRequest request, String type)
    throws SQLException
  {
    ConnectionService service = (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
    Connection rep = service.getConnection(request);
    PreparedStatement stmt = null;
    ResultSet rs = null;
    Vector homes = new Vector();
    try
    {
      stmt = rep.prepareStatement(ORACLE_HOMES);
      stmt.setString(1, type);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        StandbyTargetInfo info = new StandbyTargetInfo(rs.getString(1), type, null);
        info.hostName = rs.getString(2);
        info.oHome = rs.getString(3);
        info.Version = rs.getString(4);
        info.OS_version = rs.getString(5);
        info.OS_patchlevel = rs.getString(6);
        homes.addElement(info);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    StandbyTargetInfo[] result = new StandbyTargetInfo[homes.size()];
    homes.copyInto(result);
    return result;
  }

  /**
   * The address of the database by its service (the unique name, with the domain when it has one)
   * on its machine and port: the address the 11g broker reaches it at.
   */
  public static String buildTNSAddressWithService(StandbyTargetInfo info)
  {
    String service = StandbyUtil.checkEmpty(info.DBDomain) ? info.DBUniqueName : info.DBUniqueName + "." + info.DBDomain;
    return "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=" + info.machineName + ")(PORT=" + info.port
           + ")))(CONNECT_DATA=(SERVICE_NAME=" + service + ")))";
  }

  private static final String ADD_TARGET =
    "INSERT INTO mgmt_targets (target_guid, target_name, target_type, host_name, emd_url) SELECT ?, ?, 'oracle_database', ?,"
    + " (SELECT MAX(emd_url) FROM mgmt_targets WHERE target_type = 'host' AND LOWER(target_name) = LOWER(?)) FROM dual";
  private static final String ADD_PROPERTY =
    "INSERT INTO mgmt_target_properties (target_guid, property_name, property_value) VALUES (?, ?, ?)";
  private static final String TARGET_GUID =
    "SELECT target_guid FROM mgmt_targets WHERE target_name = ? AND target_type = 'oracle_database'";

  /**
   * Makes the new standby database a database target of the repository (discovered, monitored by
   * its host's agent): on the clone's destination host, with its home, SID and listener port.
   */
  public static void addDiscoveredDB(OracleConnection repSess, String name, DGCloneAttributes attr, ResourceBundle bundle)
    throws SQLException
  {
    String guid = java.util.UUID.randomUUID().toString().replace("-", "").toUpperCase();
    PreparedStatement stmt = null;
    try
    {
      stmt = repSess.prepareStatement(ADD_TARGET);
      stmt.setString(1, guid);
      stmt.setString(2, name);
      stmt.setString(3, attr.getDestHostName());
      stmt.setString(4, attr.getDestHostName());
      stmt.executeUpdate();
      JDBCUtil.close(stmt);
      stmt = repSess.prepareStatement(ADD_PROPERTY);
      String[][] props = {{"OracleHome", attr.getDestOracleHome()}, {"SID", attr.getDestSid()},
                          {"Port", attr.getDestPort()}, {"MachineName", attr.getDestHostName()}};
      for (int i = 0; i < props.length; i++)
      {
        stmt.setString(1, guid);
        stmt.setString(2, props[i][0]);
        stmt.setString(3, props[i][1]);
        stmt.executeUpdate();
      }
      if (!repSess.getAutoCommit())
        repSess.commit();
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /** Removes the standby's database target (a creation that failed) with its properties. */
  public static void removeDiscoveredDB(OracleConnection repSess, String name, DGCloneAttributes attr, ResourceBundle bundle)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repSess.prepareStatement(TARGET_GUID);
      stmt.setString(1, name);
      rs = stmt.executeQuery();
      if (!rs.next())
        return;
      String g = rs.getString(1);
      JDBCUtil.close(stmt, rs);
      rs = null;
      stmt = repSess.prepareStatement("DELETE FROM mgmt_target_properties WHERE target_guid = ?");
      stmt.setString(1, g);
      stmt.executeUpdate();
      JDBCUtil.close(stmt);
      stmt = repSess.prepareStatement("DELETE FROM mgmt_targets WHERE target_guid = ?");
      stmt.setString(1, g);
      stmt.executeUpdate();
      if (!repSess.getAutoCommit())
        repSess.commit();
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
