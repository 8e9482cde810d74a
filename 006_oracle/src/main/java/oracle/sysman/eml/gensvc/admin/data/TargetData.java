package oracle.sysman.eml.gensvc.admin.data;

/**
 * The target (name and type) a test of the service pages runs on.
 */
public class TargetData
{
  private String m_targetName;
  private String m_targetType;

  public TargetData(String targetName, String targetType)
  {
    m_targetName = targetName;
    m_targetType = targetType;
  }

  public String getTargetName() { return m_targetName; }
  public void setTargetName(String name) { m_targetName = name; }
  public String getTargetType() { return m_targetType; }
  public void setTargetType(String type) { m_targetType = type; }

  public String toString()
  {
    return m_targetName + " (" + m_targetType + ")";
  }
}
