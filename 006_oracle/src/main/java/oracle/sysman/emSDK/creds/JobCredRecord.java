package oracle.sysman.emSDK.creds;

import java.io.Serializable;

/**
 * The credentials a job uses for a target: the credential set (e.g. HostCredsNormal), its
 * columns' values, the console user they belong to and, for a credential of an Oracle home, the
 * home's location (the container).
 */
public class JobCredRecord implements Serializable
{
  private final String m_targetName;
  private final String m_targetType;
  private final String m_containerLocation;
  private final String m_userName;
  private final String m_setName;
  private final CredRowRecord[] m_values;

  public JobCredRecord(String targetName, String targetType, String containerLocation, String userName,
                       String setName, CredRowRecord[] values)
  {
    m_targetName = targetName;
    m_targetType = targetType;
    m_containerLocation = containerLocation;
    m_userName = userName;
    m_setName = setName;
    m_values = values == null ? new CredRowRecord[0] : values;
  }

  /** Credentials of a target that is no Oracle home (no container). */
  public JobCredRecord(String targetName, String targetType, String userName, String setName,
                       CredRowRecord[] values)
  {
    this(targetName, targetType, null, userName, setName, values);
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getContainerLocation()
  {
    return m_containerLocation;
  }

  public String getUserName()
  {
    return m_userName;
  }

  public String getSetName()
  {
    return m_setName;
  }

  public CredRowRecord[] getValues()
  {
    return m_values;
  }
}
