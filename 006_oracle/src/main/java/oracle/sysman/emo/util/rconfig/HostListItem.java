package oracle.sysman.emo.util.rconfig;

/**
 * A node of the cluster as the conversion's steps see it: its name, whether it was selected, the
 * instance on it and whether the database software is installed there.
 */
public class HostListItem
{
  private String m_name = null;
  private boolean m_selected = false;
  private String m_instanceName = null;
  private boolean m_isSoftwareInstalled = false;

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public boolean getSelected()
  {
    return m_selected;
  }

  public void setSelected(boolean selected)
  {
    m_selected = selected;
  }

  public String getInstanceName()
  {
    return m_instanceName;
  }

  public void setInstanceName(String instanceName)
  {
    m_instanceName = instanceName;
  }

  public boolean getIsSoftwareInstalled()
  {
    return m_isSoftwareInstalled;
  }

  public void setIsSoftwareInstalled(boolean isSoftwareInstalled)
  {
    m_isSoftwareInstalled = isSoftwareInstalled;
  }
}
