package oracle.sysman.emo.smap;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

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
}
