package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.emd.comm.EMDClient;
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
