package oracle.sysman.pp.paf.dal;

import java.io.Serializable;

/**
 * A job type that job steps may run (MGMT_PAF_JOB_TYPES): its guid, unique name, display name,
 * description and whether it runs without a target list.
 */
public class JobTypeData implements Serializable
{
  private String m_guid;
  private String m_uniqueName;
  private String m_displayName;
  private String m_description;
  private boolean m_targetListIndependent;

  public String getGUID() { return m_guid; }
  public void setGUID(String guid) { m_guid = guid; }
  public String getUniqueName() { return m_uniqueName; }
  public void setUniqueName(String name) { m_uniqueName = name; }
  public String getDisplayName() { return m_displayName; }
  public void setDisplayName(String name) { m_displayName = name; }
  public String getDescription() { return m_description; }
  public void setDescription(String d) { m_description = d; }
  public boolean isTargetListIndependent() { return m_targetListIndependent; }
  public void setTargetListIndependent(boolean b) { m_targetListIndependent = b; }

  public String toString()
  {
    return m_uniqueName;
  }
}
