package oracle.sysman.emo.smap;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The home page's bean of a database instance target, as its real-time charts read it: the
 * target, the page's request (its credentials), the instance's host and CPUs, whether the host's
 * load is collected, where the charts' data comes from and how the I/O charts break it down.
 */
public class DBInstance
{
  /** The least top of the I/O throughput chart's axis (MB per second), its hidden max level. */
  public static final Integer IO_SCALING_MBPS = new Integer(1);
  /** The least top of the I/O requests chart's axis (requests per second), its hidden max level. */
  public static final Integer IO_SCALING_IOPS = new Integer(10);

  /** Whether the instance is one of a cluster database's. */
  boolean m_isRacInstance;
  /** The number of CPUs of the instance's host. */
  public int m_maxCpu;
  /** Whether the host's load (runnable processes) is collected. */
  boolean m_hasLoad;
  /** The name of the instance's host target. */
  String m_hostName;
  /** Where the charts' data comes from: "SGA" when read from the instance's memory. */
  String m_datasource;
  /** How the I/O charts break the I/O down: 0 by function, 1 by I/O type, 2 by consumer group. */
  int m_rateType;

  private String m_targetName;
  private String m_targetType;
  private Locale m_locale;
  private Object[] m_credentials;
  /** Whether the bean is the one of the pages for handheld browsers (em2go). */
  private boolean m_isEm2goApp;
  /** The instance's state as v$instance gives it: OPEN, MOUNTED, STARTED. */
  private String m_currentStatus;
  /** The id of the instance's latest ADDM task, "-1" when it has none. */
  private String m_latestHDMTaskID = "-1";
  private AlertsUIDataSource m_alerts;
  private AlertsUIDataSource m_relatedAlerts;

  public DBInstance(String targetName, String targetType, Locale locale)
  {
    m_targetName = targetName;
    m_targetType = targetType;
    m_locale = locale;
  }

  /** The severity codes of an alert. */
  static final int SEVERITY_WARNING = 20;
  static final int SEVERITY_CRITICAL = 25;

  /** The icon of an alert's severity, relative to the console's context path. */
  public static String getSeverityImage(int severity)
  {
    switch (severity)
    {
      case SEVERITY_CRITICAL: return "images/criticalind_status.gif";
      case SEVERITY_WARNING: return "images/warningind_status.gif";
      default: return "images/infoind_status.gif";
    }
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  /** The page's credentials: the servlet context, the request, and a third slot. */
  public void setCredentials(Object[] credentials)
  {
    m_credentials = credentials;
  }

  /** The console's context path, from the request of the credentials; "" before they are set. */
  public String getContextPath()
  {
    if (m_credentials == null || !(m_credentials[1] instanceof HttpServletRequest))
      return "";
    return ((HttpServletRequest)m_credentials[1]).getContextPath();
  }

  /** The host target that the host's link names. */
  public String getHostDetailsLinkLabel()
  {
    return m_hostName;
  }

  /** The CPU chart's axis title: runnable processes where the load is collected, else percent. */
  public String getYAxisLabel()
  {
    return java.util.ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.DBMsg.class.getName(), m_locale)
      .getString(m_hasLoad ? "RUNNABLE_PROCESSES" : "PERCENT");
  }

  public String getDatasource()
  {
    return m_datasource;
  }

  public boolean hasLoad()
  {
    return m_hasLoad;
  }

  public int getRateType()
  {
    return m_rateType;
  }

  /**
   * Reads the instance's state over its connection (v$instance; the latest ADDM task of a release
   * 10 or later) and, from the repository, its host and the current alerts of the instance and of
   * the listeners on its host.
   */
  public void initialize(EMConnection conn, Connection repConn) throws SQLException
  {
    m_currentStatus = queryString(conn, "SELECT status FROM v$instance", new String[0]);
    if (conn.isFeatureEnabled(EMConnection.FEATURE_10I))
    {
      String task = queryString(conn, "SELECT MAX(task_id) FROM dba_advisor_tasks WHERE advisor_name = 'ADDM'", new String[0]);
      m_latestHDMTaskID = task == null ? "-1" : task;
    }
    String[] target = {m_targetName, m_targetType};
    m_hostName = queryString(repConn, "SELECT host_name FROM mgmt_targets WHERE target_name = ? AND target_type = ?", target);
    m_alerts = new AlertsUIDataSource(m_targetType, m_locale);
    m_alerts.populate(repConn, DBInstanceSQLList.getAlertEntries, target);
    m_relatedAlerts = new AlertsUIDataSource("oracle_listener", m_locale);
    if (m_hostName != null)
      m_relatedAlerts.populate(repConn, DBInstanceSQLList.getListenerAlertEntries, new String[] {m_hostName});
  }

  /** The first column of the query's first row, or null. */
  private static String queryString(Connection conn, String query, String[] binds) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(query);
      for (int i = 0; i < binds.length; i++)
        stmt.setString(i + 1, binds[i]);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  public void setIsEm2goApp(boolean isEm2goApp)
  {
    m_isEm2goApp = isEm2goApp;
  }

  public String getCurrentStatus()
  {
    return m_currentStatus;
  }

  /** Whether the home page shows the instance as it runs normally: its database is open. */
  public boolean getShowNormal()
  {
    return "OPEN".equals(m_currentStatus);
  }

  public String getLatestHDMTaskID()
  {
    return m_latestHDMTaskID;
  }

  /** The current alerts of the instance. */
  public AlertsUIDataSource getAlertsUIDataSource()
  {
    return m_alerts;
  }

  /** The current alerts of the listeners on the instance's host. */
  public AlertsUIDataSource getRelatedAlertsUIDataSource()
  {
    return m_relatedAlerts;
  }
}
