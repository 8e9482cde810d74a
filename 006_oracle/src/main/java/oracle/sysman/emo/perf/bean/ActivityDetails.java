package oracle.sysman.emo.perf.bean;

import java.util.Locale;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The bean of an activity details page (a session's, statement's, service's or module's share of
 * the database's activity): the database target it shows, its connection, and where its links
 * lead.
 */
public class ActivityDetails
{
  public ActivityDetails(EMConnection conn, String targetName, String targetType,
                         String contextPath, Locale locale)
  {
    m_conn = conn;
    m_targetName = targetName;
    m_targetType = targetType;
    m_contextPath = contextPath;
    m_locale = locale;
  }

  public EMConnection getConnection()
  {
    return m_conn;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getContextPath()
  {
    return m_contextPath;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  private EMConnection m_conn;
  private String m_targetName;
  private String m_targetType;
  private String m_contextPath;
  private Locale m_locale;
}
