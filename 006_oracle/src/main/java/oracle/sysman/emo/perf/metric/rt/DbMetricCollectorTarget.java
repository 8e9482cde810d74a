package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTarget;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTargetFactory;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * A database whose metrics the console collects itself: its host and the agent that monitors it,
 * as the repository knows them (MGMT_TARGETS).
 */
public class DbMetricCollectorTarget extends MetricCollectorTarget
{
  private static final Category s_log = Category.getInstance(DbMetricCollectorTarget.class);

  private final String m_hostName;
  private final EMDClient m_emdClient;
  private String m_user;
  private String m_password;
  private String m_role;

  public DbMetricCollectorTarget(MetricCollectorTargetFactory factory, String targetName, String targetType)
    throws SQLException
  {
    super(factory, targetName, targetType);
    Connection conn = factory.getConnectionService().getPrivateConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("select host_name, emd_url from mgmt_targets where target_name = ? and target_type = ?");
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();
      if (!rs.next())
        throw new SQLException("no target " + targetName + " of type " + targetType + " in the repository");
      m_hostName = rs.getString(1);
      m_emdClient = EMDClient.createRemoteEMDClient(rs.getString(2));
    }
    finally
    {
      JDBCUtil.close(conn, stmt, rs);
    }
  }

  /** The credentials the collection connects to the database with (role SYSDBA, SYSOPER or NORMAL). */
  public void setCredentials(String user, String password, String role)
  {
    m_user = user;
    m_password = password;
    m_role = role;
  }

  /**
   * A new connection to the database, at the machine, port and SID of its properties in the
   * repository, with the collection's credentials.
   */
  public Connection getConnection() throws SQLException
  {
    ConnectionService service = getTargetFactory().getConnectionService();
    Connection rep = service.getPrivateConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String machine = null, port = null, sid = null;
    try
    {
      stmt = rep.prepareStatement("select p.property_name, p.property_value from mgmt_target_properties p, mgmt_targets t"
                                  + " where p.target_guid = t.target_guid and t.target_name = ? and t.target_type = ?");
      stmt.setString(1, getTargetName());
      stmt.setString(2, getTargetType());
      rs = stmt.executeQuery();
      while (rs.next())
        if ("MachineName".equals(rs.getString(1)))
          machine = rs.getString(2);
        else if ("Port".equals(rs.getString(1)))
          port = rs.getString(2);
        else if ("SID".equals(rs.getString(1)))
          sid = rs.getString(2);
    }
    finally
    {
      JDBCUtil.close(rep, stmt, rs);
    }
    if (machine == null || port == null || sid == null)
      throw new SQLException("the repository has no MachineName, Port and SID of " + getTargetName());
    return service.createConnection(machine + ":" + port + ":" + sid, m_user, m_password, m_role, true);
  }

  public String getHostName()
  {
    return m_hostName;
  }

  /** The agent that monitors the database; null when it has none. */
  public EMDClient getEMDClient()
  {
    return m_emdClient;
  }

  /** The time on the agent's host; the console's when the agent gives none. */
  public long getTargetTimeFromAgent()
  {
    try
    {
      if (m_emdClient != null)
        return m_emdClient.getAgentTime();
    }
    catch (Exception e)
    {
      s_log.warn("no time from the agent of " + getTargetName() + ": " + e.getMessage());
    }
    return getTargetTime();
  }
}
