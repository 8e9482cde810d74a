package oracle.sysman.emo.smap;

import java.sql.Timestamp;
import java.util.Locale;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The historical performance page's bean of a database target, as its charts read it: the
 * target, the console's context path, the database's release, the instance's host, the period
 * shown and how the I/O charts break the I/O down.
 */
public class HistPerfPageBean
{
  /** The name of the instance's host target. */
  String m_hostName;
  /** The start of the period shown. */
  Timestamp m_startTimestamp;
  /** The end of the period shown. */
  Timestamp m_endTimestamp;
  /** Whether the host's load (runnable processes) is collected. */
  boolean m_hasLoad;
  /** How the I/O charts break the I/O down: 0 by function, 1 by I/O type, 2 by consumer group. */
  int m_rateType;

  private String m_targetName;
  private String m_targetType;
  private Locale m_locale;
  private String m_contextPath;
  private String m_dbVersion;

  public HistPerfPageBean(String targetName, String targetType, String dbVersion, Locale locale,
                          String contextPath)
  {
    m_targetName = targetName;
    m_targetType = targetType;
    m_dbVersion = dbVersion;
    m_locale = locale;
    m_contextPath = contextPath;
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

  public String getContextPath()
  {
    return m_contextPath;
  }

  /** Whether the database's release is 10.2 or later. */
  public boolean getVersion_gte10_2()
  {
    return m_dbVersion != null && EMConnection.compareReleases(m_dbVersion, "10.2") >= 0;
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
