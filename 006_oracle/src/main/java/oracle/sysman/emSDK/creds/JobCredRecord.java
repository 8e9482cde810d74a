package oracle.sysman.emSDK.creds;

import java.io.Serializable;

/**
 * The credentials a job uses for a target: the credential set (e.g. HostCredsNormal), its
 * columns' values, the console user they belong to and, for a credential of a home, the
 * home's location (the container).
 */
public class JobCredRecord implements Serializable
{
  private String m_targetName;
  private String m_targetType;
  private String m_containerLocation;
  private String m_userName;
  private String m_setName;
  private CredRowRecord[] m_values;

  /** An empty record, whose values the setters give. */
  public JobCredRecord()
  {
    m_values = new CredRowRecord[0];
  }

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

  /** Credentials of a target that is no home (no container). */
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

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public void setContainerLocation(String containerLocation)
  {
    m_containerLocation = containerLocation;
  }

  public void setUserName(String userName)
  {
    m_userName = userName;
  }

  public void setSetName(String setName)
  {
    m_setName = setName;
  }

  public void setValues(CredRowRecord[] values)
  {
    m_values = values == null ? new CredRowRecord[0] : values;
  }
}
