package oracle.sysman.pp.racprov.ui.beans;

/**
 * What the RAC provisioning wizard's identify page shows and keeps for the later pages: whether
 * the nodes run Linux (or another Unix; not Windows), whether the page shows the details of the
 * nodes ("Y") or only asks for the software that the library lacks ("N"), whether its host table
 * is disclosed, and the locations of the clusterware, database and ASM software, the host they
 * come from and its version.
 */
public class IdentifyBean
{
  private boolean m_linux;
  private String m_showDetails;
  private String m_hideShowDisclosed = "true";
  private String m_crsShipHome;
  private String m_dbShipHome;
  private String m_asmShipHome;
  private String m_hostName;
  private String m_versionName;

  public boolean getLinux() { return m_linux; }
  public void setLinux(boolean linux) { m_linux = linux; }

  public String getShowDetails() { return m_showDetails; }
  public void setShowDetails(String showDetails) { m_showDetails = showDetails; }

  public String getHideShowDisclosed() { return m_hideShowDisclosed; }
  public void setHideShowDisclosed(String disclosed) { m_hideShowDisclosed = disclosed; }

  public String getCrsShipHome() { return m_crsShipHome; }
  public void setCrsShipHome(String location) { m_crsShipHome = location; }

  public String getDbShipHome() { return m_dbShipHome; }
  public void setDbShipHome(String location) { m_dbShipHome = location; }

  public String getAsmShipHome() { return m_asmShipHome; }
  public void setAsmShipHome(String location) { m_asmShipHome = location; }

  public String getHostName() { return m_hostName; }
  public void setHostName(String hostName) { m_hostName = hostName; }

  public String getVersionName() { return m_versionName; }
  public void setVersionName(String versionName) { m_versionName = versionName; }
}
