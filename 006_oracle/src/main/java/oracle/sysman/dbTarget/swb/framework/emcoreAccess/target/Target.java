package oracle.sysman.dbTarget.swb.framework.emcoreAccess.target;

/**
 * A target of the console: its name, type, guid and the URL of the agent that monitors it.
 */
public class Target
{
  private String m_targetName;
  private String m_targetType;
  private String m_targetGuid;
  private String m_emdUrl;

  public Target(String targetName, String targetType, String targetGuid,
                String emdUrl)
  {
    m_targetName = targetName;
    m_targetType = targetType;
    m_targetGuid = targetGuid;
    m_emdUrl = emdUrl;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getTargetGuid()
  {
    return m_targetGuid;
  }

  public String getEmdUrl()
  {
    return m_emdUrl;
  }
}
