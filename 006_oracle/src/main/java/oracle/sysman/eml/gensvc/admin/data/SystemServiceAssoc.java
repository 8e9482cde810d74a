package oracle.sysman.eml.gensvc.admin.data;

/**
 * The system a service runs on (a system target, name and type), whose components' availability can
 * make the service's, and whose time zone the service can take.
 */
public class SystemServiceAssoc
{
  private final String m_targetName;
  private final String m_targetType;
  private final String m_timeZone;

  public SystemServiceAssoc(String targetName, String targetType, String timeZone)
  {
    m_targetName = targetName != null ? targetName : "";
    m_targetType = targetType;
    m_timeZone = timeZone;
  }

  /** The system's name ("" when none was chosen). */
  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  /** The time zone region of the system. */
  public String getTimeZone()
  {
    return m_timeZone;
  }
}
