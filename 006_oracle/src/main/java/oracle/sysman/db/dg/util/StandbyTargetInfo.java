package oracle.sysman.db.dg.util;

import java.io.Serializable;

/** A target of the management repository that a member of a Data Guard configuration is: its name, type and GUID. */
public class StandbyTargetInfo implements Serializable
{
  private final String m_targetName;
  private final String m_targetType;
  private final String m_targetGuid;

  public StandbyTargetInfo(String targetName, String targetType, String targetGuid)
  {
    m_targetName = targetName;
    m_targetType = targetType;
    m_targetGuid = targetGuid;
  }

  public String getTargetName() { return m_targetName; }
  public String getTargetType() { return m_targetType; }
  public String getTargetGuid() { return m_targetGuid; }
}
