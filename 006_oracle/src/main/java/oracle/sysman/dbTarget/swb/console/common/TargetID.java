package oracle.sysman.dbTarget.swb.console.common;

/**
 * A target of a composite target's workbench page (its name and type) with the id of the object
 * it stands for there (e.g. its copy of the main package), as a table's hidden value names it:
 * "type:name:id".
 */
public class TargetID
{
  private String m_targetName;
  private String m_targetType;
  private long   m_id;

  public TargetID(String targetName, String targetType, long id)
  {
    m_targetName = targetName;
    m_targetType = targetType;
    m_id = id;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public long getID()
  {
    return m_id;
  }

  public String toString()
  {
    return m_targetType + ":" + m_targetName + ":" + m_id;
  }
}
