package oracle.sysman.pp.racprov.ui.beans;

import javax.servlet.http.HttpServletRequest;

/**
 * The software (shiphomes) that the RAC provisioning wizard installs: the folder of the
 * deployment procedure's components for the selected hosts' platform (e.g. linux, solaris,
 * windows), under which the software library keeps them.
 */
public class SetupShiphomeBean
{
  private String m_platformDirectory;

  public SetupShiphomeBean(HttpServletRequest request)
  {
  }

  public String getPlatformDirectory()
  {
    return m_platformDirectory;
  }

  public void setPlatformDirectory(String platformDirectory)
  {
    m_platformDirectory = platformDirectory;
  }
}
